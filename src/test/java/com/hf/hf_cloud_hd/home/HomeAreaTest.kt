package com.hf.hf_cloud_hd.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment
import com.hf.hf_cloud_hd.children.ChildrenDeviceFragment2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the Home and Device tab tests share. */
abstract class HomeAreaTest : AppTest() {

    /** The rows a list shows. */
    fun rows(list: RecyclerView): List<View> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    /** A tap on a button that ignores a second tap within a second. */
    fun press(view: View) {
        settle(1_000)
        click(view)
    }

    /** A tap as a finger gives it (for rows that tell one tap from two), then the double-tap time passes. */
    fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The view of the dialog fragment of this type, once shown. */
    fun dialogView(main: FragmentActivity, type: Class<out Fragment>): View = awaitFragment(main, type).requireView()

    fun grantLocation() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MainActivity.gpsPermissions)

    /** Device tab → first group → its sub-group "Fixed detectors", with the first dot in the side panel. */
    fun openFixedDetectors(): Pair<FragmentActivity, ChildrenDeviceFragment2> {
        grantLocation()
        val main = openTab(R.id.layout2)
        val list = awaitFragment(main, ChildrenDeviceFragment::class.java).get_binding().deviceListRecycler
        waitFor("the sub-groups") { rows(list).isNotEmpty() }
        click(rows(list).first { it.findViewById<android.widget.TextView>(R.id.device_name_text_view).text == "Fixed detectors" })
        val sub = awaitFragment(main, ChildrenDeviceFragment2::class.java)
        waitFor("the devices") { rows(sub.get_binding().deviceListRecycler).isNotEmpty() && sub.get_binding().setMineTextView.text.isNotEmpty() }
        return main to sub
    }
}
