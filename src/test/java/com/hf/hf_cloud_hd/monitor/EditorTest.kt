/*
 * Exercises the board editor reached from the monitor tab's edit icon. Helpers drop a palette
 * module onto the 12 × 12 grid and drag or resize a module with synthetic touches. Another reads
 * the rows of the latest popup, and save runs the preview's confirmation and hands its result back
 * to the main screen. The tests change the board through the editor's three tabs and its module
 * buttons, save, then assert the boards and modules that reach the shared state. The realtime test
 * also checks that an unlinked module blocks saving and that its settings check the count.
 */
package com.hf.hf_cloud_hd.monitor

import android.app.Activity
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.monitor.chart.ChartFragment
import com.hf.hf_cloud_hd.monitor.chartSet.ChartSetFragment
import com.hf.hf_cloud_hd.monitor.chartbig.ChartBigActivity
import com.hf.hf_cloud_hd.monitor.item.MonitorItemViewFragment
import com.hf.hf_cloud_hd.monitor.look.ChartLookActivity
import com.hf.hf_cloud_hd.monitor.theme.ThemeFragment
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerGlobal

/** The board editor (drag, resize, delete and configure modules, attributes, themes, enlarge, preview and save). */
class EditorTest : AppTest() {

    /**
     * The edit icon on the board row opens the editor rather than the live board; it starts with
     * the board's five modules.
     */
    private fun openEditor(): Pair<MainActivity, MonitorItemViewFragment> {
        val main = openTab(R.id.layout7)
        val list = awaitFragment(main, MonitorFragment::class.java)._binding.deviceListRecycler
        waitFor("the boards") { list.childCount == 1 }
        click(list.getChildAt(0).findViewById(R.id.edit_name_image_view))
        val editor = awaitFragment(main, MonitorItemViewFragment::class.java)
        waitFor("the modules") { editor._binding.leftLayout.childCount == 5 }
        return main to editor
    }

    /** Long-presses a module kind in the palette and drops it on the grid with its centre over the given cell. */
    private fun dropModule(main: MainActivity, editor: MonitorItemViewFragment, kind: Int, col: Float, row: Float): View {
        // Tab 1 holds the palette of six module kinds.
        click(editor._binding.tabLayoutView.getTabAt(1)!!.view)
        val palette = awaitFragment(main, ChartFragment::class.java)._binding.iconRecyclerView
        waitFor("the module kinds") { palette.childCount == 6 }
        // The long press starts the drag, and its clip data is picked up from the last drag
        // recorded by the window shadow.
        palette.getChildAt(kind).performLongClick()
        val grid = editor._binding.leftLayout
        // The grid is 12 cells each way, so col 1.5 is x = 1.5 × width / 12, the middle of the
        // second column.
        val drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
            .setX(grid.width / 12f * col).setY(grid.height / 12f * row)
            .setClipData(ShadowWindowManagerGlobal.getLastDragClipData()).build()
        // The drop event is passed straight to the editor's drag listener.
        editor.onDrag(grid, drop)
        settle(200)
        // The dropped module is the grid's last child.
        return grid.getChildAt(grid.childCount - 1)
    }

    /** Presses the view, moves the finger by (dx, dy) and lifts it. */
    private fun drag(view: View, dx: Float, dy: Float) {
        // All three events share time t and start at (10, 10); the factor 0 for the press and 1
        // after it moves the finger by (dx, dy).
        val t = SystemClock.uptimeMillis()
        for ((action, f) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f)) {
            val e = MotionEvent.obtain(t, t, action, 10 + dx * f, 10 + dy * f, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
        settle(100)
    }

    private fun popupRows(): RecyclerView {
        // The newest popup window is taken, and its list is awaited because it fills after
        // showing.
        val popup: PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val rows = popup.contentView.findViewById<RecyclerView>(R.id.chart_recycler_view)
        waitFor("the choices") { rows.childCount > 0 }
        return rows
    }

    /** Whether the preview was started, among what the main screen started so far (forgetting those). */
    private fun startedLook(main: MainActivity) =
        generateSequence { shadowOf(main).nextStartedActivity }.toList().any { it.component?.className == ChartLookActivity::class.java.name }

    /** Saves the board through the preview's confirmation and hands the result back to the editor. */
    private fun save(main: MainActivity, editor: MonitorItemViewFragment) {
        // Called only to clear earlier starts, so the next peek sees the preview's request.
        startedLook(main)
        click(editor._binding.tvSubmit)
        // The request is peeked, not taken, so its intent can be used below when the result is
        // delivered.
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val look = follow(main, ChartLookActivity::class.java).get()
        val confirm = ShadowDialog.getShownDialogs().single { texts(it.window!!.decorView).contains("确定保存当前布局？") }
        // In this dialog the confirming button has the id tv_negative.
        click(confirm.findViewById(com.zw.mvpbase.R.id.tv_negative))
        waitFor("the saving") { look.isFinishing }
        // The preview's result is passed back to the main screen with receiveResult, using the
        // intent that started it.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(look).resultIntent)
        waitFor("the editor to close") { findFragment(main, MonitorItemViewFragment::class.java) == null }
    }

    @Test
    fun arrangeModulesAndSave() {
        val (main, editor) = openEditor()
        val grid = editor._binding.leftLayout
        // Width of one grid cell, used to size the drags.
        val cell = grid.width / 12f
        val pie = dropModule(main, editor, 0, 1.5f, 9.5f)
        assertEquals(6, grid.childCount)
        // Dragging the body moves the module, and dragging the handle just below resizes it; each
        // moves 0.8 of a cell.
        drag(pie, cell * 0.8f, 0f)
        drag(pie.findViewById(R.id.amp_image_view), cell * 0.8f, 0f)
        // a module at the right edge has no room to grow
        val h2s = (0 until grid.childCount).map { grid.getChildAt(it) }.single { (it.tag as ChartModulesData).name == "H2S at the drain pit" }
        drag(h2s.findViewById(R.id.amp_image_view), cell * 0.8f, 0f)
        val counts = (0 until grid.childCount).map { grid.getChildAt(it) }.single { texts(it).firstOrNull() == "Device counts" }
        // Deleting the module drops the grid back to five children.
        click(counts.findViewById(R.id.title_del_view))
        assertEquals(5, grid.childCount)

        click(pie.findViewById(R.id.title_set_view))
        val set = awaitFragment(main, ChartSetFragment::class.java)
        // The settings open with the module's current name, which is replaced and saved with
        // bottom1.
        assertEquals("Gas share pie", set._binding.setMineTextView.text.toString())
        type(set._binding.setMineTextView, "Gases")
        click(set._binding.bottom1)
        waitFor("the settings to close") { findFragment(main, ChartSetFragment::class.java) == null }
        assertEquals("Gases", texts(pie).first())

        // Enlarging opens a separate activity that shows the same pie; its close button finishes
        // it.
        click(pie.findViewById(R.id.title_big_view))
        val big = follow(main, ChartBigActivity::class.java).get()
        assertEquals(View.VISIBLE, big.findViewById<PieChart>(R.id.m_pie_chart_view).visibility)
        click(big.findViewById(R.id.close_image))
        assertEquals(true, big.isFinishing)

        // the table module keeps its sensors when its settings are saved unchanged
        val table = (0 until grid.childCount).map { grid.getChildAt(it) }.single { texts(it).firstOrNull() == "Boiler house" }
        click(table.findViewById(R.id.title_set_view))
        val tableSet = awaitFragment(main, ChartSetFragment::class.java)
        // The device and sensor lists load asynchronously, so the button is pressed only once they
        // have arrived.
        waitFor("the devices and sensors") { tableSet.mSlaveData.isNotEmpty() }
        assertEquals("多选", tableSet._binding.slaveTextView.text.toString())
        click(tableSet._binding.bottom1)
        waitFor("the settings to close") { findFragment(main, ChartSetFragment::class.java) == null }

        // Tab 0 holds the board's attributes: description text and alarm border.
        click(editor._binding.tabLayoutView.getTabAt(0)!!.view)
        waitFor("the attributes") { editor.view?.findViewById<View>(R.id.details_edit_text)?.isShown == true }
        type(editor.requireView().findViewById(R.id.details_edit_text), "Gases of plant A")
        click(editor.requireView().findViewById(R.id.frame_view_layout))
        // Choosing the popup's first row leaves the border label at the placeholder, which is
        // saved as an empty alarmBorderCode.
        click(popupRows().getChildAt(0))
        assertEquals("请选择", editor.requireView().findViewById<android.widget.TextView>(R.id.border_text_view).text.toString())
        click(editor._binding.tabLayoutView.getTabAt(2)!!.view)
        val themes = awaitFragment(main, ThemeFragment::class.java)._binding.themeRecyclerView
        waitFor("the themes") { themes.childCount == 4 }
        // The second theme is chosen; it is saved as the themeCode asserted after saving.
        click(themes.getChildAt(1))

        save(main, editor)
        synchronized(state) {
            val board = state.charts.single()
            assertEquals("tkh", board.param.get("themeCode").asString)
            assertEquals("Gases of plant A", board.param.get("infoStr").asString)
            assertEquals("", board.param.get("alarmBorderCode").asString)
            assertEquals(true, board.image.endsWith(".jpg"))
            // The deleted module is gone and the dropped one comes last, under its kind's name,
            // while its own name parameter holds "Gases".
            assertEquals(listOf("Gas share", "Device map", "H2S at the drain pit", "Boiler house", "Gas share pie"), state.chartModules.map { it.name })
            assertEquals(4, state.chartModules.single { it.name == "H2S at the drain pit" }.width)
            val added = state.chartModules.last()
            // The dropped and edited module is saved at x 1, y 8, 4 cells wide and 3 high.
            assertEquals(listOf(1, 8, 4, 3), listOf(added.x, added.y, added.width, added.height))
            assertEquals("Gases", added.param.get("name").asString)
            // The expected value is "HFMB-2301000001-001,HFMB-2301000001-002,HFMB-2301000001-003",
            // the table's sensors unchanged.
            assertEquals((1..3).joinToString(",") { "HFMB-2301000001-00$it" },
                state.chartModules.single { it.name == "Boiler house" }.param.get("slaveStr").asString)
        }
    }

    @Test
    fun realtimeModuleNeedsASensor() {
        // The board's theme is set in the state before the editor opens, so saving can be checked
        // to keep it.
        synchronized(state) { state.charts.single().param.addProperty("themeCode", "wll") }
        val (main, editor) = openEditor()
        // Kind 3 is the realtime module, dropped at column 2 and row 9.5.
        val module = dropModule(main, editor, 3, 2f, 9.5f)
        // Submitting with the unlinked module only shows a tip, and no preview is started.
        click(editor._binding.tvSubmit)
        assertEquals("请关联设备", lastTip())
        assertEquals(false, startedLook(main))

        click(module.findViewById(R.id.title_set_view))
        val set = awaitFragment(main, ChartSetFragment::class.java)
        waitFor("the devices and sensors") { set.mSlaveData.isNotEmpty() }
        click(set._binding.bottom1)
        // Saving the settings before a device is chosen is refused with a tip.
        assertEquals("Please choose a device", lastTip())
        click(set._binding.deviceViewClick)
        var rows = popupRows()
        // The device row is chosen by its only text, "name(id)".
        click((0 until rows.childCount).map { rows.getChildAt(it) }.single { texts(it) == listOf("Boiler house(HFMB-2301000001)") })
        assertEquals("Boiler house(HFMB-2301000001)", set._binding.deviceTextView.text.toString())
        settle(1000) // a second tap within a second is taken as a double tap
        click(set._binding.slaveViewClick)
        rows = popupRows()
        // The chosen device offers four sensors, and the first is picked.
        assertEquals(4, rows.adapter!!.itemCount)
        click(rows.getChildAt(0))
        set._binding.numberViewText.setText("30")
        click(set._binding.bottom1)
        // A count of 30 is refused with a tip, while 60 is accepted and the settings close.
        assertEquals("数量不能小于50", lastTip())
        set._binding.numberViewText.setText("60")
        click(set._binding.bottom1)
        waitFor("the settings to close") { findFragment(main, ChartSetFragment::class.java) == null }
        // Once linked, the module's title shows the sensor id.
        assertEquals("HFMB-2301000001-001", texts(module).first())

        save(main, editor)
        synchronized(state) {
            val param = state.chartModules.last().param
            // The code, device, sensor and chart type are saved as strings, and the count of 60 is
            // saved as a number.
            assertEquals(listOf("cjsssj", "HFMB-2301000001", "HFMB-2301000001-001", "Line"),
                listOf("code", "devStr", "slaveStr", "typeStr").map { param.get(it).asString })
            assertEquals(60, param.get("numStr").asInt)
            assertEquals("wll", state.charts.single().param.get("themeCode").asString) // kept without opening the themes
        }
    }
}
