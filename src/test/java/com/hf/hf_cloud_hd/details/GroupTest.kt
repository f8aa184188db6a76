/*
 * Drives the Device tab's last tab, the customer's groups, through the UI and checks each change
 * against the dots and groups in `state`. One test creates a group holding one dot, filters the
 * list by search, renames the group and deletes it. The other opens a group's members, adds a dot
 * through the picking dialog and takes it out again. Both reach the group list through
 * `openGroups`. Both use `groupOf` to learn which group, if any, the dot `store` belongs to. Every
 * read of `state` holds its lock.
 */
package com.hf.hf_cloud_hd.details

import android.view.View
import android.widget.ImageView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.group.GroupDeviceDialogFragment
import com.hf.hf_cloud_hd.dialog.group.GroupDialogFragment
import com.hf.hf_cloud_hd.group.GroupDeviceFragment
import com.hf.hf_cloud_hd.group.groupitem.GroupDeviceDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The customer's own groups of dots, from the last tab of the Device tab. */
class GroupTest : AppTest() {

    /**
     * The dot both tests move into a group. `groupDetail` shows two members in Plant A before this
     * dot is added and three after, so the dot starts outside that group.
     */
    private val store = "HFMB-2301000004"

    /** A new group with a dot picked for it, renamed, then deleted. */
    @Test
    fun addRenameDeleteGroup() {
        val main = openTab(R.id.layout2)
        val groups = openGroups(main)
        val list = groups._binding.deviceListRecycler
        // Waits until the group Plant A is laid out, so that the later checks for its absence from
        // the list are meaningful.
        row(list, "Plant A")

        click(groups._binding.addImageView)
        val add = awaitFragment(main, GroupDialogFragment::class.java).requireDialog()
        click(add.findViewById(R.id.tv_submit)) // a group needs a name
        assertEquals(main.getString(R.string.enter_group_name), lastTip())
        type(add.findViewById(R.id.edit_text_view), "Plant B")
        click(add.findViewById(R.id.tv_submit))
        val pick = awaitFragment(main, GroupDeviceDialogFragment::class.java)
        // The picker's rows take touch events, so the dot is marked with `tap` rather than
        // `click`.
        tap(row(pick._binding.groupRecyclerView, store))
        click(pick._binding.tvSubmit)
        // The group exists on the server once the dot's group id points at a group named Plant B.
        waitFor("the dot in the new group") { synchronized(state) { groupOf(store)?.name == "Plant B" } }
        row(list, "Plant B")

        val search = groups._binding.editSearchText
        type(search, "Plant B")
        waitFor("only Plant B") { "Plant A" !in texts(list) }
        type(search, "Plant") // a shorter query shows again the groups it matches
        row(list, "Plant A")
        // Clears the filter so that the row lookups below see every group again.
        type(search, "")

        click(row(list, "Plant B").findViewById(R.id.edit_name_image_view))
        val edit = awaitFragment(main, GroupDialogFragment::class.java).requireDialog()
        click(edit.findViewById(R.id.tv_submit)) // the name as it was is no change
        assertEquals("当前无修改", lastTip())
        type(edit.findViewById(R.id.edit_text_view), "Warehouses")
        click(edit.findViewById(R.id.tv_submit))
        row(list, "Warehouses")
        // Renaming keeps the dot in the same group, which now carries the new name.
        synchronized(state) { assertEquals("Warehouses", groupOf(store)?.name) }

        click(groups._binding.deleteImageView)
        click(row(list, "Warehouses").findViewById(R.id.item_del_image_view))
        // Both the server and the list are checked: the server drops the group first, then the
        // list follows.
        waitFor("the group to go") { synchronized(state) { state.groups.none { it.name == "Warehouses" } } }
        waitFor("the list without it") { "Warehouses" !in texts(list) }
    }

    /** A group's dots: one added from the dialog that marks the members, one taken out. */
    @Test
    fun groupDetail() {
        val main = openTab(R.id.layout2)
        val groups = openGroups(main)
        click(row(groups._binding.deviceListRecycler, "Plant A"))
        val detail = awaitFragment(main, GroupDeviceDetailsFragment::class.java)
        val list = detail._binding.deviceListRecycler
        waitFor("the two members") { list.childCount == 2 }
        assertEquals("Plant A", detail._binding.tabTextView.text.toString())

        click(detail._binding.addImageView)
        val pick = awaitFragment(main, GroupDeviceDialogFragment::class.java)
        val members = row(pick._binding.groupRecyclerView, "HFMB-2301000001")
        assertEquals(true, checked(members)) // the group's own dots come marked
        tap(row(pick._binding.groupRecyclerView, store))
        click(pick._binding.tvSubmit)
        waitFor("three members") { list.childCount == 3 }
        // Submitting the picker moves the dot into Plant A on the server.
        synchronized(state) { assertEquals("Plant A", groupOf(store)?.name) }

        click(detail._binding.deleteImageView)
        click(row(list, store).findViewById(R.id.item_del_image_view))
        // `groupOf` gives null once the dot's group id matches no group, whether the id was
        // cleared or left pointing at nothing.
        waitFor("the dot out of the group") { synchronized(state) { groupOf(store) == null } }
        waitFor("two members") { list.childCount == 2 }
    }

    /**
     * `single` throws unless exactly one dot has this id. The result is the group whose id equals
     * the dot's `customer_dot_group_id`, or null when none does. Callers must hold the lock on
     * `state`.
     */
    private fun groupOf(dot: String) = state.dots.single { it.dot_id == dot }.customer_dot_group_id
        .let { id -> state.groups.firstOrNull { it.customer_dot_group_id == id } }

    /**
     * A row counts as checked when its check image was created from the `select_mem` mipmap.
     * Robolectric's drawable shadow records the resource id a drawable came from.
     */
    private fun checked(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.check_image_view).drawable).createdFromResId == R.mipmap.select_mem

    /** The Device tab's last tab: the customer's groups. */
    private fun openGroups(main: MainActivity): GroupDeviceFragment {
        // Needs more than one tab before clicking the last one, so that the click lands on the
        // groups tab and not on the only type tab.
        val tabs = awaitFragment(main, DeviceFragment::class.java)._binding.tabLayoutView
        waitFor("the tabs") { tabs.tabCount > 1 }
        click(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        return awaitFragment(main, GroupDeviceFragment::class.java)
    }
}
