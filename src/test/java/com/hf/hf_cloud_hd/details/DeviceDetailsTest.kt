package com.hf.hf_cloud_hd.details

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment2
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.slave.PortableDetailsItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The details of a multi-slave dot and of a portable dot, reached from the Device tab. */
class DeviceDetailsTest : AppTest() {

    /** Cards in alarm order, the five sort modes, renaming a slave and deleting one. */
    @Test
    fun multiSlaveDot() {
        val main = openTab(R.id.layout2)
        val details = openDot(main, "Fixed detectors", "HFMB-2301000001", DeviceDetailsFragment::class.java)
        val b = details._binding
        val list = b.deviceListRecycler
        waitFor("the four slave cards") { list.childCount == 4 }
        // the H2S sensor reads above its level 1 limit: alarms come first
        assertEquals("002", cardNum(list, 0))
        val sorts = listOf(R.string.sort_by_num to "001", R.string.sort_by_online to "001",
            R.string.sort_by_gas to "004", R.string.sort_by_name to "001", R.string.sort_by_alarm to "002")
        for ((tip, first) in sorts) {
            click(b.paiImageView)
            settle(1_000) // the app ignores a second tap within a second
            assertEquals(main.getString(tip), lastTip())
            assertEquals(main.getString(tip), first, cardNum(list, 0))
        }

        // rename the O2 sensor from the panel; the refresh keeps it there
        tap(row(list, "003"))
        waitFor("the panel to show 003") { b.setSlaveNumText.text.toString() == "003" }
        click(b.nameLayoutView)
        val edit = awaitFragment(main, EditDialogFragment::class.java)
        val dialog = edit.requireDialog()
        type(dialog.findViewById(R.id.name_edit_text_view), "Control room O2")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the new name") { synchronized(state) { state.slaves.any { it.slave_num == "003" && it.name == "Control room O2" } } }
        waitFor("the renamed card") { "Control room O2" in texts(list) }
        assertEquals("003", b.setSlaveNumText.text.toString())

        // delete the CH4 sensor
        click(b.deleteImageView)
        click(row(list, "004").findViewById(R.id.item_del_image_view))
        waitFor("the sensor to go") { synchronized(state) { state.slaves.none { it.dot_id == "HFMB-2301000001" && it.slave_num == "004" } } }
        waitFor("three cards") { list.childCount == 3 }
    }

    /** The portable dot's slaves; a new level 2 value and alarm mode go to the server and show. */
    @Test
    fun portableDot() {
        val main = openTab(R.id.layout2)
        val details = openDot(main, "Portable detectors", "HFPT-2301000002", PortableDetailsItemFragment::class.java)
        val b = details._binding
        waitFor("the two slave cards") { b.deviceListRecycler.childCount == 2 }
        assertEquals(listOf("CO", "O2"), (0..1).map { texts(b.deviceListRecycler.getChildAt(it))[0] })
        assertEquals("001", b.setSlaveNumText.text.toString())
        assertEquals("1.0", b.rangeTextView.text.toString())

        click(b.twoLayoutView)
        val dialog = awaitFragment(main, EditDialogFragment::class.java).requireDialog()
        type(dialog.findViewById(R.id.name_edit_text_view), "60")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the panel to show 60") { b.setGpsTextView.text.toString() == "60" }
        settle(1_000)

        click(b.unitAlarmLayout)
        val modes = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.container)
        click((0 until modes.childCount).map { modes.getChildAt(it) }
            .first { it is TextView && it.text == main.getString(R.string.up_down_alarm_mode) })
        waitFor("the up / down labels") { b.cycleTwoText.text.toString() == main.getString(R.string.level2_alarm_str) }
        synchronized(state) {
            val co = state.slaves.first { it.dot_id == "HFPT-2301000002" && it.slave_num == "001" }
            assertEquals("60", co.upper_limit)
            assertEquals(1, co.danger_type)
        }
    }

    private fun cardNum(list: RecyclerView, i: Int) =
        list.getChildAt(i).findViewById<TextView>(R.id.item_name_text_view).text.toString()
}

/** The row of the list that shows this text, once laid out. */
fun AppTest.row(list: RecyclerView, text: String): View {
    waitFor("a row with $text") { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
    return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
}

/** One tap, as the app's double-tap listener reads it once its wait is over. */
fun AppTest.tap(view: View) {
    val t = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50L))
}

/** Two quick taps, as the app's double-tap listener reads them. */
fun AppTest.doubleTap(view: View) {
    repeat(2) {
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5f, 5f, 0))
        }
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** From the Device tab: the type tab at this index, its sub-group, then a double tap on the dot with this id. */
fun <T : androidx.fragment.app.Fragment> AppTest.openDot(main: MainActivity, sub: String, dot: String, type: Class<T>, tab: Int = 0): T {
    val device = awaitFragment(main, DeviceFragment::class.java)
    val tabs = device._binding.tabLayoutView
    waitFor("the type tabs") { tabs.tabCount > tab }
    click(tabs.getTabAt(tab)!!.view)
    fun page() = device.childFragmentManager.fragments.filterIsInstance<ChildrenDeviceFragment>().firstOrNull { it.isResumed }
    waitFor("the type's page") { page() != null }
    click(row(page()!!._binding.deviceListRecycler, sub))
    val sub2 = awaitFragment(main, ChildrenDeviceFragment2::class.java)
    doubleTap(row(sub2._binding.deviceListRecycler, dot))
    return awaitFragment(main, type)
}
