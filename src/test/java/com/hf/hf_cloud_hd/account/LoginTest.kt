/*
 * Signs in on the login screen in each way the app offers, then checks both the app and the
 * backend's state. The companion's helpers tap links in spanned text and get past the first-run
 * consent; LoginDialogTest imports them too. opensMain is the shared check that a sign-in ended in
 * MainActivity, with a stored user whose token the backend maps to the right customer. The WeChat
 * and QQ tests keep SignInServers open for their block and sign in twice: first unbound, through
 * the bind dialog, then directly after a logout.
 */
package com.hf.hf_cloud_hd.account

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.installWeChat
import com.hf.hf_cloud_hd.qqApproves
import com.hf.hf_cloud_hd.weChatApproves
import com.hf.hf_cloud_hd.dialog.ConfigDialog
import com.hf.hf_cloud_hd.dialog.ImportDialog
import com.hf.hf_cloud_hd.dialog.loginbind.DialogLoginBindFragment
import com.hf.hf_cloud_hd.login.LoginActivity
import com.zw.mvpbase.util.AppUtils
import com.zw.mvpbase.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.State
import standin.wechat.SignInServers

/** Consent, password login, code login, WeChat and QQ sign-in on the login screen. */
class LoginTest : AppTest() {

    companion object {
        /**
         * Typed where the seed account is expected, because the backend finds that customer by
         * this number.
         */
        const val PHONE = "13800138000"
        /** Taps the n-th link of a text. */
        fun tapLink(text: TextView, n: Int) {
            (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[n].onClick(text)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Starts the app and agrees to the first-run consent. */
        fun AppTest.agreedLogin(): LoginActivity {
            // Without a stored user the splash leads to LoginActivity, and on a first run the
            // consent dialog is the latest dialog shown.
            val login = launch() as LoginActivity
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree))
            return login
        }
    }

    private fun opensMain(login: LoginActivity, account: String = State.SEED_ACCOUNT) {
        // The login screen finishes once it has started the next screen, which must be
        // MainActivity.
        waitFor("the main screen") { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The signed-in user is read from the box under id 1; loginStatus "0" matches what
        // signIn() stores for a signed-in user.
        val user = StartApp.application.userInfoBox.get(1)
        assertEquals("0", user.loginStatus)
        // state.tokens maps each issued token to a customer id, which ties the stored token to the
        // expected account.
        synchronized(state) { assertEquals(state.customer(account).customer_id, state.tokens[user.userToken]) }
    }

    @Test
    fun firstStartAsksConsentWithReadableTermsThenRemembersIt() {
        val login = launch() as LoginActivity
        val consent = ShadowDialog.getLatestDialog()
        assertTrue(consent is ImportDialog && consent.isShowing)
        val links = consent.findViewById<TextView>(R.id.tv_agreement)

        // Link 0 of the consent text opens the service agreement and link 1 the privacy policy.
        tapLink(links, 0)
        waitFor("the service agreement") { ShadowDialog.getLatestDialog() is ConfigDialog }
        val agreement = ShadowDialog.getLatestDialog()
        assertEquals("Service agreement", agreement.findViewById<TextView>(R.id.titleView).text.toString())
        assertTrue(agreement.findViewById<TextView>(R.id.tv_content).text.startsWith("This agreement sets out"))
        click(agreement.findViewById(R.id.btn_back_image))
        tapLink(links, 1)
        // The agreement dialog stays the latest one after its back button is tapped, so the wait
        // needs a ConfigDialog other than it.
        waitFor("the privacy policy") { ShadowDialog.getLatestDialog().let { it is ConfigDialog && it !== agreement } }
        val privacy = ShadowDialog.getLatestDialog()
        assertEquals("Privacy policy", privacy.findViewById<TextView>(R.id.titleView).text.toString())
        // The privacy policy is shown in a web view, where the agreement used tv_content.
        assertTrue(privacy.findViewById<View>(R.id.webView).isShown)
        click(privacy.findViewById(R.id.btn_back_image))

        click(consent.findViewById(R.id.btn_agree))
        assertFalse(consent.isShowing)
        assertFalse(PreferencesUtils.getBoolean(login, "IS_READ"))
        // Agreeing stores the current version code, which is checked here against AppUtils.
        assertEquals(AppUtils.getVersionCode(login).toInt(), PreferencesUtils.getInt(login, "AppVersionCode"))
        launch()
        // On a second launch no new dialog is shown: the privacy dialog is still the latest, so
        // consent is not asked again.
        assertSame(privacy, ShadowDialog.getLatestDialog())
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val login = launch() as LoginActivity
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree))
        // Disagreeing finishes the login screen at once.
        assertTrue(login.isFinishing)
        assertTrue(PreferencesUtils.getBoolean(login, "IS_READ"))
    }

    @Test
    fun passwordLoginStoresUserAndOpensMain() {
        val login = agreedLogin()
        type(login._binding.loginAccountEdit, PHONE)
        type(login._binding.loginPassEdit, State.SEED_PASSWORD)
        click(login._binding.tvSubmit)
        opensMain(login)
        // Success also shows the login_success tip and stores the customer's nickname.
        assertEquals(login.getString(R.string.login_success), lastTip())
        assertEquals("Zhang Wei", StartApp.application.userInfoBox.get(1).nickname)
    }

    @Test
    fun wrongPasswordShowsServersMessage() {
        val login = agreedLogin()
        type(login._binding.loginAccountEdit, PHONE)
        type(login._binding.loginPassEdit, "654321")
        click(login._binding.tvSubmit)
        // The tip text comes from the backend's answer, not from the app's strings.
        waitFor("the refusal") { lastTip() == "The account or password is wrong" }
        assertFalse(login.isFinishing)
        // The screen stays open and starts nothing.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun codeLoginWithTheSentCode() {
        val login = agreedLogin()
        click(login._binding.loginCodeSendText)
        // This link switches the form to code login and shows the code field.
        assertTrue(login._binding.loginCodeEdit.isShown)
        type(login._binding.loginAccountEdit, PHONE)
        click(login._binding.cvPasswordForgetCountdown)
        waitFor("the code") { server.lastCaptcha(State.SEED_ACCOUNT) != null }
        val code = server.lastCaptcha(State.SEED_ACCOUNT)!!
        // Submitting waits until the countdown button's text ends with the code_again_text string.
        waitFor("the countdown") { login._binding.cvPasswordForgetCountdown.text.endsWith(login.getString(R.string.code_again_text)) }

        // The wrong code is the received one reversed or, if that reads the same, the code
        // prefixed with 9: 1234 gives 4321 and 1221 gives 91221.
        type(login._binding.loginCodeEdit, code.reversed().takeIf { it != code } ?: "9$code")
        click(login._binding.tvSubmit)
        waitFor("the refusal") { lastTip() == "The verification code is wrong or has expired" }
        type(login._binding.loginCodeEdit, code)
        click(login._binding.tvSubmit)
        opensMain(login)
    }

    @Test
    fun weChatAndQqWithoutTheirAppsTip() {
        val login = agreedLogin()
        click(login._binding.wxLoginImageView)
        // With neither package installed, each button only shows its tip and the screen stays
        // open.
        assertEquals(login.getString(R.string.not_wx_text), lastTip())
        click(login._binding.qqLoginImageView)
        assertEquals(login.getString(R.string.login_qq_text), lastTip())
        assertFalse(login.isFinishing)
    }

    /** The bind dialog over the login screen binds the seed account, which opens the main screen. */
    private fun bindsSeedAccount(login: LoginActivity) {
        // Typing the seed credentials into the bind dialog and submitting binds the pending
        // third-party id to that account.
        val b = awaitFragment(login, DialogLoginBindFragment::class.java)._binding
        type(b.loginAccountEdit, PHONE)
        type(b.loginPassEdit, State.SEED_PASSWORD)
        click(b.tvSubmits)
        opensMain(login)
    }

    @Test
    fun weChatSignInBindsAnUnboundUserThenSignsIn() {
        // WeChat is installed with the certificate the SDK checks; without it the button only
        // shows the tip from weChatAndQqWithoutTheirAppsTip.
        installWeChat()
        // The sign-in servers are closed when the block ends, even if an assertion fails.
        SignInServers.open().use { servers ->
            val login = agreedLogin()
            val entry = weChatApproves(login._binding.wxLoginImageView, servers, "wx-union-1")
            bindsSeedAccount(login)
            // WXEntryActivity finishes once it has passed the answer on.
            assertTrue(entry.isFinishing)
            synchronized(state) { assertEquals("wx-union-1", state.customer(State.SEED_ACCOUNT).wechat) }

            // After the logout the next launch must lead to the login screen, this time with the
            // union id already bound.
            StartApp.application.logout(null)
            val again = launch() as LoginActivity
            weChatApproves(again._binding.wxLoginImageView, servers, "wx-union-1")
            // Now the same union id signs in directly, with no bind dialog.
            opensMain(again)
            assertEquals("wx-union-1", StartApp.application.userInfoBox.get(1).wxUnionid)
        }
    }

    @Test
    fun weChatSignInOfANewUserRegistersInTheBindDialogThenBinds() {
        installWeChat()
        SignInServers.open().use { servers ->
            val login = agreedLogin()
            weChatApproves(login._binding.wxLoginImageView, servers, "wx-union-2")
            val b = awaitFragment(login, DialogLoginBindFragment::class.java)._binding
            // No customer has this number yet; with the default country code it is keyed as
            // 86-13900139000.
            val account = "86-13900139000"
            type(b.loginAccountEdit, "13900139000")
            type(b.loginPassEdit, "abc123")
            // For an unknown number the first submit has the backend send a code and shows the
            // code field.
            click(b.tvSubmits)
            waitFor("the code") { server.lastCaptcha(account) != null }
            assertTrue(b.passLayout.isShown)
            type(b.loginCodeEdit, server.lastCaptcha(account)!!)
            // The second submit, now with the code, registers the account and binds the WeChat id
            // to it.
            click(b.tvSubmits)
            opensMain(login, account)
            synchronized(state) {
                assertEquals("abc123", state.customer(account).password)
                assertEquals("wx-union-2", state.customer(account).wechat)
            }
        }
    }

    @Test
    fun qqSignInBindsAnUnboundUserThenSignsIn() {
        // The QQ package is installed with no certificates.
        install("com.tencent.mobileqq")
        SignInServers.open().use { servers ->
            val login = agreedLogin()
            qqApproves(login, login._binding.qqLoginImageView, servers, "qq-union-1")
            bindsSeedAccount(login)
            synchronized(state) { assertEquals("qq-union-1", state.customer(State.SEED_ACCOUNT).qq) }

            StartApp.application.logout(null)
            val again = launch() as LoginActivity
            qqApproves(again, again._binding.qqLoginImageView, servers, "qq-union-1")
            opensMain(again)
            assertEquals("qq-union-1", StartApp.application.userInfoBox.get(1).qqUnionid)
        }
    }
}
