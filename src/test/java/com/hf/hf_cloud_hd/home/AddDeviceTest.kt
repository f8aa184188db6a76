/*
 * Covers adding a device from the home tab. Each test types or scans a UID into the match dialog,
 * follows the dialogs that the device's kind leads to, and checks the dots and slaves in `state`.
 * Two helpers support this: `typeUid` splits a UID at its hyphen into a lower-case code and a
 * number, and `dialog` waits for a dialog fragment by tag until its view exists. The Modbus path
 * runs through name, place, cycle and slaves. The TCP path needs only a name. Imported, offline
 * and foreign devices end in a dialog or a tip. Two further tests cover the icon dialog's link and
 * the empty Device tab.
 */
package com.hf.hf_cloud_hd.home

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.EmptyDeviceFragment
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.mate.MateDialogFragment
import com.hf.hf_cloud_hd.dialog.scan.ScanDialogFragment
import com.hf.hf_cloud_hd.dialog.shape.IconShapeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Adding a device from the add button or the empty device tab, and the icon dialog. */
class AddDeviceTest : HomeAreaTest() {

    private fun dialog(main: FragmentActivity, tag: String): View {
        // The tag doubles as the wait's label. The fragment must be a DialogFragment whose view
        // exists before that view is returned.
        waitFor(tag) { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return main.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The add button, typed UID, submit: the match dialog for that UID. */
    private fun typeUid(uid: String): FragmentActivity {
        val main = openTab(R.id.layout1)
        press(main.findViewById(R.id.layout6))
        press(dialog(main, "add").findViewById(R.id.link_input_layout))
        val mate = dialog(main, "mate_add")
        // For HFMB-2301000101, the code field gets "hfmb" and the number field gets "2301000101".
        type(mate.findViewById(R.id.et_device_code), uid.substringBefore('-').lowercase())
        type(mate.findViewById(R.id.et_dot_id), uid.substringAfter('-'))
        press(mate.findViewById(R.id.tv_submit))
        return main
    }

    /** Modbus: name → place (the device's own position) → cycle → matched slaves → addDot. */
    @Test
    fun modbusDeviceIsNamedPlacedTimedAndGivenSlaves() {
        grantLocation()
        val main = typeUid("HFMB-2301000101")
        // A last known GPS fix at longitude 117.25 and latitude 31.83. The dot's saved gps string
        // must repeat it with six decimals.
        val here = Location(LocationManager.GPS_PROVIDER).apply { longitude = 117.25; latitude = 31.83; time = 1 }
        // The provider and the fix are set before the name is submitted, so they are already in
        // place when the place dialog opens.
        shadowOf(main.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
        val name = dialog(main, "device_name")
        type(name.findViewById(R.id.edit_text_view), "Dryer")
        press(name.findViewById(R.id.tv_submit))
        val gps = dialog(main, "device_gps")
        waitFor("the place") { rows(gps.findViewById(R.id.device_recycler_view)).size == 1 }
        press(gps.findViewById(R.id.tv_submit))
        val cycle = dialog(main, "device_cycle")
        // The cycle field starts at 20, the lowest value the range tip allows.
        assertEquals("20", cycle.findViewById<TextView>(R.id.edit_text_view).text.toString())
        type(cycle.findViewById(R.id.edit_text_view), "6000000000") // too many digits: the range tip
        press(cycle.findViewById(R.id.tv_submit))
        assertEquals("该值设置范围为20(包含)~900(包含)", lastTip())
        type(cycle.findViewById(R.id.edit_text_view), "60")
        press(cycle.findViewById(R.id.tv_submit))
        val slaves = dialog(main, "device_slave")
        val grid = slaves.findViewById<RecyclerView>(R.id.device_item_recycler_view)
        // The grid offers 24 addresses. The first two picked become slaves 001 and 002.
        waitFor("the slave addresses") { rows(grid).size == 24 }
        click(rows(grid)[0])
        click(rows(grid)[1])
        click(slaves.findViewById(R.id.tv_submit))
        // The first submit starts the match. When the button's text turns to `commit`, the match
        // is done, and a second submit adds the dot.
        waitFor("the match") { slaves.findViewById<TextView>(R.id.tv_submit).text.toString() == main.getString(R.string.commit) }
        click(slaves.findViewById(R.id.tv_submit))
        waitFor("the device list") { findFragment(main, DeviceFragment::class.java) != null }
        synchronized(state) {
            val dot = state.dots.first { it.dot_id == "HFMB-2301000101" }
            assertEquals("Dryer", dot.name)
            // The fix is stored as longitude then latitude, with six decimals each.
            assertEquals("117.250000,31.830000", dot.gps)
            assertEquals(60, dot.collect_cycle)
            assertEquals(listOf("001", "002"), state.slaves.filter { it.dot_id == dot.dot_id }.map { it.slave_num })
        }
        // The add dialog is gone once the dot has been added.
        assertNull(main.supportFragmentManager.findFragmentByTag("add"))
    }

    /** TCP: only a name, then addDot; the relay comes with its slave. */
    @Test
    fun tcpDeviceIsAddedByName() {
        val main = typeUid("HFTC-2301000102")
        // A TCP UID skips the Modbus steps and goes straight to the edit dialog for the name.
        val edit = awaitFragment(main, EditDialogFragment::class.java).requireView()
        type(edit.findViewById(R.id.name_edit_text_view), "Fan box")
        click(edit.findViewById(R.id.tv_submit))
        waitFor("the device") { synchronized(state) { state.dots.any { it.dot_id == "HFTC-2301000102" && it.name == "Fan box" } } }
        // The dot comes with exactly one slave, even though no slave was picked.
        assertEquals(1, synchronized(state) { state.slaves.count { it.dot_id == "HFTC-2301000102" } })
    }

    /** A device the company set up is imported after a confirmation. */
    @Test
    fun matchedDeviceIsImported() {
        typeUid("HFIM-2301000103")
        // The confirmation is an alert from the mvpbase module; its positive button starts the
        // import.
        waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(com.zw.mvpbase.R.id.tv_positive) != null }
        click(ShadowDialog.getLatestDialog().findViewById(com.zw.mvpbase.R.id.tv_positive))
        waitFor("the import") { synchronized(state) { state.dots.any { it.dot_id == "HFIM-2301000103" } } }
    }

    /** An offline device, another customer's device and a device of nobody's are told apart. */
    @Test
    fun offlineAndForeignDevicesAreNotAdded() {
        val main = typeUid("HFOF-2301000105")
        // An offline device gives only the `device_off` tip.
        waitFor("the offline tip") { lastTip() == main.getString(R.string.device_off) }
        typeUid("HFOT-2301000104")
        waitFor("the refusal") {
            // A device of another customer gives an alert carrying the `device_click` message.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.zw.mvpbase.R.id.tv_alert_message)?.text?.toString() ==
                main.getString(R.string.device_click)
        }
        // Neither UID, both of which start with HFO, became a dot.
        assertTrue(synchronized(state) { state.dots.none { it.dot_id.startsWith("HFO") } })
    }

    /** Scan: the scanner finds no camera here; its "type it" link opens the match dialog. */
    @Test
    fun scannerLeadsToTypedUid() {
        // With the camera granted, the scan dialog opens directly; its `text2` link leads to
        // typing the UID instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = openTab(R.id.layout1)
        press(main.findViewById(R.id.layout6))
        press(dialog(main, "add").findViewById(R.id.link_scan_layout))
        click(awaitFragment(main, ScanDialogFragment::class.java).requireView().findViewById(R.id.text2))
        awaitFragment(main, MateDialogFragment::class.java)
    }

    /** The icon opens the about text, whose link goes to the browser. */
    @Test
    fun iconDialogShowsTextAndOpensLink() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a browser activity for https VIEW intents, so that the link's intent resolves
        // to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("org.example.browser", "org.example.browser.Browser"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("org.example.browser", "org.example.browser.Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val main = openTab(R.id.layout1)
        press(main.findViewById(R.id.icon_linear_layout))
        val icon = awaitFragment(main, IconShapeDialogFragment::class.java).requireView()
        assertTrue(texts(icon).any { it.startsWith("Copyright") })
        click(icon.findViewById(R.id.view6))
        // `nextStartedActivity` takes the intent the click started, which must be a VIEW of the
        // link's address.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.acme.example/"), opened.data)
    }

    /** Without devices there are no groups, and the empty dialog leads to adding one. */
    @Test
    fun noDevicesOffersToAddOne() {
        // With no dots, the Device tab shows the empty dialog instead of its lists.
        synchronized(state) { state.dots.clear() }
        val main = openTab(R.id.layout2)
        press(dialogView(main, EmptyDeviceFragment::class.java).findViewById(R.id.submit_text_view))
        awaitFragment(main, AddDialogFragment::class.java)
    }
}
