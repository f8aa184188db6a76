/*
 * Checks the personal tab's header and the my-info page against the seed customer in state. The
 * avatar is picked from the album and stored as an uploaded file. Each info field is edited
 * through its dialog or wheel and checked both on screen and in state. Logging out finishes the
 * activity and empties the stored user box.
 */
package com.hf.hf_cloud_hd.personal

import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.personal.info.MineInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.server.State
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO

/** Header and avatar, my info and log out. */
class PersonalInfoTest : PersonalSteps() {

    /**
     * Looks up the seed customer while holding the lock, and callers read its fields afterwards.
     */
    private fun customer() = synchronized(state) { state.customer(State.SEED_ACCOUNT) }

    @Test
    fun headerShowsCustomerAndAlbumPictureIsCroppedAndUploaded() {
        val main = openTab(R.id.layout4)
        val personal = awaitFragment(main, PersonalFragment::class.java)
        waitFor("the header") { personal._binding.userIphoneText.text.toString() == "Zhang Wei" }
        assertEquals(State.SEED_ACCOUNT, personal._binding.userIphoneText2.text.toString())
        // The VIP area holds a single view.
        assertEquals(1, personal._binding.mineVipLayout.childCount)
        // Kept so that the wait below can detect the upload by a changed URL.
        val oldPic = customer().pic

        grant(*MainActivity.imagePermissions)
        click(personal._binding.userImageView)
        val chooser = awaitFragment(main, DialogUserAuthPicFragment::class.java)
        tap(chooser.requireView(), main.getString(R.string.alumb))
        pickFromAlbum(main, picture(800, 600))

        waitFor("the new picture") { customer().pic != oldPic }
        val stored = synchronized(state) { state.files[customer().pic.substringAfterLast('/')]!!.bytes }
        val image = ImageIO.read(ByteArrayInputStream(stored))
        // An 800 by 600 pick is stored as a 400 by 400 image.
        assertEquals(400, image.width)
        assertEquals(400, image.height)
    }

    @Test
    fun myInfoEditsEachFieldThenLogsOut() {
        val main = openTab(R.id.layout4)
        val info = awaitFragment(main, MineInfoFragment::class.java)
        val b = info._binding
        waitFor("my info") { b.userNickNameText.text.toString() == "Zhang Wei" }

        click(b.mineContactLayout)
        val nameDialog = awaitFragment(main, EditDialogFragment::class.java).dialog!!
        type(nameDialog.findViewById(R.id.name_edit_text_view), "Wang Fang")
        click(nameDialog.findViewById(R.id.tv_submit))
        waitFor("the new nickname") { b.userNickNameText.text.toString() == "Wang Fang" }
        val personal = findFragment(main, PersonalFragment::class.java)!!
        // The new nickname shows on the info page and also in the personal header.
        assertEquals("Wang Fang", personal._binding.userIphoneText.text.toString())

        click(b.userInfoSexLayout)
        tap(lastDialog(), main.getString(R.string.female_string))
        // Female is stored as sex 2.
        waitFor("sex") { customer().sex == 2 && b.userGenderText.text.toString() == main.getString(R.string.female_string) }

        click(b.userInfoBirthdayLayout)
        spin(lastDialog().findViewById(R.id.loop_year_view), -1)
        click(lastDialog().findViewById(R.id.dialog_true_view))
        // One year back on the wheel gives the birthday asserted, saved both in state and on
        // screen.
        waitFor("birthday") { customer().birthday == "1989-05-20" && b.userBirthdayText.text.toString() == "1989-05-20" }

        val industries = main.resources.getStringArray(R.array.industry_list)
        click(b.userInfoIndustryLayout)
        spin(lastDialog().findViewById(R.id.loopView), 2)
        click(lastDialog().findViewById(R.id.dialog_true_view))
        // The industry saved is the item at index 2 of industry_list, two steps down the wheel.
        waitFor("industry") { customer().industry == industries[2] && b.userIndustryText.text.toString() == industries[2] }

        click(b.userCompanyLayout)
        val companyDialog = findFragment(main, EditDialogFragment::class.java)!!.dialog!!
        type(companyDialog.findViewById(R.id.name_edit_text_view), "Lakeside Works")
        click(companyDialog.findViewById(R.id.tv_submit))
        waitFor("company") { customer().company == "Lakeside Works" && b.userCompanyText.text.toString() == "Lakeside Works" }

        click(b.loginOutSubmit)
        confirmAlert()
        assertTrue(main.isFinishing)
        // Logging out removes every stored user record.
        assertEquals(0L, StartApp.application.userInfoBox.count())
    }
}
