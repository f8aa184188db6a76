package com.hf.hf_cloud_hd

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hf.hf_cloud_hd.bean.UserInfo
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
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

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    val state: State get() = server.state()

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
}
