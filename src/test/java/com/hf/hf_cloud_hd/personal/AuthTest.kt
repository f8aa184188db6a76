/*
 * Fills and submits the real-name authentication page, uploads two ID photos through the album
 * flow, and checks the record held in state for the seed customer. The helpers chain the dialog
 * steps. edit types into the edit dialog, wheelDate and spin turn the wheel dialogs, and pickPhoto
 * goes through the picture chooser until the page holds the file. The second test seeds a refused
 * record (status 3) and restores the customer in finally.
 */
package com.hf.hf_cloud_hd.personal

import android.view.View
import com.google.gson.JsonObject
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.personal.auth.MineAuthFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.State
import java.io.ByteArrayInputStream
import java.time.LocalDate
import java.time.Year
import java.time.ZoneOffset
import javax.imageio.ImageIO

/** Real-name authentication: the fields, both ID photos uploaded, then the record sent. */
class AuthTest : PersonalSteps() {

    /**
     * The edit dialog is looked up right after the click rather than awaited, so it must already
     * be showing.
     */
    private fun edit(page: MineAuthFragment, row: View, text: String) {
        click(row)
        val dialog = findFragment(page.requireActivity(), EditDialogFragment::class.java)!!.dialog!!
        type(dialog.findViewById(R.id.name_edit_text_view), text)
        click(dialog.findViewById(R.id.tv_submit))
    }

    /**
     * taken decides when the page has the file. The pick itself goes through pickFromAlbum with a
     * generated picture of the given size.
     */
    private fun pickPhoto(page: MineAuthFragment, frame: View, width: Int, height: Int, taken: () -> Boolean) {
        click(frame)
        val chooser = awaitFragment(page.requireActivity(), DialogUserAuthPicFragment::class.java)
        tap(chooser.requireView(), page.getString(R.string.alumb))
        pickFromAlbum(page.requireActivity(), picture(width, height))
        waitFor("the photo", condition = taken)
    }

    /**
     * yearSteps moves the year wheel from where it opens, and a negative count turns it back.
     */
    private fun wheelDate(row: View, yearSteps: Int) {
        click(row)
        spin(lastDialog().findViewById(R.id.loop_year_view), yearSteps)
        click(lastDialog().findViewById(R.id.dialog_true_view))
    }

    @Test
    fun filledFormIsSentWithBothPhotosAndThenLocked() {
        grant(*MainActivity.imagePermissions)
        val page = openPage({ it._binding.mineAuthLayout }, MineAuthFragment::class.java)
        val b = page._binding
        // Submit is clicked on each poll until its tip reads real_edit_str. The form is filled
        // only after that.
        waitFor("the customer info") { click(b.tvSubmit); lastTip() == page.getString(R.string.real_edit_str) }

        edit(page, b.nameLayout, "Zhang Wei")
        // Here mineAddressLayout opens the sex choice, and male is sent as sex 1, as asserted
        // below.
        click(b.mineAddressLayout)
        tap(lastDialog(), page.getString(R.string.male_string))
        click(b.mineContactLayout)
        // The contact row's wheel is confirmed as it opens.
        click(lastDialog().findViewById(R.id.dialog_true_view))
        edit(page, b.accountQqLayoutView, "340104199005201234")
        // The start date goes two years back and the end date eight years on. The start date is
        // later checked against today minus two years, so this wheel opens at today.
        wheelDate(b.startTimteLayout, -2)
        wheelDate(b.endTimteLayout, 8)
        click(b.jobTextLayout)
        spin(lastDialog().findViewById(R.id.loopView), 1)
        click(lastDialog().findViewById(R.id.dialog_true_view))
        edit(page, b.addressLayout, "12 Riverside Road, Hefei")
        click(b.tvSubmit)
        // With every field filled but no photos, submit stops at card_str.
        assertEquals(page.getString(R.string.card_str), lastTip())

        pickPhoto(page, b.realBeforeImage, 1000, 600) { page.beforeFile != null }
        pickPhoto(page, b.realAfterImage, 250, 150) { page.afterFile != null }
        click(b.tvSubmit)
        waitFor("the record") { synchronized(state) { state.customer(State.SEED_ACCOUNT).realauth_status == 1 } }

        val auth = synchronized(state) { state.customer(State.SEED_ACCOUNT).realauth_data }
        assertEquals("340104199005201234", auth.get("id_card").asString)
        assertEquals(page.resources.getStringArray(R.array.occupation_type)[1], auth.get("job_type").asString)
        assertEquals(1, auth.get("sex").asInt)
        fun width(url: String) = synchronized(state) {
            // Stored files are keyed by the last path segment of the URL in the record.
            ImageIO.read(ByteArrayInputStream(state.files[url.substringAfterLast('/')]!!.bytes)).width
        }
        // The 1000-pixel-wide front photo is stored 500 wide, while the 250-wide back keeps its
        // width.
        assertEquals(500, width(auth.get("id_card_front_pic").asString))
        assertEquals(250, width(auth.get("id_card_back_pic").asString))

        val personal = findFragment(page.requireActivity(), PersonalFragment::class.java)!!
        waitFor("the header") { personal._binding.isAuthTextView.text.toString() == page.getString(R.string.under_str) }
        assertEquals(LocalDate.now().minusYears(2).toString(), b.startTimeText.text.toString())
        click(b.nameLayout)
        // Once the record is sent, tapping a field gives the sh_str tip instead of opening an
        // editor.
        assertEquals(page.getString(R.string.sh_str), lastTip())
    }

    @Test
    fun refusedRecordIsSentAgainWithItsSavedDates() {
        // Gives the epoch seconds at 12:00 UTC of the date, as a string, which is the form the
        // seeded record uses.
        fun noon(date: LocalDate) = date.atTime(12, 0).toEpochSecond(ZoneOffset.UTC).toString()
        // Finds the first leap year at least two years ahead. The sequence steps one year at a
        // time from now + 2 until Year.isLeap is true, so the February wheel has 29 days.
        val leap = generateSequence(LocalDate.now().year + 2) { it + 1 }.first { Year.isLeap(it.toLong()) }
        val signed = noon(LocalDate.of(2023, 5, 10))
        val customer = synchronized(state) { state.customer(State.SEED_ACCOUNT) }
        synchronized(state) {
            customer.realauth_status = 3
            customer.realauth_data = JsonObject().apply {
                mapOf("name" to "Li Na", "id_card" to "340104199005201234", "id_type" to "ID card", "job_type" to "Engineer",
                    "address" to "5 Lake Road, Hefei", "sign_date" to signed,
                    "expres_date" to noon(LocalDate.of(leap, 2, 10)), "id_card_front_pic" to "", "id_card_back_pic" to "")
                    .forEach { (k, v) -> addProperty(k, v) }
                addProperty("sex", 2)
            }
        }
        try {
            grant(*MainActivity.imagePermissions)
            val page = openPage({ it._binding.mineAuthLayout }, MineAuthFragment::class.java)
            val b = page._binding
            // The saved expres_date appears as a plain date once the record has loaded.
            waitFor("the saved record") { b.endTimeText.text.toString() == "$leap-02-10" }

            // February's wheel ends at 29 in a leap year: 30 days on from the 10th is the 1st.
            click(b.endTimteLayout)
            spin(lastDialog().findViewById(R.id.loop_day_view), 20)
            click(lastDialog().findViewById(R.id.dialog_true_view))
            assertEquals("$leap-02-01", b.endTimeText.text.toString())
            // The 29th, then a year back: the wheel ends at 28.
            click(b.endTimteLayout)
            spin(lastDialog().findViewById(R.id.loop_day_view), 28)
            spin(lastDialog().findViewById(R.id.loop_year_view), -1)
            click(lastDialog().findViewById(R.id.dialog_true_view))
            // The day clamps to 28 rather than rolling into March.
            assertEquals("${leap - 1}-02-28", b.endTimeText.text.toString())

            // Both photos are picked again before the record is resent.
            pickPhoto(page, b.realBeforeImage, 100, 60) { page.beforeFile != null }
            pickPhoto(page, b.realAfterImage, 100, 60) { page.afterFile != null }
            click(b.tvSubmit)
            waitFor("the record") { synchronized(state) { customer.realauth_status == 1 } }
            val auth = synchronized(state) { customer.realauth_data }
            // The untouched sign date is sent back exactly as saved, at noon.
            assertEquals(signed, auth.get("sign_date").asString)
            // The edited expiry date is sent at the start of its day in UTC, not at noon.
            assertEquals(LocalDate.of(leap - 1, 2, 28).atStartOfDay().toEpochSecond(ZoneOffset.UTC).toString(), auth.get("expres_date").asString)
        } finally {
            // Runs even when an assertion fails, and returns the customer to status 0 with no
            // record.
            synchronized(state) { customer.realauth_status = 0; customer.realauth_data = null }
        }
    }
}
