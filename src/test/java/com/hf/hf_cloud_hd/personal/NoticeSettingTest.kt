/*
 * Covers the notice switches and the settings page. The switches are flipped by touch and read
 * back from the seed customer in state. The settings test clears the cache directory, opens the
 * about page with its agreement and privacy pages, switches to the dark theme and changes the
 * language. Both the theme and language steps restart MainActivity, which the tests start again
 * from the recorded intent.
 */
package com.hf.hf_cloud_hd.personal

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.about.AboutMyFragment
import com.hf.hf_cloud_hd.dialog.language.LanguageDialogFragment
import com.hf.hf_cloud_hd.personal.notice.MineNoticeFragment
import com.hf.hf_cloud_hd.personal.setting.MineSettingFragment
import com.hf.hf_cloud_hd.web.WebAgentFragment
import com.hf.hf_cloud_hd.web.WebAgentFragment1
import com.tencent.mmkv.MMKV
import com.zw.mvpbase.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import standin.server.State
import java.io.File
import java.util.Locale

/** Notice switches, settings: theme, cache, language, about and its two documents. */
class NoticeSettingTest : PersonalSteps() {

    /** The chosen language and theme outlive the test in this JVM (Locale, AppCompatDelegate): back to the start's. */
    @After
    fun startSettingsAgain() {
        Locale.setDefault(Locale.US)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** A finger lifted on the view (the switches act on ACTION_UP). */
    private fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Both events share the down time t, so the switch sees one press at (5, 5) lasting 50 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun noticeSwitchesAreStored() {
        // Message push starts off, so the two switches open in opposite states.
        synchronized(state) { state.customer(State.SEED_ACCOUNT).allow_message_push = "NO" }
        val page = openPage({ it._binding.mineMsgLayout }, MineNoticeFragment::class.java)
        val b = page._binding
        waitFor("the switches") { b.toggleDeviceAlarm.isChecked && !b.toggleSystemMessage.isChecked }
        touch(b.toggleDeviceAlarm)
        touch(b.toggleSystemMessage)
        waitFor("the new settings") {
            // toggleDeviceAlarm maps to allow_danger_push and toggleSystemMessage to
            // allow_message_push.
            synchronized(state) { state.customer(State.SEED_ACCOUNT).let { it.allow_danger_push == "NO" && it.allow_message_push == "YES" } }
        }
        assertFalse(b.toggleDeviceAlarm.isChecked)
        assertTrue(b.toggleSystemMessage.isChecked)
    }

    @Test
    fun settingsClearCacheOpenTheDocumentsAndPickTheDarkTheme() {
        val junk = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "junk.bin")
        // 4096 bytes put the cache size in kilobytes, as checked below.
        junk.writeBytes(ByteArray(4096))
        val page = openPage({ it._binding.mineSettingLayout }, MineSettingFragment::class.java)
        val main = page.requireActivity()
        val cache = page.requireView().findViewById<android.widget.TextView>(R.id.cache_text_view)
        assertTrue(cache.text.toString().endsWith("KB"))
        click(page.requireView().findViewById(R.id.clear_cash_layout))
        waitFor("the cleared cache") { cache.text.toString() == "0B" }
        // Clearing empties the cache directory, including the file written above.
        assertFalse(junk.exists())

        click(page.requireView().findViewById(R.id.web_my_about_layout))
        val about = awaitFragment(main, AboutMyFragment::class.java)
        click(about.requireView().findViewById(R.id.tv_service_protocol))
        val agreement = awaitFragment(main, WebAgentFragment::class.java)
        assertTrue(texts(agreement.requireView()).contains("Service agreement"))
        // Equal heights show that the agreement covers the same area as the about page.
        waitFor("the agreement over the about page") { agreement.requireView().height == about.requireView().height }
        click(agreement.requireView().findViewById(R.id.btn_back_image))
        waitFor("back on about") { findFragment(main, WebAgentFragment::class.java) == null }
        click(about.requireView().findViewById(R.id.tv_privacy_guidelines))
        // The privacy document opens in its own fragment class.
        val privacy = awaitFragment(main, WebAgentFragment1::class.java)
        assertTrue(texts(privacy.requireView()).contains("Privacy policy"))
        click(privacy.requireView().findViewById(R.id.btn_back_image))
        click(about.requireView().findViewById(R.id.back_btn))
        waitFor("back on settings") { findFragment(main, AboutMyFragment::class.java) == null }

        click(page.requireView().findViewById(R.id.black_image_view))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The choice is also kept in MMKV. -1 marks an absent value, so the assertion fails if
        // nothing was saved.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, MMKV.mmkvWithID("System_Night").decodeInt("NightMode", -1))
        val restart: Intent = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart is only recorded, so the new activity is built from its intent, and its
        // content root must carry the background colour asserted below.
        val dark = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        val screen = dark.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(0xFF121212.toInt(), (screen.background as ColorDrawable).color)
    }

    @Test
    fun languageChoiceIsKeptAndTheAppRestarts() {
        val page = openPage({ it._binding.mineSettingLayout }, MineSettingFragment::class.java)
        click(page.requireView().findViewById(R.id.layout2))
        val dialog = awaitFragment(page.requireActivity(), LanguageDialogFragment::class.java)
        tap(dialog.requireView(), "简体中文")
        // Choosing a language saves its code and kills the process rather than recreating the
        // activity.
        assertEquals("zh", PreferencesUtils.getString(page.requireContext(), "locale_language"))
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
        val restarted = follow(page.requireActivity(), MainActivity::class.java).get()
        // The first six texts of the restarted window are the tab labels, now in the chosen
        // language.
        assertEquals(listOf("概览", "设备", "消息", "监控", "我的", "帮助"), texts(restarted.window.decorView).take(6))
    }
}
