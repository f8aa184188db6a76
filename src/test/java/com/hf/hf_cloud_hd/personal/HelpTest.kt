/*
 * Covers the help tab: the FAQ list and its search, the feedback form with pictures from the
 * device gallery, and the contact page. Gallery is registered under MediaStore.AUTHORITY and
 * answers with the paths in its companion's pictures, which the feedback test refills before
 * registering it. The chosen pictures return to the main activity as an activity result, and the
 * sent feedback is read from state.feedback.
 */
package com.hf.hf_cloud_hd.personal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.inputmethod.EditorInfo
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.help.HelpFragment
import com.hf.hf_cloud_hd.help.customer.CustomerFragment
import com.hf.hf_cloud_hd.help.opinion.OpinionFragment
import com.hf.hf_cloud_hd.help.question.QuestionFragment
import com.hf.hf_cloud_hd.util.pick.ChooseImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.State

/** FAQ and its search, feedback with pictures, contact us. */
class HelpTest : PersonalSteps() {

    /** The device's gallery: the pictures it lists. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the URI, projection, selection and sort order. Every query returns one DATA row
         * per listed path, in list order.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { pictures.forEach { addRow(arrayOf(it)) } }
        /**
         * The other operations do nothing: no type, no inserted row and zero rows changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            /**
             * This list is shared across instances and tests, so each use must clear it before
             * filling it.
             */
            val pictures = mutableListOf<String>()
        }
    }

    @Test
    fun faqListsAndSearchesTheAnswers() {
        val main = openTab(R.id.layout5)
        val faq = awaitFragment(main, QuestionFragment::class.java)
        val list = faq._binding.helpListView
        waitFor("the questions") { texts(list).containsAll(listOf("How do I add a device?", "Why is my device offline?")) }

        type(faq._binding.searchHelpEditText, "offline")
        waitFor("the search") { texts(list) == listOf("Why is my device offline?") }
        // Expanding the one matching question adds its answer as a second row.
        list.expandGroup(0)
        waitFor("the answer") { texts(list).size == 2 }
        type(faq._binding.searchHelpEditText, "invoice")
        waitFor("no answers") { texts(list).isEmpty() }

        type(faq._binding.searchHelpEditText, "")
        faq._binding.searchHelpEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Searching with an empty box gives a tip instead of a search.
        assertEquals(faq.getString(R.string.retrieve_string), lastTip())
    }

    @Test
    fun feedbackIsSentWithPicturesFromTheGallery() {
        // Cleared first because pictures is a companion list that keeps its contents between
        // tests.
        Gallery.pictures.clear()
        Gallery.pictures.addAll(listOf(picture(64, 48).path, picture(48, 64).path, picture(32, 32).path))
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        grant(*MainActivity.imagePermissions)
        val main = openTab(R.id.layout5)
        click(awaitFragment(main, HelpFragment::class.java).requireView().findViewById(R.id.opinion_layout_view))
        val page = awaitFragment(main, OpinionFragment::class.java)
        val b = page._binding

        click(b.tvSubmit)
        assertEquals(page.getString(R.string.opinicn_string), lastTip())
        type(b.searchHelpEditText, "The map does not show my pump station.")
        // The counter shows the typed characters out of 500, and this sentence is 38 characters
        // long.
        assertEquals("38/500", b.editNumberTextView.text.toString())

        click(b.img)
        val pick = started(main) { it.component?.className == ChooseImageActivity::class.java.name }
        // The chooser is built by hand from the started intent, so its result must be passed back
        // to main below.
        val chooser = Robolectric.buildActivity(ChooseImageActivity::class.java, pick).setup().get()
        val grid = chooser.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Position 3 exists, so the grid shows at least four cells for the three listed pictures.
        waitFor("the gallery") { grid.findViewHolderForAdapterPosition(3) != null }
        click(grid.findViewHolderForAdapterPosition(1)!!.itemView)
        click(grid.findViewHolderForAdapterPosition(3)!!.itemView)
        // Two of the five allowed pictures are chosen.
        assertEquals("2/5", chooser.findViewById<android.widget.TextView>(R.id.count).text.toString())
        click(chooser.findViewById(R.id.btn_done))
        shadowOf(main).receiveResult(pick, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor("the pictures") { b.helpImageRecyclerView.adapter!!.itemCount >= 2 }
        assertFalse(b.img.isShown)

        click(b.tvSubmit)
        waitFor("the feedback") { synchronized(state) { state.feedback.isNotEmpty() } }
        val sent = synchronized(state) { state.feedback.single() }
        assertEquals("The map does not show my pump station.", sent["content"])
        // The telephone sent is the part of the seed account after its hyphen.
        assertEquals(State.SEED_ACCOUNT.substringAfter("-"), sent["telephone"])
        assertEquals(2, (sent["images"] as List<*>).size)
        // A sent form is emptied.
        waitFor("the form cleared") { b.searchHelpEditText.text.toString().isEmpty() }
    }

    @Test
    fun contactUsShowsTheCompany() {
        val main = openTab(R.id.layout5)
        click(awaitFragment(main, HelpFragment::class.java).requireView().findViewById(R.id.customer_layout_view))
        val page = awaitFragment(main, CustomerFragment::class.java)
        waitFor("the contact details") { page._binding.emailTextView.text.contains("service@hf-cloud.example") }
        assertTrue(page._binding.iphoneTextView.text.contains("400-800-1234"))
        assertTrue(page._binding.addressTextView.text.contains("88 Science Park Road"))
    }
}
