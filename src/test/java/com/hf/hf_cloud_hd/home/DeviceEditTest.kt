/*
 * Edits the boiler-house dot through the side panel of the Fixed detectors page, and deletes
 * another dot. Each step is checked both in the UI and in `state`. `openFixedDetectors` returns
 * the activity and the sub-group page whose binding holds the panel. The first test runs the icon,
 * name, contacts, place and slave edits in order, then checks the saved dot at the end. The second
 * adds a contact with id 102 and undoes that in `finally`, so later tests see the usual contacts
 * again.
 */
package com.hf.hf_cloud_hd.home

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.add.DeviceGpsDialogFragment
import com.hf.hf_cloud_hd.dialog.contacts.ContactsDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.slave.DeviceSlaveDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.State
import java.io.File

/** Editing and deleting dots from the Device tab's side panel. */
class DeviceEditTest : HomeAreaTest() {

    private val boiler = "HFMB-2301000001"

    /** Icon, name, contacts, place and slaves of a dot edited from the side panel. */
    @Test
    fun sidePanelEditsIconNameContactsPlaceAndSlaves() {
        val (main, sub) = openFixedDetectors()
        val b = sub.get_binding()
        // The icon before the change, so the wait below can tell when the upload has replaced it.
        val seededIcon = synchronized(state) { state.dots.first { it.dot_id == boiler }.icon }
        // Granting the image permissions lets the picker go to the album without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MainActivity.imagePermissions)
        press(b.iconLayoutView)
        val picker = dialogView(main, DialogUserAuthPicFragment::class.java)
        // The album option is found by its tag, the string resource `alumb`.
        click(picker.findViewWithTag<View>(R.string.alumb))
        val picture = File(main.cacheDir, "icon.png")
        // A blank 64 by 64 PNG, written to the cache folder, serves as the picked picture.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickFromAlbum(main, picture)
        waitFor("the new icon") { synchronized(state) { state.dots.first { it.dot_id == boiler }.icon } != seededIcon }

        press(b.nameLayoutView)
        var dialog = dialogView(main, EditDialogFragment::class.java)
        type(dialog.findViewById(R.id.name_edit_text_view), "Boiler room")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the new name") { b.equipNameTextView.text.toString() == "Boiler room" }

        press(b.iphoneLayoutView)
        dialog = dialogView(main, ContactsDialogFragment::class.java)
        val contacts = dialog.findViewById<RecyclerView>(R.id.msg_recycler_view)
        waitFor("the contacts") { rows(contacts).size == 2 }
        // Picks the second contact. After submit, the panel shows both contacts joined by a comma.
        click(rows(contacts).first { texts(it).contains("Han Meimei") }.findViewById(R.id.item_view_layout))
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("both contacts") { b.setMineTextView.text.toString() == "Li Lei,Han Meimei" }

        press(b.gpsLayoutView)
        dialog = dialogView(main, DeviceGpsDialogFragment::class.java)
        waitFor("the place of the dot") { rows(dialog.findViewById(R.id.device_recycler_view)).size == 1 }
        press(dialog.findViewById(R.id.tv_submit))
        // The panel shows latitude first, with five decimals and N/E marks; the server stores
        // longitude first, with six decimals.
        waitFor("the place saved") { b.setAddressTextView.text.toString() == "31.82060°N, 117.22720°E" }

        press(b.numLayoutView)
        dialog = dialogView(main, DeviceSlaveDialogFragment::class.java)
        val grid = dialog.findViewById<RecyclerView>(R.id.device_item_recycler_view)
        waitFor("the slave addresses") { rows(grid).size == 24 }
        // Clicking the fourth address takes one of the dot's four slaves away, leaving three after
        // submit.
        click(rows(grid)[3])
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the slave removed") { synchronized(state) { state.slaves.count { it.dot_id == boiler } } == 3 }
        synchronized(state) {
            val dot = state.dots.first { it.dot_id == boiler }
            assertEquals("Boiler room", dot.name)
            // The contacts are saved as the ids 1 and 2, as strings.
            assertEquals(listOf("1", "2"), dot.customer_contacts_ids)
            assertEquals("117.227200,31.820600", dot.gps)
        }
    }

    /** A dot whose only contact is 102, beside contacts 1 and 2, names and keeps just that one. */
    @Test
    fun contactIdsMatchWhole() {
        // Held by reference: the wait below ends when the dot's list is a different object, which
        // shows that the save replaced it.
        val seeded = mutableListOf("102")
        synchronized(state) {
            state.contacts.add(State.Contact().apply { customer_contacts_id = 102; customer_id = 1; name = "Wang Fang" })
            state.dots.first { it.dot_id == boiler }.customer_contacts_ids = seeded
        }
        try {
            val (main, sub) = openFixedDetectors()
            val b = sub.get_binding()
            assertEquals("Wang Fang", b.setMineTextView.text.toString())
            press(b.iphoneLayoutView)
            val dialog = dialogView(main, ContactsDialogFragment::class.java)
            // Three rows: the two usual contacts plus 102.
            waitFor("the contacts") { rows(dialog.findViewById(R.id.msg_recycler_view)).size == 3 }
            click(dialog.findViewById(R.id.tv_submit))
            waitFor("the contacts saved") { synchronized(state) { state.dots.first { it.dot_id == boiler }.customer_contacts_ids !== seeded } }
            // Submitting without a change keeps only 102, not 1 or 2 as well.
            synchronized(state) { assertEquals(listOf("102"), state.dots.first { it.dot_id == boiler }.customer_contacts_ids) }
            // Lets a second pass, so that any reload after the save is drawn before the name is
            // read again.
            settle(1_000)
            assertEquals("Wang Fang", b.setMineTextView.text.toString())
        } finally {
            // Restores the contacts and the dot's contact list, so that later tests start from the
            // usual data.
            synchronized(state) {
                state.contacts.removeIf { it.customer_contacts_id == 102 }
                state.dots.first { it.dot_id == boiler }.customer_contacts_ids = mutableListOf("1")
            }
        }
    }

    /** Delete mode, then a dot's delete mark removes it. */
    @Test
    fun deleteDot() {
        val (_, sub) = openFixedDetectors()
        val b = sub.get_binding()
        click(b.deleteImageView)
        val warehouse = rows(b.deviceListRecycler).first { texts(it).contains("HFMB-2301000004") }
        click(warehouse.findViewById(R.id.item_del_image_view))
        waitFor("the warehouse gone") { rows(b.deviceListRecycler).none { texts(it).contains("HFMB-2301000004") } }
        // The three other dots remain, in their order.
        assertEquals(listOf("HFMB-2301000001", "HFPT-2301000002", "HFTC-2301000003"),
            synchronized(state) { state.dots.map { it.dot_id } })
        settle() // the list's reload after the deletion ends here, not in the next test's start
    }
}
