package com.hf.hf_cloud_hd.personal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.R
import com.weigan.loopview.LoopView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/** Steps the personal and help tests share: what a user does with pickers, wheels and dialogs. */
abstract class PersonalSteps : AppTest() {

    fun grant(vararg permissions: String) =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** Taps the visible view under root that shows this text. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        click(find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}"))
    }

    /** Opens an entry of the personal tab's side list and returns the page it shows. */
    fun <T : Fragment> openPage(entry: (PersonalFragment) -> View, page: Class<T>): T {
        val main = openTab(R.id.layout4)
        click(entry(awaitFragment(main, PersonalFragment::class.java)))
        return awaitFragment(main, page)
    }

    /** The user switches to another app and comes back. */
    fun leaveAndReturn(activity: Activity) {
        val i = InstrumentationRegistry.getInstrumentation()
        i.callActivityOnPause(activity)
        i.callActivityOnStop(activity)
        i.callActivityOnRestart(activity)
        i.callActivityOnStart(activity)
        i.callActivityOnResume(activity)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of a list's rows. */
    fun rows(list: RecyclerView): List<String> = texts(list)

    /** The root of the dialog shown last. */
    fun lastDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Confirms the last alert (its confirm button is the negative one). */
    fun confirmAlert() = click(ShadowDialog.getLatestDialog().findViewById(com.zw.mvpbase.R.id.tv_negative))

    /** Drags a wheel by this many items (positive: later items). */
    fun spin(wheel: LoopView, steps: Int) {
        val t = SystemClock.uptimeMillis()
        val dy = -steps * wheel.textSize * wheel.resources.displayMetrics.scaledDensity * 2f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, 100f + dy, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 100f + dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A picture file of one colour, as a gallery would hold it. */
    fun picture(width: Int, height: Int, color: Int = Color.BLUE): File {
        val file = File.createTempFile("gallery", ".png")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
