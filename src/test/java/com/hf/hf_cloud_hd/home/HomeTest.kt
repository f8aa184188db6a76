/*
 * Checks the Home tab: the map overview with its totals and markers, the bottom pager's four
 * pages, and the message panel. Each test grants location and opens the tab through openHome. The
 * alarm tests first pin the boiler's CO sensor through carbonMonoxideAlarm, so the seeded state
 * already holds the alarm when the screens load. Assertions read the home fragment's binding and
 * the child fragments it hosts, and some compare against the shared state read under its lock.
 */
package com.hf.hf_cloud_hd.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.alarm.AlarmMsgFragment
import com.hf.hf_cloud_hd.alarm.device.AlarmDeviceFragment
import com.hf.hf_cloud_hd.call.PoliceCallViewFragment
import com.hf.hf_cloud_hd.dialog.rightmsg.MsgToastShowFragment
import com.hf.hf_cloud_hd.dialog.rightmsg.RightMsgShowFragment
import com.hf.hf_cloud_hd.gas.GasTypeViewFragment
import com.hf.hf_cloud_hd.location.LocationServiceFragment
import com.hf.hf_cloud_hd.monitor.chartData.MapPopView
import com.hf.hf_cloud_hd.quality.QualityNumViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Home tab: the map overview, the bottom pager and the message panel. */
class HomeTest : HomeAreaTest() {

    private val boiler = "HFMB-2301000001"

    /**
     * Location permission is granted before the tab opens.
     */
    private fun openHome(): HomeFragment {
        grantLocation()
        return awaitFragment(openTab(R.id.layout1), HomeFragment::class.java)
    }

    /** The boiler's CO sensor reads 60 ppm (beyond its 50 ppm level 2) all day. */
    private fun carbonMonoxideAlarm() = synchronized(state) {
        // With amplitude 0 the reading stays at the base of 60 ppm, above the 50 ppm level 2, so
        // the sensor is in alarm for the whole test.
        state.slaves.first { it.dot_id == boiler && it.slave_num == "001" }.apply { base = 60.0; amplitude = 0.0 }
    }

    /** Totals and one marker per located dot; a marker opens that dot's panel. */
    @Test
    fun mapShowsTotalsAndMarkerOpensDotPanel() {
        val b = openHome().get_binding()
        // The totals are 8 dots with 6 online; only the first is awaited, and the second is
        // asserted once it has shown.
        waitFor("the totals") { b.layout1.tvDeviceNum.text.toString() == "8" }
        assertEquals("6", b.layout1.tvOnlineNum.text.toString())
        // Markers are the keys of the map's view annotations; 4 markers against 8 dots means only
        // the located dots get one.
        val markers = b.mapView.viewAnnotationManager.annotations.keys.map { it as MapPopView }
        assertEquals(4, markers.size)
        click(markers.first { it.dotId == boiler }.findViewById(R.id.marker_item_icon))
        waitFor("the dot panel") {
            // After the click the lower counters switch to the dot's own figures, 4 devices with 4
            // online.
            b.setMineTextView.text.toString() == "Li Lei" && b.layout3.tvOnlineNum.text.toString() == "4"
        }
        // The dot title has the form "name(id)".
        assertEquals("Boiler house($boiler)", b.homeNameTextView.text.toString())
        assertEquals("Boiler house, Plant A", b.homeAddressTextView.text.toString())
        assertEquals("4", b.layout3.tvDeviceNum.text.toString())
        assertEquals(View.VISIBLE, b.scrollDownLayout2.visibility)
    }

    /** The four pages of the bottom pager, chosen from the tab grid. */
    @Test
    fun bottomPagerShowsAirAlarmsLocationsAndGasShare() {
        carbonMonoxideAlarm()
        val home = openHome()
        val b = home.get_binding()
        val main = home.requireActivity()
        val quality = awaitFragment(main, QualityNumViewFragment::class.java)
        // With CO held at 60 ppm the index reads 238, labelled with the unhealthy string.
        waitFor("the air quality") { quality.get_binding().dialogAirTextView.text.toString() == "238" }
        assertEquals(home.getString(R.string.unhealthy_str), quality.get_binding().homeBarTextView.text.toString())

        // Row 1 of the tab grid selects the alarm page, and the footer text switches to the
        // today-alarm string.
        click(rows(b.homeMineRecyclerView)[1])
        val alarms = awaitFragment(main, PoliceCallViewFragment::class.java).get_binding()
        waitFor("today's alarms") { alarms.todayPoliceTextView.text.isNotEmpty() }
        // Only a positive count is checked, not an exact number.
        assertTrue(alarms.todayPoliceTextView.text.toString().toInt() > 0)
        assertEquals(home.getString(R.string.today_alarm), b.textFoot.text.toString())

        click(rows(b.homeMineRecyclerView)[2])
        val places = awaitFragment(main, LocationServiceFragment::class.java).get_binding().msgRecyclerView
        // Four rows, one per located dot; here coordinates read latitude first with five decimals,
        // unlike the device panel.
        waitFor("the device locations") { rows(places).size == 4 && texts(places).contains("31.81020°N, 117.24100°E") }
        click(rows(places).first { texts(it).contains("Boiler house($boiler)") })
        waitFor("the dot panel") { b.homeNameTextView.text.toString() == "Boiler house($boiler)" }

        click(rows(b.homeMineRecyclerView)[3])
        val pie = awaitFragment(main, GasTypeViewFragment::class.java).get_binding().pieChat2
        waitFor("the gas share") { pie.data != null }
        // The slice labels are checked in order.
        assertEquals(listOf("CO", "H2S", "O2", "CH4"), pie.data.dataSet.entries.map { it.label })
    }

    /** An unread alarm opens its card and is marked read; the second tab lists devices in alarm now. */
    @Test
    fun messagePanelOpensAlarmAndListsDevicesInAlarm() {
        carbonMonoxideAlarm()
        val home = openHome()
        val main = home.requireActivity()
        click(home.get_binding().msgTabView)
        val list = awaitFragment(main, AlarmMsgFragment::class.java).get_binding().msgRecyclerView
        waitFor("the unread alarms") { rows(list).size == 3 }
        // The first alarm's data is taken before the click, because marking it read removes its
        // row.
        val first = (list.adapter as com.hf.hf_cloud_hd.alarm.AlarmMsgAdapter).dataSet[0]
        click(rows(list)[0].findViewById(R.id.constraint1))
        val card = awaitFragment(main, MsgToastShowFragment::class.java).requireView()
        assertTrue(texts(card).contains("Boiler house(${first.param.slave_name})"))
        // Opening the card marks the alarm read, so the list drops from 3 to 2.
        waitFor("the alarm to leave the list") { rows(list).size == 2 }
        // In the shared state the message's status becomes 1 once it is read.
        assertEquals(1, synchronized(state) { state.messages.first { it.message_id == first.message_id }.status })

        val tabs = findFragment(main, RightMsgShowFragment::class.java)!!.requireView()
            .findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_view)
        // Tab 1 of the message panel lists the devices in alarm now.
        click(tabs.getTabAt(1)!!.view)
        val devices = awaitFragment(main, AlarmDeviceFragment::class.java).get_binding().msgRecyclerView
        // A sensor row is named by dot id and slave number, as in "HFMB-2301000001-001".
        waitFor("the devices in alarm") { rows(devices).any { texts(it).contains("$boiler-001") } }
    }
}
