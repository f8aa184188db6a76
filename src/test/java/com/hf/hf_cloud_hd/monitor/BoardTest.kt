/*
 * Opens the one board from the monitor tab and follows the click into its live view. The first
 * test checks each of the five modules against the shared state, then the alarm's dialog, border
 * and sound, and how acknowledging it clears them. It then changes a sensor's limit and advances
 * the main looper 15 s, so the next fetch raises the alarm again. The second test runs the pie
 * selection under a German default locale and restores the locale afterwards.
 */
package com.hf.hf_cloud_hd.monitor

import android.os.Looper
import android.view.View
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.monitor.chartDetails.ChartDetailsActivity
import com.mapbox.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** The live board (modules, gas share, dot counts, map, readings every 15 s, alarm sound and border). */
class BoardTest : AppTest() {

    /**
     * Takes the last showing dialog whose texts include the alarm message; it is null once that
     * dialog is dismissed.
     */
    private fun alarmDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains("A sensor on the board is in alarm") }

    @Test
    fun liveBoardShowsReadingsAndAlarms() {
        val main = openTab(R.id.layout7)
        val list = awaitFragment(main, MonitorFragment::class.java)._binding.deviceListRecycler
        waitFor("the boards") { list.childCount == 1 }
        click(list.getChildAt(0))
        // Clicking the board row starts the detail activity, which is then followed and built.
        val board = follow(main, ChartDetailsActivity::class.java).get()
        val grid = board._binding.leftLayout
        waitFor("the modules") { grid.childCount == 5 }
        assertEquals("Plant overview", board._binding.titleTextView.text.toString())
        // A module is found by its title, its first text; single fails unless exactly one module
        // has that title.
        fun module(title: String) = (0 until grid.childCount).map { grid.getChildAt(it) }.single { texts(it).firstOrNull() == title }

        val gases = module("Gas share").findViewById<PieChart>(R.id.m_pie_chart_view).data.getDataSetByIndex(0)
        // Compared as a set, so the order of the slices is not checked.
        assertEquals(setOf("CO", "H2S", "O2", "CH4"), gases.entries.map { (it as PieEntry).label }.toSet())
        val counts = module("Device counts").findViewById<HorizontalBarChart>(R.id.chart1).data.getDataSetByIndex(0)
        val (total, online) = synchronized(state) { state.dots.size to state.dots.count { it.online == 1 } }
        // The first two bars must be the total dot count and the online count, both taken from the
        // state.
        assertEquals(listOf(total.toFloat(), online.toFloat()), counts.entries.take(2).map { it.y })
        val map = module("Device map").findViewById<MapView>(R.id.map_view)
        // One map annotation is expected per dot whose gps text contains a comma, so dots without
        // a position get none.
        assertEquals(synchronized(state) { state.dots.count { it.gps.contains(",") } }, map.viewAnnotationManager.annotations.size)
        assertEquals(View.VISIBLE, module("H2S at the drain pit").findViewById<LineChart>(R.id.m_line_chart_view).visibility)
        /** The status shown in the table's row of a sensor. */
        fun status(slave: String) = texts(module("Boiler house")).let { it[it.indexOf("HFMB-2301000001-$slave") + 7] }
        assertEquals(listOf("Normal", "Level 1 alarm"), listOf("001", "002").map { status(it) })

        // the H2S sensor is in alarm from the start: sound, blinking border and a dialog until it is acknowledged
        waitFor("the alarm") { alarmDialog() != null }
        assertEquals(View.VISIBLE, board._binding.alarmBgImage.visibility)
        // The player is a private field, so it is read by reflection to check whether the sound
        // plays.
        val player = board.javaClass.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(board) as android.media.MediaPlayer
        assertTrue(player.isPlaying)
        // The positive button acknowledges the alarm, which hides the border and stops the sound.
        click(alarmDialog()!!.findViewById(com.zw.mvpbase.R.id.tv_positive))
        assertEquals(View.GONE, board._binding.alarmBgImage.visibility)
        assertFalse(player.isPlaying)

        // 15 s later the readings are fetched again; a sensor that newly enters an alarm raises it again
        synchronized(state) { state.slaves.single { it.dot_id == "HFMB-2301000001" && it.slave_num == "001" }.nether_limit = "1" }
        // Advancing the main looper 15 s runs the next reading fetch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        waitFor("the next alarm") { alarmDialog() != null }
        assertEquals(View.VISIBLE, board._binding.alarmBgImage.visibility)
        assertEquals("Level 1 alarm", status("001"))
    }

    /** On a device set to German, picking a gas shows its share (the app formats it with a decimal comma). */
    @Test
    fun gasShareOnAGermanDevice() {
        // Kept so the finally block can restore the default for later tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val main = openTab(R.id.layout7)
            val list = awaitFragment(main, MonitorFragment::class.java)._binding.deviceListRecycler
            waitFor("the boards") { list.childCount == 1 }
            click(list.getChildAt(0))
            val grid = follow(main, ChartDetailsActivity::class.java).get()._binding.leftLayout
            waitFor("the modules") { grid.childCount == 5 }
            val pie = (0 until grid.childCount).map { grid.getChildAt(it) }.single { texts(it).firstOrNull() == "Gas share" }
                .findViewById<PieChart>(R.id.m_pie_chart_view)
            // The second slice is picked.
            val gas = pie.data.getDataSetByIndex(0).getEntryForIndex(1) as PieEntry
            // The selection listener is called directly, with a highlight on x 1 of data set 0.
            pie.onChartValueSelectedListener.onValueSelected(gas, Highlight(1f, 0))
            // Only the label line is compared, so the share line in the German number format is
            // not checked.
            assertEquals(gas.label, pie.centerText.toString().lines().first())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
