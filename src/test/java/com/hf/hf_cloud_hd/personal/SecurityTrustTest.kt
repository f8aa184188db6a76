/*
 * Drives the personal tab's security and trusted-device pages through their views, then checks
 * each outcome twice: on screen (tips, labels, list rows) and in the shared server state. This
 * file takes the lock on that state before it looks anything up in it or changes it. Each test
 * opens its page and stores the page's activity in awaitedActivity before it calls passwords() or
 * codeDialog(), because both find their dialog through it. Verification codes are read from
 * server.lastCaptcha for the seeded account once a code dialog shows that a code went out.
 */
package com.hf.hf_cloud_hd.personal

import android.Manifest
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.dialog.code.SendCodeFragment
import com.hf.hf_cloud_hd.dialog.pass.UpdatePassWordDialogFragment
import com.hf.hf_cloud_hd.personal.security.MineSecurityFragment
import com.hf.hf_cloud_hd.personal.trust.MineTrustDeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.hf.hf_cloud_hd.util.CodeCountDownUtil
import standin.server.State
import standin.wechat.SignInServers
import com.hf.hf_cloud_hd.installWeChat
import com.hf.hf_cloud_hd.qqApproves
import com.hf.hf_cloud_hd.weChatApproves

/** Account security, trusted devices. */
class SecurityTrustTest : PersonalSteps() {

    /**
     * Looks up the seeded account's record under the state lock; after the account is cancelled it
     * gives null, as the cancel test asserts.
     */
    private fun customer() = synchronized(state) { state.customer(State.SEED_ACCOUNT) }

    /**
     * The WeChat label fills in only after the page has loaded the account's bindings, so waiting
     * on it keeps clicks from landing on a page that is still empty.
     */
    private fun security() = openPage({ it._binding.mineSecurityLayout }, MineSecurityFragment::class.java).also { page ->
        waitFor("the bindings") { page._binding.accountWxTextView.text.isNotEmpty() }
    }

    /** Fills an open password dialog: old (if shown), new and its confirmation, then submits. */
    private fun passwords(old: String?, new: String, again: String = new) {
        // The dialog must already be showing, and awaitedActivity must be set; otherwise one of
        // the !! operators throws.
        val d = findFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java)!!._binding
        // Callers pass null when the dialog has no old-password field, as when a first pay
        // password is set or one is reset after a code.
        if (old != null) type(d.loginAccountEdit, old)
        type(d.loginPassEdit, new)
        type(d.loginCodeEdit, again)
        click(d.submitTextView)
    }

    /**
     * Set by each test from its page before any dialog helper runs; it is not cleared between
     * tests.
     */
    private var awaitedActivity: androidx.fragment.app.FragmentActivity? = null

    /** A fresh app has no code countdown running (the object outlives a test under Robolectric). */
    @Before
    fun noCountdown() = CodeCountDownUtil.start(0)

    /** Opens a code dialog and waits for the code it sends. */
    private fun codeDialog(opener: android.view.View): SendCodeFragment {
        click(opener)
        val dialog = awaitFragment(awaitedActivity!!, SendCodeFragment::class.java)
        // A non-empty line here means the dialog has shown where the code went, so
        // server.lastCaptcha is read only after the server has issued a code.
        waitFor("the code to be sent") { dialog._binding.captchaIphoneTextView.text.isNotEmpty() }
        return dialog
    }

    @Test
    fun loginAndPayPasswordsAreChanged() {
        // With no pay password, the pay entry opens the dialog without an old-password field,
        // hence passwords(null, ...) further down.
        synchronized(state) { customer().paypassword = "" }
        val page = security()
        awaitedActivity = page.requireActivity()
        click(page._binding.mineContactLayout)
        awaitFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java)
        passwords("654321", "abcdef")
        waitFor("the refusal") { lastTip() == "The old password is wrong" }
        // The confirmation differs from the new password in its last letter. The tip is asserted
        // at once, with no waitFor, so the dialog rejects the mismatch itself without a server
        // round trip.
        passwords(State.SEED_PASSWORD, "abcdef", "abcdeg")
        assertEquals(page.getString(R.string.old_new_pass_str), lastTip())
        passwords(State.SEED_PASSWORD, "abcdef")
        waitFor("the new password") { customer().password == "abcdef" }
        waitFor("the dialog to close") { findFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java) == null }

        click(page._binding.mineAddressLayout)
        awaitFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java)
        passwords(null, "246810")
        waitFor("the pay password") { customer().paypassword == "246810" }
        waitFor("the dialog to close") { findFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java) == null }
        // Now that a pay password exists, the same entry opens the dialog titled for changing it,
        // with the old-password field, so the old value is passed.
        click(page._binding.mineAddressLayout)
        waitFor("the change dialog") {
            findFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java)?._binding?.passLayout?.titleTextView?.text
                ?.toString() == page.getString(R.string.modify_payment_password)
        }
        passwords("246810", "135790")
        waitFor("the changed pay password") { customer().paypassword == "135790" }
    }

    @Test
    fun forgottenPayPasswordIsResetWithACode() {
        // A pay password already exists, so this entry leads to a reset by code.
        synchronized(state) { customer().paypassword = "246810" }
        val page = security()
        awaitedActivity = page.requireActivity()
        val code = codeDialog(page._binding.minePayPassLayout)
        // Types a code that cannot be the one issued: "111111" if the real code is "000000",
        // otherwise "000000" (a real code of 482913 gives "000000").
        type(code._binding.mPswEditText, if (server.lastCaptcha(State.SEED_ACCOUNT) == "000000") "111111" else "000000")
        waitFor("the refusal") { lastTip() == "The verification code is wrong or has expired" }
        // No submit tap follows: typing the issued code is enough to move the flow on.
        type(code._binding.mPswEditText, server.lastCaptcha(State.SEED_ACCOUNT)!!)
        waitFor("the new pay password dialog") { findFragment(awaitedActivity!!, UpdatePassWordDialogFragment::class.java) != null }
        passwords(null, "864200")
        waitFor("the reset pay password") { customer().paypassword == "864200" }
    }

    @Test
    fun wechatAndQqAreUnboundAndTheAccountIsCancelled() {
        val seed = customer()
        synchronized(state) { seed.wechat = "wx-union-1"; seed.qq = "qq-union-1" }
        try {
            unbindAndCancel()
        } finally {
            // Puts the seeded customer back if cancelling removed it, even when an assertion
            // failed, so the next lookups still find the account.
            synchronized(state) { if (customer() == null) state.customers.add(seed) }
        }
    }

    private fun unbindAndCancel() {
        val page = security()
        val b = page._binding
        val bound = page.getString(R.string.bound_str)
        waitFor("bound labels") { b.accountWxTextView.text == bound && b.accountQqTextView.text == bound }
        // The WeChat row: tapping a bound row brings up an alert that must be confirmed before the
        // server unbinds it.
        click(b.mineAccountSecurityLayout)
        confirmAlert()
        waitFor("WeChat unbound") { customer().wechat.isEmpty() && b.accountWxTextView.text == page.getString(R.string.unbound_str) }
        click(b.accountQqLayoutView)
        confirmAlert()
        waitFor("QQ unbound") { customer().qq.isEmpty() && b.accountQqTextView.text == page.getString(R.string.unbound_str) }
        // Once both accounts are unbound, a tap on either row shows only a tip, and the tip is
        // checked right away.
        click(b.mineAccountSecurityLayout)
        assertEquals(page.getString(R.string.not_wx_text), lastTip())
        click(b.accountQqLayoutView)
        assertEquals(page.getString(R.string.login_qq_text), lastTip())

        click(b.loginOutSubmit)
        confirmAlert()
        // After a cancel, the activity finishes, the server drops the customer and the local user
        // box is emptied.
        waitFor("the account to go") { page.requireActivity().isFinishing }
        assertNull(customer())
        assertEquals(0L, StartApp.application.userInfoBox.count())
    }

    @Test
    fun wechatAndQqAreBoundFromThisPage() {
        installWeChat()
        install("com.tencent.mobileqq")
        SignInServers.open().use { servers ->
            val page = security()
            val b = page._binding
            val bound = page.getString(R.string.bound_str)
            val entry = weChatApproves(b.mineAccountSecurityLayout, servers, "wx-union-2")
            // The WeChat entry activity finishes once it has handed the approval back, and only
            // then is the binding saved.
            waitFor("WeChat bound") { entry.isFinishing && customer().wechat == "wx-union-2" }
            qqApproves(page.requireActivity(), b.accountQqLayoutView, servers, "qq-union-2")
            waitFor("QQ bound") { customer().qq == "qq-union-2" && b.accountQqTextView.text == bound }
        }
    }

    @Test
    fun thisDeviceIsTrustedWithACodeAndAnotherRemoved() {
        synchronized(state) {
            // Together with this device, this makes the two entries counted below, which holds
            // only if no other trusted device was seeded.
            state.trustedDevices.add(State.TrustedDevice().apply {
                customer_id = 1; uuid = "office-pc"; name = "Office PC"; add_time = "2024-03-01 09:00:00"
            })
        }
        grant(Manifest.permission.READ_PHONE_STATE)
        val page = openPage({ it._binding.mineTrustLayout }, MineTrustDeviceFragment::class.java)
        awaitedActivity = page.requireActivity()
        val list = page._binding.msgRecyclerView
        waitFor("the trusted devices") { rows(list).contains("Office PC") }

        val add = codeDialog(page._binding.addressTitle.addImageView)
        type(add._binding.mPswEditText, server.lastCaptcha(State.SEED_ACCOUNT)!!)
        // The page marks the current device's row by appending this suffix to its name.
        waitFor("this device in the list") { rows(list).any { it.endsWith("（本机）") } }
        assertEquals(2, synchronized(state) { state.trustedDevices.size })

        // Row 0 is taken to be Office PC. Deleting asks for a confirmation and then a code, and
        // the code is the newest one the server issued.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.delete_text_click))
        confirmAlert()
        val del = awaitFragment(awaitedActivity!!, SendCodeFragment::class.java)
        type(del._binding.mPswEditText, server.lastCaptcha(State.SEED_ACCOUNT)!!)
        waitFor("the removal") { !rows(list).contains("Office PC") }
        assertTrue(synchronized(state) { state.trustedDevices.none { it.uuid == "office-pc" } })
    }
}
