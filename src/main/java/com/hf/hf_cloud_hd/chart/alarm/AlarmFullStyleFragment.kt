/*
 * Shows one slave's alarm records for one week and exports them to Excel. onSetUpView reads the
 * arguments. onSetEntry wires the buttons, builds the date picker, asks for the slave and calls
 * showWeek. showWeek snaps weekStart to Sunday midnight and asks for both the daily counts and the
 * records of that range. The count response draws weekday bars, and tapping one asks for that
 * day's records again. Each records response replaces dangerList, redraws the record bars and
 * shows the first record. The export copies dangerList, writes it with the slave's settings on a
 * worker thread and reports back on the main thread.
 */
package com.hf.hf_cloud_hd.chart.alarm

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentAlarmFullStyleBinding
import com.hf.hf_cloud_hd.network.response.CurrentRule
import com.hf.hf_cloud_hd.network.response.DangersData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.util.CreateExcelUtil
import com.hf.hf_cloud_hd.util.CustomDatePicker
import com.hf.hf_cloud_hd.util.SheetDataBean
import com.hf.hf_cloud_hd.util.TimeUtil
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 报警记录：一个从机一周（周日到周六）的报警。chartAlarmNum3 是每天的报警次数，chartAlarmData3 是所选那天
 * （进入时为整周）的报警记录，下方显示所选记录的数值、时间和报警级别；导出把这些记录写成 Excel。
 * 参数与历史数据页相同：dotId、slave_num、unit、TimeStamp（毫秒，要看的那一周中的任意时刻）。
 */
class AlarmFullStyleFragment :
    MVPBaseFragment<FragmentAlarmFullStyleBinding, AlarmFullStylePresenter>(),
    AlarmFullStyleContract.View {

    private lateinit var dot_id: String
    private lateinit var slave_num: String
    private var unitString = ""   //数据单位
    /**
     * Read once in onSetUpView, so a theme change takes effect only when the page is built again.
     */
    private var mode = 0   // 2为暗模式

    /**
     * Local midnight, in milliseconds, of the Sunday that starts the week on screen.
     */
    private var weekStart = 0L
    private val gson = Gson()
    /**
     * The slave from getCustomerDotGetSlave; the export header reads it, and until it arrives the
     * header fields stay empty.
     */
    private var mListBean: SlaveData? = null

    /**
     * The alarm records on screen; the export writes exactly these.
     */
    private val dangerList = ArrayList<DangersData>()
    /**
     * Built in initTimerPicker before the range label can be tapped.
     */
    private lateinit var mTimerPicker: CustomDatePicker

    /**
     * Storage write permission requested before the Excel export.
     */
    private val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

    override fun getViewBinding(): FragmentAlarmFullStyleBinding {
        return FragmentAlarmFullStyleBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        mode = AppCompatDelegate.getDefaultNightMode()
        dot_id = arguments?.getString("dotId").toString()
        slave_num = arguments?.getString("slave_num").toString()
        unitString = arguments?.getString("unit") ?: ""
        // A missing timestamp shows the current week.
        val time = arguments?.getLong("TimeStamp") ?: 0
        // Not yet a Sunday; showWeek in onSetEntry snaps it to one.
        weekStart = if (time > 0) time else System.currentTimeMillis()
    }

    override fun onSetEntry() {
        _binding.imgAlarmFull2.setOnClickListener { parentFragmentManager.popBackStack() }
        // The picker opens on the date now shown in the range label.
        _binding.tvAlarmRangeTim4.setOnClickListener {
            mTimerPicker.show(_binding.tvAlarmRangeTim4.text.toString())
        }
        // dayStart works from the snapped weekStart, so these buttons move exactly one week.
        _binding.tvPreviousWeek3.setOnClickListener { showWeek(dayStart(-7)) }
        _binding.tvNextWeek3.setOnClickListener {
            // A week that has not begun yet holds no alarms.
            if (dayStart(7) > System.currentTimeMillis()) {
                ToastUtils.showWarningTips(R.string.time_warn_str)
            } else {
                showWeek(dayStart(7))
            }
        }
        // The export goes through the permission request and a confirmation dialog first.
        _binding.outLayoutView.setOnClickListener { export() }
        initTimerPicker()
        mPresenter?.getCustomerDotGetSlave(dot_id, slave_num)
        showWeek(weekStart)
    }

    private fun initTimerPicker() {
        // The picker offers dates from today's morning up to now, as TimeUtil gives them.
        val beginTime: String = TimeUtil.long2Str(TimeUtil.getTodaymorning(), true)
        val endTime: String = TimeUtil.long2Str(System.currentTimeMillis(), true)
        // Any picked moment is turned into the week that holds it.
        mTimerPicker = CustomDatePicker(getContext(), CustomDatePicker.Callback { timestamp ->
            showWeek(timestamp)
        }, beginTime, endTime)
        mTimerPicker.setCancelable(true)
        mTimerPicker.setCanShowPreciseTime(false)
        mTimerPicker.setScrollLoop(true)
        mTimerPicker.setCanShowAnim(true)
    }

    /**
     * Start of the day [days] days after the start of the week on screen, in milliseconds.
     */
    private fun dayStart(days: Int): Long {
        // Calendar arithmetic keeps the local date, so dayStart(7) is next Sunday's midnight.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = weekStart
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.timeInMillis
    }

    /**
     * Shows the week (Sunday to Saturday) that holds [time]: the alarms per day and all its
     * records. The current week is asked up to now.
     */
    private fun showWeek(time: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // DAY_OF_WEEK is 1 on Sunday, so a Thursday (5) moves back 4 days.
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK))
        weekStart = calendar.timeInMillis
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(weekStart))
        _binding.tvAlarmRangeTim4.text = TimeUtil.getStartTimeOfCurrentWeek(day)
        val startTime = (weekStart / 1000).toString()
        // The range ends one second before next Sunday, or at now for the current week, and both
        // requests share it.
        val endTime = (minOf(dayStart(7) - 1000, System.currentTimeMillis()) / 1000).toString()
        mPresenter?.getCustomerDotDangerNumsbydate(dot_id, slave_num, startTime, endTime)
        // The record list starts out as the whole week, until a day bar is tapped.
        mPresenter?.getCustomerDotDangers(dot_id, slave_num, startTime, endTime)
    }

    override fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse) {
        mListBean = slaveItemResponse.data
    }

    override fun getCustomerDotDangerNumsbydateSuccess(homeDotResponse: HomeDotResponse) {
        // data maps a date ("yyyy-MM-dd") to that day's number of alarms; a bar stands at the
        // weekday, 1 (Sunday) to 7 (Saturday).
        val barEntries = ArrayList<BarEntry>()
        (homeDotResponse.data as? LinkedTreeMap<*, *>)?.forEach { (date, nums) ->
            val count = nums.toString().toFloatOrNull() ?: 0f
            // Days with no alarms get no bar.
            if (count > 0) {
                barEntries.add(BarEntry(TimeUtil.getDayofWeek(date.toString()).toFloat(), count))
            }
        }
        val chart = _binding.chartAlarmNum3
        // An empty week clears the old bars.
        if (barEntries.isEmpty()) {
            chart.clear()
            return
        }
        // Index 0 is blank because the bars start at x 1.
        val labels = listOf(
            "", getString(R.string.sunday), getString(R.string.monday), getString(R.string.tuesday),
            getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.firday),
            getString(R.string.saturday)
        )
        initBarChart(chart, barEntries, labels, Color.parseColor("#6DDFC2"))
        // Bars 1..7 with a unit of margin on each side.
        chart.xAxis.axisMinimum = 0f
        chart.xAxis.axisMaximum = 8f
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // The records of the tapped day only, up to now for today.
                val dayStart = dayStart(e.x.toInt() - 1)
                val dayEnd = minOf(dayStart(e.x.toInt()) - 1000, System.currentTimeMillis())
                mPresenter?.getCustomerDotDangers(
                    dot_id, slave_num, (dayStart / 1000).toString(), (dayEnd / 1000).toString()
                )
            }

            override fun onNothingSelected() {}
        })
    }

    override fun getCustomerDotDangersSuccess(homeDotResponse: HomeDotResponse) {
        // Each response replaces the list, so the count and the export always match the bars.
        dangerList.clear()
        (homeDotResponse.data as? List<*>)?.forEach {
            // A JSON round trip turns each untyped map into a typed record.
            dangerList.add(gson.fromJson(gson.toJson(it), DangersData::class.java))
        }
        // The count is shown even when it is zero.
        _binding.tvHistoryNums4.text = dangerList.size.toString() + getString(R.string.strip_str)
        val chart = _binding.chartAlarmData3
        if (dangerList.isEmpty()) {
            chart.clear()
            return
        }
        // One bar per record at its index, labelled with the time of day of add_time.
        val barEntries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        dangerList.forEachIndexed { index, danger ->
            barEntries.add(BarEntry(index.toFloat(), danger.alarm_number.toFloatOrNull() ?: 0f))
            labels.add(danger.add_time.substringAfter(" "))
        }
        initBarChart(chart, barEntries, labels, ContextCompat.getColor(requireContext(), R.color.cl_E20707))
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // x is the record's index in dangerList.
                showDanger(e.x.toInt())
            }

            override fun onNothingSelected() {}
        })
        // Before a tap, the first record in the server's order is shown.
        showDanger(0)
    }

    /**
     * Value, time and level of the record at [index] under the charts.
     */
    private fun showDanger(index: Int) {
        // An index out of range does nothing.
        val danger = dangerList.getOrNull(index) ?: return
        // alarm_number is text and is joined with the unit from the arguments.
        _binding.tvHistoryPpm4.text = danger.alarm_number + unitString
        _binding.tvHistoryTime5.text = danger.add_time
        _binding.tvHistoryAlarm5.text = getString(
            when (danger.content.danger_code) {
                "01" -> R.string.level1_alarm
                "02" -> R.string.level2_alarm
                "11" -> R.string.low_alarm
                "12" -> R.string.high_alarm
                else -> R.string.no_alarm
            }
        )
    }

    private fun initBarChart(chart: BarChart, entries: List<BarEntry>, labels: List<String>, color: Int) {
        chart.description.text = ""
        chart.setNoDataText(getString(R.string.no_data_text))
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.legend.isEnabled = false
        val dataSet = BarDataSet(entries, null)
        dataSet.color = color
        dataSet.setDrawValues(false)
        val barData = BarData(dataSet)
        barData.barWidth = 0.5f
        chart.data = barData
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.axisLeft.isEnabled = false
        // Values are read on the right axis, from 0 in whole steps; the left axis is hidden.
        val rightYAxis = chart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.axisMinimum = 0f
        rightYAxis.granularity = 1f
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Mode 2 (dark) gets white labels and dark grid lines.
        val textColor = if (mode == 2) Color.WHITE else Color.BLACK
        val gridColor = ContextCompat.getColor(
            requireContext(),
            if (mode == 2) com.zw.mvpbase.R.color.cl_363636 else com.zw.mvpbase.R.color.cl_E2E2E2
        )
        xAxis.textColor = textColor
        rightYAxis.textColor = textColor
        rightYAxis.gridColor = gridColor
        // The bars grow upward over 800 ms.
        chart.animateY(800)
        chart.notifyDataSetChanged()
    }

    private fun export() {
        // Keeps a double tap from starting two exports.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        if (dangerList.isEmpty()) {
            ToastUtils.showWarningTips(R.string.no_data_text)
            return
        }
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (!allGranted) {
                    // A refused permission ends the export without a message.
                    return@request
                }
                val dialogExport = MyAlertDialog(requireContext()).builder()
                dialogExport.setCanceledOnTouchOutside(false)
                // The button labelled cancel only closes the dialog; the one labelled determine
                // starts the export.
                dialogExport.setMessage(getString(R.string.police_str), R.color.black)
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474) {
                        dialogExport.dismiss()
                    }
                    .setNegativeButton(getString(R.string.determine_string), R.color.cl_E20707) {
                        showLoading()
                        // The workbook is written off the main thread; the result comes back to it.
                        val records = ArrayList(dangerList)
                        // The activity is taken on the main thread; isAdded is checked again when
                        // the result arrives, since the page may be gone by then.
                        val activity = requireActivity()
                        Thread {
                            val isSuccess = exportExcel(records)
                            activity.runOnUiThread { if (isAdded) showExportResult(isSuccess) }
                        }.start()
                    }.show()
            }
    }

    /**
     * Writes [records] under a header made from the slave's settings, as the history export does.
     */
    private fun exportExcel(records: List<DangersData>): Boolean {
        // Without the slave, the header falls back to the argument's unit and leaves the other
        // fields empty.
        val attr = mListBean?.getAttribute()
        val day = Date(weekStart)
        val sheetDataBean = SheetDataBean(
            dot_id = dot_id,
            slave_id = slave_num,
            dot_name = mListBean?.name ?: "",
            dot_ph = attr?.gas ?: "",
            dot_time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day),
            dot_lc = attr?.max ?: "",
            dot_num = records.size.toString() + getString(R.string.strip_str),
            dot_ppm = attr?.unit ?: unitString,
            dot_one_mode = attr?.nether_limit ?: "",
            dot_two_mode = attr?.upper_limit ?: "",
            is_mode_flag = attr?.danger_type == 0
        )
        // danger_type 0 is the level-1/level-2 mode and also sets is_mode_flag; 1 is upper/lower
        // limits and 2 is disabled.
        sheetDataBean.dot_mode = when (attr?.danger_type) {
            0 -> getString(R.string.one_two_alarm_mode)
            1 -> getString(R.string.up_down_alarm_mode)
            2 -> getString(R.string.disable)
            else -> ""
        }
        // coefficient is the number of decimal places of the reading.
        val rule = attr?.current_rule?.let {
            // current_rule comes untyped, and a failed conversion leaves no rule.
            runCatching { gson.fromJson(gson.toJson(it), CurrentRule::class.java) }.getOrNull()
        }
        // A coefficient of 2 gives a step of "0.01"; values outside 0–3 leave dot_xs unset.
        when (rule?.coefficient?.toDoubleOrNull()?.toInt()) {
            0 -> sheetDataBean.dot_xs = "1.0"
            1 -> sheetDataBean.dot_xs = "0.1"
            2 -> sheetDataBean.dot_xs = "0.01"
            3 -> sheetDataBean.dot_xs = "0.001"
        }
        // The file name is built from the dot, the slave and the week's Sunday; dot 7 and slave 3
        // give a name starting "7_3_".
        val fileName = dot_id + "_" + slave_num + "_" +
                SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(day) + "报警记录.xls"
        return CreateExcelUtil().initExcel(
            requireActivity(), fileName, "$dot_id-$slave_num", sheetDataBean, 2, records
        )
    }

    private fun showExportResult(isSuccess: Boolean) {
        // Loading is dismissed in both cases.
        if (isSuccess) {
            ToastUtils.showSuccessTips("导出成功:/storage/emulated/0/Download/huafanyunHD")
        } else {
            showErrMsg(getString(R.string.excel_fail))
        }
        dismissLoading()
    }
}
