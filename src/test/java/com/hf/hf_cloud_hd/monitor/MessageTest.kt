/*
 * Drives the message centre end to end against the shared server state. Each test opens the
 * messages tab and waits for the type-10 list before it touches other tabs. It then acts on rows,
 * dialogs and delete mode, and checks both the screen and state.messages. Every read of state is
 * made under synchronized(state).
 */
package com.hf.hf_cloud_hd.monitor

import androidx.fragment.app.FragmentActivity
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.chart.DetailUnitItemFragment
import com.hf.hf_cloud_hd.dialog.message.MessageDialogFragment
import com.hf.hf_cloud_hd.message.MessageFragment
import com.hf.hf_cloud_hd.msg.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standin.server.State

/** The message centre (types as tabs, a list per type, read, delete, open). */
class MessageTest : AppTest() {

    /** The list page of one message type, once its rows are shown. */
    private fun page(main: FragmentActivity, typeId: Int): MsgFragment {
        // Polls until a child MsgFragment of the message centre has the given type under
        // "message_type_ids", has a view and shows at least one row. The condition is true only
        // once found is set, so the !! below holds when waitFor returns. A type whose list stays
        // empty never meets the condition.
        var found: MsgFragment? = null
        waitFor("the messages of type $typeId") {
            found = findFragment(main, MessageFragment::class.java)?.childFragmentManager?.fragments.orEmpty().filterIsInstance<MsgFragment>()
                .firstOrNull { it.arguments?.getInt("message_type_ids") == typeId && it.view != null }
            found?._binding?.msgRecyclerView?.childCount?.let { it > 0 } == true
        }
        return found!!
    }

    /**
     * Copies the matching messages while holding the lock, so callers get a list they can read
     * without the lock.
     */
    private fun messages(typeId: Int) = synchronized(state) { state.messages.filter { it.message_type_id == typeId } }

    @Test
    fun readOpenAndDeleteMessages() {
        val main = openTab(R.id.layout3)
        // Type 10 is the first tab's list, and its rows carry the alarm values and sensor names
        // checked below.
        val alarms = page(main, 10)
        val tabs = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_view)
        assertEquals(listOf("报警消息", "系统信息", "个人通知", "最新活动"), texts(tabs))
        assertTrue(texts(alarms.requireView()).containsAll(listOf("15.2", "Level 1 alarm", "H2S detector 002", "Low alarm")))

        // a notice opens in a dialog and counts as read
        click(tabs.getTabAt(1)!!.view)
        val notices = page(main, 7)
        val rows = notices._binding.msgRecyclerView
        assertEquals(2, rows.childCount)
        val first = rows.getChildAt(0)
        assertEquals(listOf("系统信息", "Maintenance notice"), texts(first).take(2))
        click(first)
        val dialog = awaitFragment(main, MessageDialogFragment::class.java).dialog!!
        assertTrue(texts(dialog.window!!.decorView).any { it.startsWith("The service will be updated on Sunday") })
        waitFor("the row read") {
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image2).visibility == android.view.View.GONE
        }
        // Opening the notice marks message 5 as read (status 1) in state, not only on the row
        // icon.
        assertEquals(1, messages(7).first { it.message_id == 5 }.status)
        dialog.dismiss()

        // delete one in delete mode, then clear the rest of the type
        click(notices._binding.deleteImageView)
        // Delete mode shows item_del_image_view on each row. Deleting row 0 removes message 5,
        // which leaves 4 as the only type-7 message.
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.item_del_image_view))
        waitFor("the deletion") { rows.adapter!!.itemCount == 1 }
        assertEquals(listOf(4), messages(7).map { it.message_id })
        click(notices._binding.cancelTextView)
        click(notices._binding.allClearTextView)
        // Clearing a whole type asks for confirmation. The test answers with tv_negative and then
        // expects no type-7 message in state.
        click(ShadowDialog.getLatestDialog().findViewById(com.zw.mvpbase.R.id.tv_negative))
        waitFor("the empty list") { rows.adapter!!.itemCount == 0 }
        assertTrue(messages(7).isEmpty())

        // all read, then an alarm opens its sensor's detail
        click(tabs.getTabAt(0)!!.view)
        click(alarms._binding.allReadTextView)
        // All-read is checked over every message in state, not only those of type 10.
        waitFor("all read") { synchronized(state) { state.messages.all { it.status == 1 } } }
        click(alarms._binding.msgRecyclerView.getChildAt(0))
        val detail = awaitFragment(main, DetailUnitItemFragment::class.java)
        // Opening the first alarm passes its sensor's number to the detail page as slaveNum.
        assertEquals("002", detail.arguments!!.getString("slaveNum"))
    }

    @Test
    fun clearAllInDeleteMode() {
        val main = openTab(R.id.layout3)
        // The type-10 list is awaited first so that the message centre has loaded before its third
        // tab is clicked.
        page(main, 10)
        click(main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_view).getTabAt(2)!!.view)
        val personal = page(main, 8)
        // Here clear-all runs straight after entering delete mode, with no single deletion before
        // it.
        click(personal._binding.deleteImageView)
        click(personal._binding.allClearTextView)
        click(ShadowDialog.getLatestDialog().findViewById(com.zw.mvpbase.R.id.tv_negative))
        waitFor("the empty list") { personal._binding.msgRecyclerView.adapter!!.itemCount == 0 }
        assertTrue(messages(8).isEmpty())
    }

    @Test
    fun loadsMoreAndRefreshes() {
        synchronized(state) {
            // Adds 25 type-9 messages with ids 101 to 125. The %02d pad keeps the seconds at two
            // digits, so i = 5 gives "05".
            for (i in 1..25) state.messages.add(State.Message().apply {
                message_id = 100 + i; message_type_id = 9; customer_id = 1; name = "News $i"
                add_time = String.format("2020-01-01 00:00:%02d", i)
            })
        }
        val main = openTab(R.id.layout3)
        page(main, 10)
        click(main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_view).getTabAt(3)!!.view)
        val news = page(main, 9)
        val adapter = news._binding.msgRecyclerView.adapter!!
        // A page holds 20 rows. Loading more brings the count to 26, so type 9 holds 26 messages
        // in all.
        waitFor("the first 20") { adapter.itemCount == 20 }
        news._binding.smartRefresh.autoLoadMore()
        waitFor("the rest") { adapter.itemCount == 26 }
        news._binding.smartRefresh.autoRefresh()
        // Refresh drops back to the first 20. isRefreshing is also checked, so the wait ends only
        // once the refresh has finished.
        waitFor("the first 20 again") { adapter.itemCount == 20 && !news._binding.smartRefresh.isRefreshing }
    }
}
