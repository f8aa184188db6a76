package com.hf.hf_cloud_hd

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hf.hf_cloud_hd.bean.UserInfo
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hf.hf_cloud_hd.splash.SplashActivity
import com.yalantis.ucrop.UCropActivity
import java.io.File
import standin.server.StandInServer
import standin.server.State
import java.time.Duration

/**
 * Runs the app under Robolectric against a fresh stand-in backend per test class; Config reads the
 * backend's domain from the system property set here before the app starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
abstract class AppTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer.start()
            System.setProperty(com.hf.hf_cloud_hd.Config.DOMAIN_PROPERTY, server.domain())
        }

        private var lastClick = 0L

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    val state: State get() = server.state()

    /**
     * As on a device: the file provider forgets the roots it read first, which were another test's
     * folders, and the alarm sound plays (Robolectric's player is told how long any sound lasts).
     */
    @Before
    fun deviceAsNew() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Runs the main looper, with the network's answers, until the condition holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stores the seed customer as the signed-in user, with a token the backend accepts. */
    fun signIn(): UserInfo {
        val customer = synchronized(state) { state.customer(State.SEED_ACCOUNT) }
        val user = UserInfo().apply {
            loginStatus = "0"
            userToken = synchronized(state) { state.issueToken(customer) }
            customer_id = customer.customer_id
            account = customer.account
            nickname = customer.nickname
        }
        StartApp.application.userInfoBox.put(user)
        StartApp.application.resetUser()
        return user
    }

    /**
     * Starts the program as Android does, from SplashActivity, and returns the screen it opens:
     * LoginActivity, or MainActivity once signIn() has stored a user.
     */
    fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash to finish") { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity ?: throw AssertionError("the splash started nothing")
        val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Signs in and opens the main screen, then the tab whose bar item has this id (R.id.layout1…7). */
    fun openTab(tabId: Int): MainActivity {
        signIn()
        val main = launch() as MainActivity
        click(main.findViewById(tabId))
        return main
    }

    /** Installs an app under this name, signed with these certificates (hex), for the sign-in SDKs to find. */
    fun install(packageName: String, vararg certificates: String) {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            signatures = certificates.map { Signature(it) }.toTypedArray()
        })
    }

    /** Taps the view and lets the app run what that starts. */
    fun click(view: View) {
        settle(lastClick + 1_000 - System.currentTimeMillis()) // the app ignores a tap within a second of the last
        lastClick = System.currentTimeMillis()
        if (!view.performClick()) throw AssertionError("nothing handles a click on ${view.resources.getResourceEntryName(view.id)}")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into a text field, replacing what it held. */
    fun type(field: TextView, text: String) {
        field.text = text
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app run for a while, answering its requests. */
    fun settle(ms: Long = 1_000) {
        val until = System.currentTimeMillis() + ms
        waitFor("time to pass") { System.currentTimeMillis() > until }
    }

    /** The text of the last tip ToastUtils showed, or null. */
    fun lastTip(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(com.zw.mvpbase.R.id.tip_toast_txt)?.text?.toString()
    }

    /** The first fragment of this type anywhere under the activity, or null. */
    fun <T : Fragment> findFragment(activity: FragmentActivity, type: Class<T>): T? {
        fun search(manager: FragmentManager): T? {
            for (f in manager.fragments) {
                if (type.isInstance(f)) return type.cast(f)
                if (f.isAdded) search(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return search(activity.supportFragmentManager)
    }

    /** Waits for a fragment of this type to be shown under the activity. */
    fun <T : Fragment> awaitFragment(activity: FragmentActivity, type: Class<T>): T {
        waitFor(type.simpleName) { findFragment(activity, type)?.view != null }
        return findFragment(activity, type)!!
    }

    /** Starts the activity the given one asked for, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        if (intent.component?.className != type.name) {
            throw AssertionError("expected ${type.simpleName}, started ${intent.component?.className}")
        }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The texts shown under a view, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The next activity started for a result that matches (others, such as permission requests, are skipped). */
    fun started(activity: Activity, matches: (Intent) -> Boolean): Intent {
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no such activity started")
            if (matches(next.intent)) return next.intent
        }
    }

    /** Answers the album the app opened with this picture, then lets the crop screen run. */
    fun pickFromAlbum(activity: Activity, file: File) {
        val album = started(activity) { it.action == Intent.ACTION_PICK }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val cropIntent = started(activity) { it.component?.className == UCropActivity::class.java.name }
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        waitFor("the crop") { crop.isFinishing }
        shadowOf(activity).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }
}
