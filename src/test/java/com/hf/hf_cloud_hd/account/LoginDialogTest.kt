/*
 * Drives the register and reset-password flows of DialogLoginFragment through its views, then
 * checks the result in the backend's state. Both start from agreedLogin and type in the code the
 * backend recorded, read through server.lastCaptcha. Each submits once with an error the app
 * catches before sending anything, then submits correctly. Afterwards the stored password is read
 * under the state lock, and the dialog must be gone.
 */
package com.hf.hf_cloud_hd.account

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.account.LoginTest.Companion.agreedLogin
import com.hf.hf_cloud_hd.account.LoginTest.Companion.tapLink
import com.hf.hf_cloud_hd.dialog.ConfigDialog
import com.hf.hf_cloud_hd.dialog.login.DialogLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** Register and forgotten password, both in DialogLoginFragment over the login screen. */
class LoginDialogTest : AppTest() {

    @Test
    fun registerWithPickedCountryAndSentCode() {
        val login = agreedLogin()
        click(login._binding.registerText)
        val dialog = awaitFragment(login, DialogLoginFragment::class.java)
        val b = dialog._binding
        assertEquals(login.getString(R.string.registered_text), b.titleLayout.titleTextView.text.toString())
        // The first link in the agreement checkbox text opens the service agreement in a
        // ConfigDialog, which is dismissed directly so the form can be filled in.
        tapLink(b.readCheckBoxView, 0)
        waitFor("the service agreement") { ShadowDialog.getLatestDialog() is ConfigDialog }
        assertEquals("Service agreement", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titleView).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        click(b.llLoginCountryCode)
        // The country picker is a popup window, so it is read from Robolectric's latest popup;
        // searching narrows its list to a single row.
        val picker = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        type(picker.findViewById<EditText>(R.id.et_search), "United Kingdom")
        val rows = picker.findViewById<RecyclerView>(R.id.rv_pick)
        waitFor("the country") { rows.childCount == 1 }
        click(rows.getChildAt(0))
        assertEquals("+44", b.loginCountryCodeText.text.toString())

        // The backend keys the account as country code, dash, number: picking +44 and typing
        // 7700900123 gives 44-7700900123.
        val account = "44-7700900123"
        type(b.loginAccountEdit, "7700900123")
        click(b.cvPasswordForgetCountdown)
        // Tapping the countdown asks the backend for a code, and the wait ends once the backend
        // has recorded one for this account.
        waitFor("the code") { server.lastCaptcha(account) != null }
        type(b.loginCodeEdit, server.lastCaptcha(account)!!)
        type(b.loginPassEdit, "abc123")
        type(b.loginPassEdit2, "abc123")
        click(b.tvSubmits)
        // With the agreement box unchecked, the submit only shows a tip; the box is then checked
        // by setting it, not by a tap.
        assertEquals(login.getString(R.string.regist_agreement_text), lastTip())
        b.readCheckBoxView.isChecked = true
        click(b.tvSubmits)
        waitFor("the registration") { lastTip() == login.getString(R.string.register_success_text) }
        // State is read under its own lock, as in every other access to it in these tests.
        synchronized(state) { assertEquals("abc123", state.customer(account).password) }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSentCode() {
        val account = "reset@example.com"
        synchronized(state) {
            // The account to reset is added to the backend's customers before the app starts, with
            // a fresh id and the old password.
            state.customers.add(State.Customer().apply { customer_id = state.newId(); this.account = account; password = "old123" })
        }
        val login = agreedLogin()
        click(login._binding.loginForgetPwdText)
        val dialog = awaitFragment(login, DialogLoginFragment::class.java)
        val b = dialog._binding
        // In reset mode the agreement box is hidden, so no consent is needed before submitting.
        assertFalse(b.readCheckBoxView.isShown)
        type(b.loginAccountEdit, account)
        click(b.cvPasswordForgetCountdown)
        waitFor("the code") { server.lastCaptcha(account) != null }
        type(b.loginCodeEdit, server.lastCaptcha(account)!!)
        type(b.loginPassEdit, "new456")
        // The two passwords differ by one character, so the first submit stops at the app's
        // mismatch tip.
        type(b.loginPassEdit2, "new457")
        click(b.tvSubmits)
        assertEquals(login.getString(R.string.old_new_pass_str), lastTip())
        type(b.loginPassEdit2, "new456")
        click(b.tvSubmits)
        waitFor("the reset") { lastTip() == login.getString(R.string.forgot_mind_text) }
        // A successful reset stores the new password and removes the dialog.
        synchronized(state) { assertEquals("new456", state.customer(account).password) }
        assertFalse(dialog.isAdded)
    }
}
