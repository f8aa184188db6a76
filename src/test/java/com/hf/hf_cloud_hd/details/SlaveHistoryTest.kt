/*
 * Goes from the boiler-house dot's H2S card to that slave's page, then checks its readings, its
 * statistics, the full-screen history curve and the full-screen alarm list. `openSlave` reaches
 * the page. `export` taps an export button, agrees in the dialog, waits for the share chooser and
 * reads the written .xls file with jxl. Both tests expect the sheet to have five rows more than
 * the chart has entries.
 */
package com.hf.hf_cloud_hd.details

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import com.hf.hf_cloud_hd.AppTest
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.chart.DetailUnitItemFragment
import com.hf.hf_cloud_hd.chart.alarm.AlarmFullStyleFragment
import com.hf.hf_cloud_hd.chart.history.HistoryFullStyleFragment
import com.hf.hf_cloud_hd.unit.DetailUnitFragment
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** A slave's page among its dot's slave tabs, its week of history and its alarm records, each exported to Excel. */
class SlaveHistoryTest : AppTest() {

    @Test
    fun historyAndExport() {
        val main = openTab(R.id.layout2)
        val item = openSlave(main)
        val b = item._binding
        // The statistics text must be filled in as well as the gas type, so the waits below start
        // after the first load.
        waitFor("the readings and statistics") { b.tvGasType.text == "H2S" && b.tvNoAlarmTime.text.isNotEmpty() }
        // H2S reads above its level 1 limit all day: today has an alarm
        waitFor("today's alarms") { b.tvTodayAlarmValue.text.toString().toIntOrNull() ?: 0 >= 1 }
        // A history count that starts with 0 means no records yet; chart data being set means the
        // curve has something to draw.
        waitFor("the week's history") { b.tvHistoryNums.text.toString().startsWith("0").not() && b.chartHistoryData.data != null }

        click(b.imgHistoryFull)
        val history = awaitFragment(main, HistoryFullStyleFragment::class.java)
        waitFor("the day's readings") { history._binding.chartHistoryData2.data != null }
        // a reading picked on the curve, between the limits 10 and 20, is a level 1 alarm
        val curve = history._binding.chartHistoryData2
        curve.draw(Canvas(Bitmap.createBitmap(curve.width, curve.height, Bitmap.Config.ARGB_8888))) // as the screen shows it
        // `pick` counts attempts. Taps walk across six x positions from 20% to 70% of the width:
        // pick 0 gives 0.2 and pick 5 gives 0.7, then the cycle repeats. They continue until the
        // tapped reading's level shows as level 1.
        var pick = 0
        waitFor("the reading's alarm level") {
            val x = curve.width * (0.2f + 0.1f * (pick++ % 6))
            val t = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // Down and up carry the same time and sit at half the height, so the chart reads a
                // single tap at this x.
                curve.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, curve.height / 2f, 0))
            }
            history._binding.tvHistoryAlarm4.text == main.getString(R.string.level1_alarm)
        }
        click(history._binding.tvNextWeek) // the week to come has no history yet
        assertEquals(main.getString(R.string.time_warn_str), lastTip())
        // Read before the export, because the sheet is expected to hold one row per entry plus
        // five more rows.
        val records = history._binding.chartHistoryData2.data!!.entryCount
        val sheet = export(main, history._binding.lineView1, "历史数据.xls")
        // jxl's `getCell` takes column then row, both counted from zero. Column 1 of row 1 holds
        // the dot id, and row 3 holds the value 1.0.
        assertEquals("HFMB-2301000001", sheet.getCell(1, 1).contents)
        assertEquals("1.0", sheet.getCell(1, 3).contents)
        assertEquals(records + 5, sheet.rows)
    }

    @Test
    fun alarmRecordsAndExport() {
        val main = openTab(R.id.layout2)
        val item = openSlave(main)
        click(item._binding.imgAlarmFull)
        val alarms = awaitFragment(main, AlarmFullStyleFragment::class.java)
        val b = alarms._binding
        waitFor("the week's alarms") { b.chartAlarmData3.data != null }
        assertEquals(main.getString(R.string.level1_alarm), b.tvHistoryAlarm5.text.toString())
        val count = b.chartAlarmData3.data!!.entryCount
        // The label is the entry count followed by the `strip_str` text; for example, three
        // entries give "3" and then that text.
        assertEquals("$count" + main.getString(R.string.strip_str), b.tvHistoryNums4.text.toString())
        val sheet = export(main, b.outLayoutView, "报警记录.xls")
        // Column 3 of row 2 of the alarm sheet holds the gas type.
        assertEquals("H2S", sheet.getCell(3, 2).contents)
        assertEquals(count + 5, sheet.rows)
    }

    /** Boiler house → its H2S card → the slave tabs, on the H2S page. */
    private fun openSlave(main: MainActivity): DetailUnitItemFragment {
        val details = openDot(main, "Fixed detectors", "HFMB-2301000001", DeviceDetailsFragment::class.java)
        doubleTap(row(details._binding.deviceListRecycler, "002"))
        val unit = awaitFragment(main, DetailUnitFragment::class.java)
        // Other slave pages can sit in the same fragment manager, so the page must carry slaveNum
        // 002 in its arguments and be resumed.
        fun page() = unit.childFragmentManager.fragments.filterIsInstance<DetailUnitItemFragment>()
            .firstOrNull { it.arguments?.getString("slaveNum") == "002" && it.isResumed }
        waitFor("the H2S page") { page() != null }
        return page()!!
    }

    /** Taps export, agrees, and reads the sheet the app wrote and offered to share. */
    private fun export(main: MainActivity, button: android.view.View, suffix: String): jxl.Sheet {
        // Granted before the tap so that the export goes ahead without a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // as on a device, the public folders lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "huafanyunHD")
        // Old files are removed so that `single` below finds only this export's file. `listFiles`
        // is null while the folder does not exist.
        dir.listFiles()?.forEach { it.delete() }
        click(button)
        click(ShadowDialog.getLatestDialog().findViewById(com.zw.mvpbase.R.id.tv_negative))
        // The chooser intent shows that the export has finished and the file is in place.
        waitFor("the chooser") { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // Exactly one file in the folder must end with the suffix, or `single` throws.
        val file = dir.listFiles()!!.single { it.name.endsWith(suffix) }
        return Workbook.getWorkbook(file).getSheet(0)
    }
}
