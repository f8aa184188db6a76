/*
 * Drives the pump station's relay screen from the Control tab and checks each action against the
 * backend's way and timer records. openRelay goes to the relay card and waits for its four ways.
 * timer finds a timer card in the list, and way finds a way's record in state. Each step waits for
 * the backend or the list to change before the next one, and taps are spaced a second apart where
 * the app ignores quicker ones.
 */
package com.hf.hf_cloud_hd.details

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.changer.CircuitChangerFragment
import com.hf.hf_cloud_hd.changer.clock.RegularTimeFragment
import com.hf.hf_cloud_hd.dialog.changer.ChangerDialogFragment
import com.hf.hf_cloud_hd.dialog.changer.ChangerDialogFragment2
import com.hf.hf_cloud_hd.dialog.changer.TypesDialogFragment
import com.hf.hf_cloud_hd.dialog.changer.WeekDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The pump station's relay: its ways, switching and renaming them, and their timers. */
class CircuitTest : AppTest() {

    /**
     * The dot id of the pump station; it also begins the target that a timer for one of its ways
     * stores.
     */
    private val pump = "HFTC-2301000003"

    /** The ways of the relay, switched on from the grid and renamed from the panel. */
    @Test
    fun relayWays() {
        val main = openTab(R.id.layout2)
        val circuit = openRelay(main)
        val list = circuit._binding.deviceListRecycler
        assertEquals("Exhaust fan", circuit._binding.equipNameTextView.text.toString())

        // Tapping a row's status circle switches way 1 on in the backend; the grid then shows the
        // open icon, which is checked by the drawable's resource id.
        click(row(list, "Exhaust fan").findViewById(R.id.round_stats_view))
        waitFor("way 1 to be on") { synchronized(state) { way(1).current == "1" } }
        waitFor("the grid to show it on") {
            val icon = row(list, "Exhaust fan").findViewById<ImageView>(R.id.round_stats_view).drawable
            shadowOf(icon).createdFromResId == R.mipmap.open_icon
        }

        // A single tap selects a way and puts its name in the panel, which the rename dialog then
        // edits.
        tap(row(list, "Alarm light"))
        assertEquals("Alarm light", circuit._binding.equipNameTextView.text.toString())
        settle(1_000) // the app ignores a second tap within a second
        click(circuit._binding.nameLayoutView)
        val dialog = awaitFragment(main, EditDialogFragment::class.java).requireDialog()
        type(dialog.findViewById(R.id.name_edit_text_view), "Warning light")
        click(dialog.findViewById(R.id.tv_submit))
        waitFor("the new name") { "Warning light" in texts(list) }
        // The rename reaches the backend as the name of way 3.
        synchronized(state) { assertEquals("Warning light", way(3).name) }
    }

    /** An offline relay is not switched: the app says so and sends nothing. */
    @Test
    fun offlineRelayIsNotSwitched() {
        // The backend lives for the whole test class, so the pump is put back online in finally,
        // or the other tests here would see it offline.
        synchronized(state) { state.dots.single { it.dot_id == pump }.online = 0 }
        try {
            val main = openTab(R.id.layout2)
            val circuit = openRelay(main)
            click(row(circuit._binding.deviceListRecycler, "Spare").findViewById(R.id.round_stats_view))
            // The app's offline tip appears at once, straight from the click.
            assertEquals("目标设备离线，请检查后再试！", lastTip())
            settle(500)
            // Half a second later way 4 is still off in the backend.
            synchronized(state) { assertEquals("0", way(4).current) }
        } finally {
            synchronized(state) { state.dots.single { it.dot_id == pump }.online = 1 }
        }
    }

    /** A way's timers: one added for chosen days that pulses the way for typed seconds, then edited to close it, and deleted. */
    @Test
    fun wayTimers() {
        val main = openTab(R.id.layout2)
        val circuit = openRelay(main)
        // A double tap on a way opens its timers; waiting for the existing night timer makes sure
        // the list has loaded.
        doubleTap(row(circuit._binding.deviceListRecycler, "Water pump"))
        val timers = awaitFragment(main, RegularTimeFragment::class.java)
        val list = timers._binding.deviceListRecycler
        timer(list, "Pump off at night")

        click(timers._binding.addImageView)
        val add = awaitFragment(main, ChangerDialogFragment::class.java)
        val a = add.binding
        type(a.editTextView, "Pump on")
        click(a.seniorTextView) // hours typed as a list ending in a range are read into the summary
        type(a.hourTimeEditText, "1,3-5")
        assertTrue("1,3 Hour 至 5 Hour" in a.timeOpenTextView.text.toString())
        // Back in the common form, the type picker sets the action to pulse, which runs for the
        // typed number of seconds.
        click(a.commonTextView)
        settle(1_000) // here too each tap within a second of the last is ignored
        click(a.forgetPwdLayout)
        val types = dialogOf(main, TypesDialogFragment::class.java)
        settle(1_000)
        click(types.findViewById(R.id.pulse_text))
        type(a.pulseEditView, "7")
        settle(1_000)
        click(a.mineScanLayout)
        val days = dialogOf(main, WeekDialogFragment::class.java)
        val weekList = days.findViewById<RecyclerView>(R.id.week_recycler_view)
        row(weekList, "Monday") // today starts chosen: only Monday and Wednesday stay
        // Each day whose chosen state differs from the wanted one is tapped: a chosen Friday is
        // tapped off, and an unchosen Monday is tapped on.
        for (day in (0 until weekList.childCount).map { weekList.getChildAt(it) }) {
            val chosen = day.findViewById<View>(R.id.check_image_view).isShown
            if (chosen != (day.findViewById<TextView>(R.id.time_text_check_view).text in listOf("Monday", "Wednesday"))) click(day)
        }
        click(days.findViewById(R.id.tv_submit))
        // The form's summary lists the chosen days, separated by commas.
        assertEquals("Monday,Wednesday", a.accountWxTextView.text.toString())
        settle(1_000)
        click(a.mineDialogTitle.tvSubmit)
        waitFor("the new timer") { "Pump on" in texts(list).joinToString() }
        // The new timer's cron, command and target are kept so they can be compared after the
        // edit.
        val added = synchronized(state) { state.timers.single { it.name == "Pump on" }.let { listOf(it.cron, it.do_command, it.do_target) } }
        // Only the last three cron fields are checked; Monday and Wednesday come out as 1,3 in the
        // last one.
        assertEquals("* * 1,3", added[0].split(" ").takeLast(3).joinToString(" "))
        // A pulse stores its seconds as the command, and the target joins the dot id, relay card
        // 001 and the way number.
        assertEquals(listOf("7", "$pump-001,2"), added.drop(1))

        val card = timer(list, "Pump on")
        assertEquals(Color.WHITE, card.findViewById<TextView>(R.id.pulse_text_view).currentTextColor) // marked as a pulse
        settle(1_000)
        // The card's menu opens the edit form, filled in from the timer.
        click(card.findViewById(R.id.layout_menu))
        val pulse = awaitFragment(main, ChangerDialogFragment2::class.java)
        assertEquals("7", pulse.binding.pulseEditView.text.toString())
        type(pulse.binding.pulseEditView, "9")
        settle(1_000)
        click(pulse.binding.mineDialogTitle.tvSubmit)
        // The first edit saves only the new pulse length.
        waitFor("the new pulse length") { synchronized(state) { state.timers.single { it.name == "Pump on" }.do_command == "9" } }
        settle(1_000)
        click(timer(list, "Pump on").findViewById(R.id.layout_menu))
        val edit = awaitFragment(main, ChangerDialogFragment2::class.java)
        assertEquals("9", edit.binding.pulseEditView.text.toString())
        type(edit.binding.editTextView, "Pump on early")
        settle(1_000)
        click(edit.binding.forgetPwdLayout)
        settle(1_000)
        // Choosing close replaces the pulse, and the form then shows the close type.
        click(dialogOf(main, TypesDialogFragment::class.java).findViewById(R.id.close_text))
        assertEquals(main.getString(R.string.type_close_str), edit.binding.openOrCloseView.text.toString())
        settle(1_000)
        click(edit.binding.mineDialogTitle.tvSubmit)
        waitFor("the renamed timer") { synchronized(state) { state.timers.any { it.name == "Pump on early" } } }
        synchronized(state) { // the rest of the timer is kept
            val edited = state.timers.single { it.name == "Pump on early" }
            assertEquals(listOf(added[0], "close", added[2]), listOf(edited.cron, edited.do_command, edited.do_target))
        }

        settle(1_000)
        // The delete button puts the list into delete mode, where each card shows its own delete
        // icon.
        click(timers._binding.deleteImageView)
        settle(1_000)
        click(timer(list, "Pump on early").findViewById(R.id.item_del_image_view))
        waitFor("the timer to go") { synchronized(state) { state.timers.none { it.name.startsWith("Pump on") } } }
        // The card must leave the list as well as the backend.
        waitFor("the list without it") { "Pump on" !in texts(list).joinToString() }
    }

    /** The timer card whose text starts with the timer's name. */
    private fun timer(list: RecyclerView, name: String): View {
        // Only laid-out children are searched; the comma after the name stops Pump on from
        // matching a card for Pump on early.
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { c -> texts(c).any { it.startsWith("$name,") } }
        waitFor("the timer $name") { find() != null }
        return find()!!
    }

    /**
     * Throws unless exactly one record matches; callers hold the state lock.
     */
    private fun way(n: Int) = state.ways.single { it.dot_id == pump && it.way == n }

    /** Control → Relays → the pump station → its relay card. */
    private fun openRelay(main: MainActivity): CircuitChangerFragment {
        // Opens the Relays list, the pump station and its details with tab = 1; double-tapping
        // relay card 001 then opens its ways.
        val details = openDot(main, "Relays", pump, DeviceDetailsFragment::class.java, tab = 1)
        doubleTap(row(details._binding.deviceListRecycler, "001"))
        val circuit = awaitFragment(main, CircuitChangerFragment::class.java)
        // The card is returned only once all four ways are laid out.
        waitFor("the four ways") { circuit._binding.deviceListRecycler.childCount == 4 }
        return circuit
    }

    /**
     * The dialog window of a dialog fragment of this type, once it is shown.
     */
    private fun dialogOf(main: MainActivity, type: Class<out DialogFragment>) =
        awaitFragment(main, type).requireDialog()
}
