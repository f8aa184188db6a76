/*
 * Drives the Device tab through the main screen, reading the bound views of its group, sub-group
 * and side-panel fragments. The first test checks the group tabs, then sub-group search, then a
 * sub-group's devices and the panel that follows the tapped device. The second test opens "Fixed
 * detectors" through the shared helper and edits the boiler dot in two ways. It checks the cycle
 * dialog's range check, then the slave-address dialog's refusal of an address that answers
 * nothing. Each step waits for the asynchronously filled views before asserting.
 */
package com.hf.hf_cloud_hd.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment2
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.slave.DeviceSlaveDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Device tab: group tabs, a group's devices and its side panel (the tests here leave the dots as seeded). */
class DeviceTest : HomeAreaTest() {

    /**
     * Dot id whose slave rows in the shared state are counted before and after the failed match.
     */
    private val boiler = "HFMB-2301000001"

    /** The company's groups as tabs, sub-groups with their counts, local search, a sub-group's devices. */
    @Test
    fun groupTabsListSubGroupsSearchAndDevices() {
        val main = openTab(R.id.layout2)
        val tabs = awaitFragment(main, DeviceFragment::class.java).get_binding().tabLayoutView
        // The tabs are added after the groups load, so the count is awaited before their labels
        // are read in order.
        waitFor("the group tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("Gas detection", "Control", "分组"),
            (0 until 3).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.item_text_view).text.toString() })
        val page = awaitFragment(main, ChildrenDeviceFragment::class.java).get_binding()
        waitFor("the sub-groups") { rows(page.deviceListRecycler).size == 2 }
        val fixed = rows(page.deviceListRecycler)[0]
        assertEquals("Fixed detectors", fixed.findViewById<TextView>(R.id.device_name_text_view).text.toString())
        // The count view shows how many dots the sub-group holds; here it is two.
        assertEquals("2", fixed.findViewById<TextView>(R.id.device_num_text_view).text.toString())
        // Lowercase "port" is expected to keep "Portable detectors", so the local filter matches
        // regardless of case.
        type(page.editSearchText, "port")
        waitFor("the search") { rows(page.deviceListRecycler).size == 1 }
        assertEquals("Portable detectors", rows(page.deviceListRecycler)[0].findViewById<TextView>(R.id.device_name_text_view).text.toString())
        type(page.editSearchText, "")
        waitFor("the whole group again") { rows(page.deviceListRecycler).size == 2 }

        click(rows(page.deviceListRecycler).first { texts(it).contains("Fixed detectors") })
        val sub = awaitFragment(main, ChildrenDeviceFragment2::class.java).get_binding()
        // Both texts are awaited because the panel fills after the list; the first dot, "Boiler
        // house", is shown by default.
        waitFor("the side panel") { sub.gasNameTextView.text.toString() == "CO,H2S,O2,CH4" && sub.setMineTextView.text.toString() == "Li Lei" }
        assertEquals("Boiler house", sub.equipNameTextView.text.toString())
        // Uses tap rather than click because these rows tell one tap from two; tap also lets the
        // double-tap time pass.
        tap(rows(sub.deviceListRecycler).first { texts(it).contains("HFMB-2301000004") })
        waitFor("the warehouse in the panel") { sub.equipNameTextView.text.toString() == "Warehouse" }
        // The panel shows GPS as longitude then latitude with six decimals.
        assertEquals("117.241000,31.810200", sub.setGpsTextView.text.toString())
        waitFor("the warehouse's gases") { sub.gasNameTextView.text.toString() == "CH4,CO" }
        type(sub.editSearchText, "Warehouse")
        waitFor("the search") { rows(sub.deviceListRecycler).size == 1 }
        // "HFMB" matches both device ids in the sub-group, so two rows return.
        type(sub.editSearchText, "HFMB")
        waitFor("the wider search") { rows(sub.deviceListRecycler).size == 2 }
    }

    /** A cycle outside 20…900 s is refused; a slave address that answers nothing is not added. */
    @Test
    fun cycleOutOfRangeAndUnansweredSlaveAreRefused() {
        val (main, sub) = openFixedDetectors()
        val b = sub.get_binding()
        // press waits a second first, because the cycle button ignores a second tap within a
        // second.
        press(b.cycleLayoutView)
        val dialog = dialogView(main, EditDialogFragment::class.java)
        // 10 is below the lower bound of 20, so the dialog refuses it with the exact range tip and
        // stays open for another try.
        type(dialog.findViewById(R.id.name_edit_text_view), "10")
        click(dialog.findViewById(R.id.tv_submit))
        assertEquals("该值设置范围为20(包含)~900(包含)", lastTip())
        type(dialog.findViewById(R.id.name_edit_text_view), "30")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the new cycle") { b.setCycleTextView.text.toString() == "30" }

        // Counted under the state's lock, so the count can be compared after the refused match.
        val slavesBefore = synchronized(state) { state.slaves.count { it.dot_id == boiler } }
        press(b.numLayoutView)
        val slaves = dialogView(main, DeviceSlaveDialogFragment::class.java)
        val grid = slaves.findViewById<RecyclerView>(R.id.device_item_recycler_view)
        waitFor("the slave addresses") { rows(grid).size == 24 }
        // The grid is zero-based, so the row at index 4 is address 005, which the tip below names.
        click(rows(grid)[4])
        click(slaves.findViewById(R.id.tv_submit))
        waitFor("the match to fail") { lastTip() == "No sensor answers at address 005" }
        // A second submit after the failed match is refused with a different tip instead of adding
        // the slave.
        click(slaves.findViewById(R.id.tv_submit))
        assertEquals("删除匹配失败的从机或删除失败从机,重新添加", lastTip())
        assertEquals(slavesBefore, synchronized(state) { state.slaves.count { it.dot_id == boiler } })
    }
}
