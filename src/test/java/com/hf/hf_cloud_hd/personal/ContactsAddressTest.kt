/*
 * Exercises the contact and address pages of the personal tab. Each list starts from rows seeded
 * in state. Rows are added through a dialog, edited through btnTop and deleted through btnUnRead
 * after a confirmation. Every change is checked in state.contacts or state.addresses. A contact is
 * added only once a scan is recorded in state.wechatScans, and telephones are stored as country
 * code and number joined by a hyphen.
 */
package com.hf.hf_cloud_hd.personal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.address.MineAddressDialogFragment
import com.hf.hf_cloud_hd.dialog.mine.MineContactDialogFragment
import com.hf.hf_cloud_hd.personal.address.MineAddressFragment
import com.hf.hf_cloud_hd.personal.contact.MineContactFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contacts with the WeChat QR, addresses with country codes. */
class ContactsAddressTest : PersonalSteps() {

    @Test
    fun contactIsAddedWithWechatScanEditedAndDeleted() {
        val page = openPage({ it._binding.mineContactLayout }, MineContactFragment::class.java)
        val list = page._binding.msgRecyclerView
        // Both seeded contacts must be listed before the add dialog is opened.
        waitFor("the contacts") { rows(list).contains("Li Lei") && rows(list).contains("Han Meimei") }

        click(page._binding.addressTitle.addImageView)
        val dialog = awaitFragment(page.requireActivity(), MineContactDialogFragment::class.java)
        val d = dialog._binding
        waitFor("the WeChat QR") { d.imgQrcode.drawable != null }
        type(d.userNameEditText, "Zhao Min")
        type(d.addressIphoneEditText, "13912345678")
        click(d.userDefaultSwitch)
        click(d.mineDialogTitle.tvSubmit)
        // Without a recorded scan, the submit is refused with a tip.
        assertEquals("请扫码关注后添加", lastTip())

        // Every pending scan gets the same openid, and leaving and returning lets the dialog pick
        // up the change.
        synchronized(state) { state.wechatScans.keys.forEach { state.wechatScans[it] = "openid-zhao" } }
        leaveAndReturn(page.requireActivity())
        waitFor("the scan to be confirmed") { d.isScanText.visibility == View.VISIBLE }
        click(d.mineDialogTitle.tvSubmit)
        waitFor("the new contact") { rows(list).contains("Zhao Min") }
        val added = synchronized(state) { state.contacts.single { it.name == "Zhao Min" } }
        // The code and number are joined with a hyphen, and the scan's openid becomes the wechat
        // field.
        assertEquals("+86-13912345678", added.telephone)
        assertEquals("openid-zhao", added.wechat)

        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.btnTop))
        val edit = awaitFragment(page.requireActivity(), MineContactDialogFragment::class.java)._binding
        // Editing splits the stored telephone back into its code and number.
        assertEquals("+86", edit.loginCountryCodeText.text.toString())
        assertEquals("13900002222", edit.addressIphoneEditText.text.toString())
        type(edit.addressEmailEditText, "not an email")
        click(edit.mineDialogTitle.tvSubmit)
        // A malformed email is refused and the dialog stays open.
        assertEquals(page.getString(R.string.email_error_text), lastTip())
        type(edit.addressEmailEditText, "han@example.org")
        click(edit.mineDialogTitle.tvSubmit)
        // A valid edit closes the dialog.
        waitFor("the edit") { findFragment(page.requireActivity(), MineContactDialogFragment::class.java) == null }
        assertTrue(synchronized(state) { state.contacts.any { it.email == "han@example.org" } })

        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnUnRead))
        // btnUnRead deletes only after the alert is confirmed.
        confirmAlert()
        waitFor("the deletion") { !rows(list).contains("Li Lei") }
        assertTrue(synchronized(state) { state.contacts.none { it.name == "Li Lei" } })

        // deleting the last two leaves no row and shows the empty state
        repeat(2) { n ->
            click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnUnRead))
            confirmAlert()
            // Three contacts existed after the add and one is gone, so n = 0 waits for one row and
            // n = 1 waits for none.
            waitFor("the deletion") { list.adapter!!.itemCount == 1 - n }
        }
        // With no rows left, groupCheckFail is shown.
        assertTrue(page._binding.groupCheckFail.isShown)
    }

    @Test
    fun addressIsAddedWithCountryCodeEditedAndDeleted() {
        val page = openPage({ it._binding.mineAddressLayout }, MineAddressFragment::class.java)
        val list = page._binding.msgRecyclerView
        waitFor("the address") { rows(list).contains("12 Riverside Road, Hefei, Anhui") }

        click(page._binding.addressTitle.addImageView)
        val d = awaitFragment(page.requireActivity(), MineAddressDialogFragment::class.java)._binding
        type(d.addressNameEditText, "Li Na")
        type(d.addressIphoneEditText, "6123456789")
        type(d.addressEmailEditText, "lina@example.com")
        click(d.addressDialogTitle.tvSubmit)
        // Name, phone and email are not enough: the zip code is checked next.
        assertEquals(page.getString(R.string.edit_zip_code_text), lastTip())
        type(d.addressEmailCodeText, "2000")
        type(d.addressDetailEditText, "1 George Street, Sydney")
        click(d.loginCountryCodeText)
        // The country code picker is a popup window, reached through the application's latest
        // popup.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        type(popup.findViewById(R.id.et_search), "Australia")
        val countries = popup.findViewById<RecyclerView>(R.id.rv_pick)
        waitFor("the country list") { countries.findViewHolderForAdapterPosition(0) != null }
        // After the search, the wanted country sits at position 0.
        click(countries.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("+61", d.loginCountryCodeText.text.toString())
        click(d.defaultAddressSwitch)
        click(d.addressDialogTitle.tvSubmit)
        waitFor("the new address") { rows(list).contains("1 George Street, Sydney") }
        val added = synchronized(state) { state.addresses.single { it.recipients == "Li Na" } }
        assertEquals("+61-6123456789", added.telephone)
        // is_default is stored as the string "1".
        assertEquals("1", added.is_default)

        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnTop))
        val e = awaitFragment(page.requireActivity(), MineAddressDialogFragment::class.java)._binding
        type(e.addressDetailEditText, "14 Riverside Road, Hefei, Anhui")
        click(e.addressDialogTitle.tvSubmit)
        waitFor("the edit") { rows(list).contains("14 Riverside Road, Hefei, Anhui") }

        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnUnRead))
        confirmAlert()
        waitFor("the deletion") { !rows(list).contains("14 Riverside Road, Hefei, Anhui") }
        // Two addresses existed after the add, so one remains after the edited row is deleted.
        assertEquals(1, synchronized(state) { state.addresses.size })
    }
}
