/*
 * Checks the monitoring board list on its tab. It starts with one seeded board and adds a new
 * board through the edit dialog, which is stored in state.charts. It then checks that the search
 * box filters rows by name and that delete mode removes a board from both the list and state.
 */
package com.hf.hf_cloud_hd.monitor

import android.view.View
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The monitoring boards (list, search, create, delete). */
class MonitorTest : AppTest() {

    @Test
    fun createSearchAndDeleteBoards() {
        val main = openTab(R.id.layout7)
        val monitor = awaitFragment(main, MonitorFragment::class.java)
        val list = monitor._binding.deviceListRecycler
        waitFor("the boards") { list.childCount == 1 }
        assertEquals(listOf("Plant overview"), texts(list))

        click(monitor._binding.paiImageView)
        val edit = awaitFragment(main, EditDialogFragment::class.java)
        val dialog = edit.dialog!!.window!!.decorView
        assertEquals(listOf("Cancel", "创建图表", "OK"), texts(dialog))
        click(dialog.findViewById(R.id.tv_submit))
        // An empty name is refused with a tip and creates nothing.
        assertEquals("请输入图表名称", lastTip())
        type(dialog.findViewById(R.id.name_edit_text_view), "Boiler board")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the new board") { list.childCount == 2 }
        synchronized(state) {
            val board = state.charts.single { it.name == "Boiler board" }
            // The created board is stored with themeCode "kjl" in its param.
            assertEquals("kjl", board.param.get("themeCode").asString)
        }

        type(monitor._binding.editSearchText, "Boiler")
        waitFor("the search") { list.childCount == 1 }
        assertEquals(listOf("Boiler board"), texts(list))
        type(monitor._binding.editSearchText, "Plant")
        // There is no wait here: the list already has one row, so only its text tells the two
        // filters apart.
        assertEquals(listOf("Plant overview"), texts(list))
        type(monitor._binding.editSearchText, "")
        waitFor("every board") { list.childCount == 2 }

        click(monitor._binding.deleteImageView)
        // Rows are found by their text because the order of the two boards is not assumed.
        val row = (0 until 2).map { list.getChildAt(it) }.single { texts(it) == listOf("Boiler board") }
        val delete = row.findViewById<View>(R.id.item_del_image_view)
        assertEquals(View.VISIBLE, delete.visibility)
        click(delete)
        waitFor("the deletion") { list.childCount == 1 }
        synchronized(state) { assertEquals(listOf("Plant overview"), state.charts.map { it.name }) }
    }
}
