/*
 * Shows a week of history for one slave of a dot: a bar chart of per-day totals, a line chart of
 * one day's records, week stepping, a date picker and an Excel export. GetData and the week
 * buttons request per-day totals for a range derived from mTimeStamp.
 * getCustomerDotHistoryNumSByDateSuccess turns the totals into barEntries, and building the bar
 * chart requests the records of the first bar's day, as does tapping a bar. Those records land in
 * dataResponseLists, which drives the line chart, the value and alarm labels and the export. The
 * picker and the week buttons update mTimeStamp, num and historyYearWeek together to define the
 * shown week. From onSetEntry until onDestroyView, a handler task refreshes the slave details in
 * mListBean every 18 seconds, and those details supply alarm limits and export header fields.
 */
package com.hf.hf_cloud_hd.chart.history

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.Attr
import com.hf.hf_cloud_hd.network.response.CurrentRule
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.util.CreateExcelUtil
import com.hf.hf_cloud_hd.util.CustomDatePicker
import com.hf.hf_cloud_hd.util.SheetDataBean
import com.hf.hf_cloud_hd.util.TimeUtil
import com.hf.hf_cloud_hd.view.LineChartMarkView
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils
import com.alibaba.fastjson2.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The three success overrides below receive the results of the requests made through mPresenter:
 * the week's per-day totals, one day's records and the slave details.
 */
class HistoryFullStyleFragment :
    MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {
    /**
     * Number of weeks the shown range is shifted from the week GetData last loaded. The
     * previous-week button adds one, the next-week button subtracts one, and a date picked in the
     * picker resets it to 0. Each shift subtracts num × 604800 seconds (7 × 86400) from the dates
     * in historyYearWeek, so num = 2 means two weeks earlier and num = -1 one week later.
     */
    private var num: Long = 0

    /**
     * Millisecond timestamps of the first and last dates in historyYearWeek, as returned by
     * TimeUtil.getTimestamp. The week handlers refill both on every click and never store the
     * shifted values here; the num-week shift is applied only when a request or label is built.
     */
    private var startTimeStamp: Long = 0
    private var endTimeStamp: Long = 0
    /**
     * Request code checked in onActivityResult; only a result for this code can restart the
     * polling task.
     */
    private val SHARE_REQUEST_CODE = 1001

    /**
     * Per-day totals of the loaded week, one stacked entry per day with a positive value, at x =
     * TimeUtil.getDayofWeek of that day (1 to 7). getCustomerDotHistoryNumSByDateSuccess rebuilds
     * it, and initHistoryNumBarChart reads barEntries[0] as the day to load first, so it is only
     * charted when it holds at least one entry.
     */
    private var barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * History records to export
     */
    private var dataResponseLists: ArrayList<SlaveHistoryData> = ArrayList()
    /**
     * Date picker created once in initTimerPicker. The range label's click shows it, and
     * onSetEntry runs initTimerPicker in the same pass that installs the listeners, so no click
     * can reach it uninitialized.
     */
    private lateinit var mTimerPicker: CustomDatePicker

    /**
     * Dot and slave identifiers sent with every presenter request and used in the export file and
     * sheet names; both are read from the fragment arguments in onSetUpView.
     */
    private lateinit var dot_id: String
    private lateinit var slave_num: String

    /**
     * Read once in onSetUpView from AppCompatDelegate.getDefaultNightMode(). The chart setup
     * checks only for 2, which is MODE_NIGHT_YES, so every other value, including follow-system,
     * gets the light axis colors.
     */
    private var mode: Int = 0   // 1为亮模式  2为暗模式

    /**
     * Shared Gson used to turn the untyped LinkedTreeMap records of responses into typed beans
     * through a toJson/fromJson round trip.
     */
    private lateinit var gson: Gson

    /**
     * Permission list passed to XXPermissions before an export; the confirmation dialog opens only
     * when every listed permission is granted.
     */
    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Date range of the loaded week, set by GetData from TimeUtil.getStartTimeOfCurrentYearWeek.
     * The week buttons split it on '-' into two dates and each date on '/' into year, month and
     * day, so it has to hold two such dates. GetData fills it in onSetEntry before any click. The
     * buttons never change it and keep their offset in num instead.
     */
    private var historyYearWeek = ""
    /**
     * Main-thread handler that runs the polling task. onSetEntry creates it when it is null, and
     * onDestroyView clears it, so a recreated view gets a fresh one.
     */
    private var handler: Handler? = null
    /**
     * Latest slave details from getCustomerDotGetSlaveSuccess, replaced on each poll. While it is
     * null, export fields fall back to empty or 'null' text, and the alarm labels are left
     * unchanged because their danger_type checks match nothing.
     */
    private var mListBean: SlaveData? = null

    /**
     * Anchor time in milliseconds for the shown week. GetData and both bar-chart handlers derive
     * every request range from it and from its day of week. It is set from the arguments, by the
     * picker callback, and by the week buttons, which set it to the first day of the shifted week.
     */
    private var mTimeStamp: Long = 0
    /**
     * Appended after every value shown in tvHistoryPpm3. The text spans use its length to separate
     * the number from the unit, so an empty unit gives the whole text the number style.
     */
    private var unitString = ""   //数据单位

    /**
     * Inflates the layout binding with the fragment's own layoutInflater, without a parent.
     */
    override fun getViewBinding(): FragmentHistoryFullStyleBinding {
        return FragmentHistoryFullStyleBinding.inflate(layoutInflater)
    }

    /**
     * Reads the arguments that every later request uses, plus the night mode that picks the chart
     * colors.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        gson = Gson()
        mode = AppCompatDelegate.getDefaultNightMode();
        // Calling toString() on a missing argument yields the text 'null', so a missing key is
        // sent to the server as that string rather than failing here.
        slave_num = arguments?.getString("slave_num").toString()
        dot_id = arguments?.getString("dotId").toString()
        // Bundle.getLong gives 0 when the key is absent, and the elvis covers missing arguments,
        // so the anchor falls back to 0 ms in both cases.
        mTimeStamp = arguments?.getLong("TimeStamp") ?: 0
        unitString = arguments?.getString("unit").toString()
    }

    /**
     * Polling loop: each run first schedules the next run 18 seconds later and then requests the
     * slave details. Because it reschedules itself before calling GetDatas, the chain continues
     * until onDestroyView removes the pending callbacks.
     */
    private val task = object : Runnable {
        override fun run() {
            handler?.postDelayed(this, 18 * 1000.toLong()) //设置循环时间，此处是18秒
            GetDatas()
        }
    }

    /**
     * Requests the slave details; the answer arrives in getCustomerDotGetSlaveSuccess, which
     * replaces mListBean.
     */
    private fun GetDatas() {
        getMPresenter()?.getCustomerDotGetSlave(dot_id, slave_num)
    }

    /**
     * The order matters. The listeners and the picker are ready before anything can be clicked,
     * and the handler exists before the task is posted. The first post runs the task right away,
     * so the slave details are requested at once and then every 18 seconds. GetData then requests
     * the per-day totals for the week containing mTimeStamp.
     */
    override fun onSetEntry() {
        initViewId()
        initTimerPicker()
        // An existing handler is reused. After onDestroyView it is null again and is recreated
        // here.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // post, not postDelayed, so the first slave-details request does not wait 18 seconds.
        handler?.post(task)
        // GetData's ranges come from the field mTimeStamp, which already holds this value.
        GetData(mTimeStamp)
    }

    /**
     * All five views share one listener type, which dispatches on the clicked view.
     */
    private fun initViewId() {
        get_binding().apply {
            imgHistoryFull2.setOnClickListener(onClickView())
            tvHistoryRangeTime2.setOnClickListener(onClickView())
            tvPreviousWeek.setOnClickListener(onClickView())
            tvNextWeek.setOnClickListener(onClickView())
            lineView1.setOnClickListener(onClickView())

        }

    }

    // Handles the back button, the date-range picker, week switching and the Excel export
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            // The clicked view is compared with the binding's views; a view not listed here does
            // nothing.
            when (it) {

                //返回
                _binding.imgHistoryFull2 -> {
                    // Leaves this screen by popping the parent fragment manager's back stack.
                    parentFragmentManager.popBackStack()
                }

                _binding.tvHistoryRangeTime2 -> {
                    // Opens the picker preselected with the current label text. The picked time
                    // comes back through the callback built in initTimerPicker.
                    mTimerPicker.show(_binding.tvHistoryRangeTime2.text.toString())
                }

                _binding.tvPreviousWeek -> {
                    // Moves one week earlier. The stored week text is parsed rather than the
                    // label, so repeated clicks keep counting from the week GetData loaded: after
                    // the second click num is 2 and every date is moved back 1,209,600 seconds.
                    val historyYearWeeks = historyYearWeek.split("-").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startHistoryTime = historyYearWeeks[0]
                    val endHistoryTime = historyYearWeeks[1]



                    // Each date is split on '/' into year, month and day and rejoined with '-' for
                    // TimeUtil.getTimestamp, whose result is treated below as milliseconds
                    // (divided by 1000 for requests, used as-is for Calendar).
                    val startTimes = startHistoryTime.split("/").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startYear = startTimes[0]
                    val startMonths = startTimes[1]
                    val startDays = startTimes[2]

                    val endTimes = endHistoryTime.split("/").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val endYear = endTimes[0]
                    val endMonths = endTimes[1]
                    val endDays = endTimes[2]

                    val startTime = "$startYear-$startMonths-$startDays"
                    val endTime = "$endYear-$endMonths-$endDays"

                    // Start of the week's first date in milliseconds, before any shift.
                    startTimeStamp = TimeUtil.getTimestamp(startTime)

                    endTimeStamp  = TimeUtil.getTimestamp(endTime)!!

                    // num is raised before the check so the check tests the target week; the guard
                    // below undoes the change if the move is refused.
                    num++

                    if (startTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        // The move is refused when the target week's first day, in seconds, lies
                        // after the value from TimeUtil.getTimesWeekmorning(). num is restored, so
                        // a later click starts from the same week and the label and anchor stay as
                        // they were.
                        ToastUtils.showWarningTips(R.string.time_warn_str)
                        num --
                        return@OnClickListener
                    }

                    // Supplies the current time when the shifted week reaches into the current
                    // one, and is reused below to compute the label dates.
                    val calendar = Calendar.getInstance()
                    // If the shifted last day starts after the week boundary, the target week is
                    // the current one, and the range ends at the current second instead of at the
                    // end of its last day.
                    if (endTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        val time = calendar.timeInMillis

                        // Range from the shifted first day to the current second, both in seconds,
                        // passed as strings.
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (time /1000).toString()
                        )

                    }else{
                        // Range from the shifted first day to the last second of the shifted last
                        // day: a last day starting at second E ends at E + 86399, so the day is
                        // covered without touching the next one.
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (endTimeStamp /1000- num * 7 * 24 * 60 * 60 + 86400 - 1).toString()
                        )
                    }

                    // The anchor moves to the shifted first day in milliseconds; dividing by 1000
                    // first drops any sub-second part. The bar-chart handlers read this anchor, so
                    // their day arithmetic now uses the day of week of the week's first date.
                    mTimeStamp  = (startTimeStamp /1000- num * 7 * 24 * 60 * 60) * 1000

                    // Label dates come from the shifted millisecond timestamps; Calendar.MONTH is
                    // 0-based, hence the + 1.
                    calendar.timeInMillis = (startTimeStamp - num * 7 * 24 * 60 * 60 * 1000)
                    val startMonth = calendar[Calendar.MONTH] + 1
                    val startDay = calendar[Calendar.DAY_OF_MONTH]

                    calendar.timeInMillis = (TimeUtil.getTimestamp(endTime)!! - num * 7 * 24 * 60 * 60 * 1000)
                    val endMonth = calendar[Calendar.MONTH] + 1
                    val endDay = calendar[Calendar.DAY_OF_MONTH]

                    // The label is two zero-padded month/day pairs joined by '-'; the picker later
                    // opens preselected with this text.
                    _binding.tvHistoryRangeTime2.text = String.format(
                        "%02d",
                        startMonth
                    ) + "/" + String.format(
                        "%02d",
                        startDay
                    ) + "-" + String.format("%02d", endMonth) + "/" + String.format("%02d", endDay)

                }

                _binding.tvNextWeek -> {
                    // Moves one week later; this mirrors the previous-week branch with num
                    // lowered, so num = -1 adds 604800 seconds to every date.
                    val historyYearWeeks = historyYearWeek.split("-").dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    val startHistoryTimes = historyYearWeeks[0]
                    val endHistoryTimes = historyYearWeeks[1]

                    val startTimes =
                        startHistoryTimes.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val startYears = startTimes[0]
                    val startMonthss = startTimes[1]
                    val startDayss = startTimes[2]

                    val endTimes =
                        endHistoryTimes.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val endYears = endTimes[0]
                    val endMonthss = endTimes[1]
                    val endDayss = endTimes[2]

                    val startTimess = "$startYears-$startMonthss-$startDayss"
                    val endTimess = "$endYears-$endMonthss-$endDayss"

                    startTimeStamp = TimeUtil.getTimestamp(startTimess)!!
                    endTimeStamp = TimeUtil.getTimestamp(endTimess)!!

                    // Lowering num moves the target forward; each later step needs the shifted
                    // first day not to pass the week boundary.
                    num--

                    if (startTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        // Returning here keeps the anchor, the label and the requested range
                        // unchanged, so the screen stays on the week already shown.
                        ToastUtils.showWarningTips(R.string.time_warn_str)
                        num ++
                        return@OnClickListener
                    }

                    var calendar = Calendar.getInstance()
                    // The same current-week cut-off as in the previous-week branch: when the
                    // shifted last day starts after the boundary, the range ends at the current
                    // second.
                    if (endTimeStamp /1000 - num * 7 * 24 * 60 * 60 > TimeUtil.getTimesWeekmorning()){
                        calendar = Calendar.getInstance()
                        val time = calendar.timeInMillis

                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                           ( startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (time /1000).toString()
                        )
                    }else{
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            (startTimeStamp /1000- num * 7 * 24 * 60 * 60).toString(),
                            (endTimeStamp /1000- num * 7 * 24 * 60 * 60 + 86400 - 1).toString()
                        )
                    }


                    // The anchor is set to the shifted first day exactly as in the previous-week
                    // branch, and the label is recomputed from the shifted start and end
                    // timestamps.
                    mTimeStamp = (startTimeStamp /1000- num * 7 * 24 * 60 * 60) * 1000
                    calendar.timeInMillis = (startTimeStamp - num * 7 * 24 * 60 * 60 * 1000)
                    val startMonth = calendar[Calendar.MONTH] + 1
                    val startDay = calendar[Calendar.DAY_OF_MONTH]

                    calendar.timeInMillis = (endTimeStamp - num * 7 * 24 * 60 * 60 * 1000)

                    val endMonth = calendar[Calendar.MONTH] + 1
                    val endDay = calendar[Calendar.DAY_OF_MONTH]


                    _binding.tvHistoryRangeTime2.text = String.format(
                        "%02d",
                        startMonth
                    ) + "/" + String.format(
                        "%02d",
                        startDay
                    ) + "-" + String.format("%02d", endMonth) + "/" + String.format("%02d", endDay)

                }


                _binding.lineView1 -> {
                    // A second tap inside BtnClickUtils' double-click window is ignored, so one
                    // tap starts one export flow.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    // There is nothing to export until a day's records have been loaded into
                    // dataResponseLists by getCustomerDotHistorySuccess.
                    if (dataResponseLists == null || dataResponseLists!!.isEmpty() || dataResponseLists!!.size == 0) {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                        return@OnClickListener
                    }
                    //1.权限检查
                    XXPermissions.with(this)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor())
                        .request { permissionList, allGranted ->
                            //判断权限是否全部授予
                            if (!allGranted) {
                                // A refused permission ends the flow with no dialog and no export;
                                // this code shows no message for it.
                                return@request
                            }
                            // Confirmation dialog that a tap outside cannot dismiss but the back
                            // key can.
                            val dialogLogout = MyAlertDialog(requireContext()).builder()
                            dialogLogout.setCanceledOnTouchOutside(false)
                            dialogLogout.setCancelable(true)
                            // The button set with setPositiveButton carries the cancel label and
                            // only closes the dialog. The one set with setNegativeButton carries
                            // the confirm label and starts the export.
                            dialogLogout.setMessage(
                                getString(R.string.history_str),
                                R.color.black
                            ).setCancelable(true)
                                .setPositiveButton(
                                    getString(R.string.cancel),
                                    com.zw.mvpbase.R.color.cl_747474
                                ) { dialogLogout.dismiss() }
                                .setNegativeButton(
                                    getString(R.string.determine_string),
                                    R.color.cl_E20707
                                ) {

                                    // The loading indicator stays up until showExportResult
                                    // dismisses it on the main thread.
                                    showLoading()
                                    //4.子线程导出，结果回到 UI 线程
                                    val activity = requireActivity()
                                    // The export runs on a plain thread, so the file writing stays
                                    // off the main thread. The activity is captured before the
                                    // thread starts, for posting the result back.
                                    Thread {
                                        val isSuccess = exportExcel()
                                        // The result is shown only while the fragment is still
                                        // added, so a screen that has been closed receives no
                                        // toast or error message.
                                        activity.runOnUiThread { if (isAdded) showExportResult(isSuccess) }
                                    }.start()
                                }.show()


                        }



                }
            }
        }
    }

    /**
     * Builds the sheet header from mListBean and the loaded records and writes everything through
     * CreateExcelUtil, returning its success flag. It runs on the export thread and reads
     * dataResponseLists as it is at that moment.
     */
    private fun exportExcel(): Boolean {

        // The file date comes from the first record only. Its time has to match yyyy-MM-dd
        // HH:mm:ss, or parse throws.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = simpleDateFormat.parse(
            dataResponseLists[0].time
        )
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        val month = SimpleDateFormat("MM", Locale.getDefault()).format(date)
        val day = SimpleDateFormat("dd", Locale.getDefault()).format(date)

        // The name follows the pattern dot_slave_yyyy_MM_dd plus a fixed suffix, so exports for
        // the same dot, slave and first-record day get the same name.
        val fileName =
            "$dot_id" + "_" + "$slave_num" + "_" + "$year" + "_" + "$month" + "_" + "$day" + "历史数据.xls"
        // The sheet name joins dot and slave with '-' instead of '_'.
        val sheetName = "$dot_id" + "-" + "$slave_num"
        // Header fields of the sheet; the slave details may be null here, which selects the
        // fallbacks noted below.
        val sheetDataBean = SheetDataBean().apply {
            this.dot_id = this@HistoryFullStyleFragment.dot_id
            this.slave_id = "$slave_num"
            this.dot_time = "$year" + "-" + "$month" + "-" + "$day"
            // Record count followed by the strip_str unit text, the same format as the count label
            // on screen.
            this.dot_num = "${dataResponseLists.size}" + getString(R.string.strip_str)
            this.dot_name = mListBean?.name ?: ""
            this.dot_ph = mListBean?.getAttribute()?.gas?:""
            // String templates print a null attribute as the text 'null', unlike the fields above,
            // which fall back to an empty string.
            this.dot_lc = "${mListBean?.getAttribute()?.max}"
            this.dot_ppm = mListBean?.getAttribute()?.unit?:""
            // The rule is read only when current_rule is a fastjson2 JSONObject, and it is
            // converted to CurrentRule with a Gson round trip. Any other type leaves dot_xs unset.
            mListBean?.getAttribute()?.current_rule?.let {
                if (it is JSONObject) {
                    val gLocal = Gson()
                    val jsonLocal = gLocal.toJson(it)
                    val ruleBeanLocal: CurrentRule = gLocal.fromJson(
                        jsonLocal,
                        CurrentRule::class.java
                    )
                    // coefficient is the number of decimal places
                    when (ruleBeanLocal.coefficient.toDouble().toInt()) {
                        // The coefficient is parsed as a double and truncated, so '2' and '2.5'
                        // both select 0.01. Values outside 0 to 3 leave dot_xs unset.
                        0 -> {
                            this.dot_xs = "1.0"
                        }
                        1 -> {
                            this.dot_xs = "0.1"
                        }
                        2 -> {
                            this.dot_xs = "0.01"
                        }
                        3 -> {
                            this.dot_xs = "0.001"
                        }
                    }
                }
            }

            // danger_type 0 and 1 set both the mode text and is_mode_flag. 2 sets only the text,
            // and null or any other value sets neither, leaving SheetDataBean's defaults.
            when (mListBean?.getAttribute()?.danger_type) {
                0 -> {
                    this.dot_mode = getString(R.string.one_two_alarm_mode)
                    this.is_mode_flag = true
                }
                1 -> {
                    this.dot_mode = getString(R.string.up_down_alarm_mode)
                    this.is_mode_flag = false
                }
                // The disabled mode leaves is_mode_flag at whatever SheetDataBean starts with.
                2 -> {
                    this.dot_mode = getString(R.string.disable)
                }
            }
            // Lower and upper limits; a missing value prints as 'null', the same as dot_lc.
            this.dot_one_mode = "${mListBean?.getAttribute()?.nether_limit}"
            this.dot_two_mode = "${mListBean?.getAttribute()?.upper_limit}"
        }
        val createExcelUtil = CreateExcelUtil()
        // The activity context, names, header bean, the constant 1 and the full record list are
        // passed unchanged to CreateExcelUtil.initExcel, and its Boolean result becomes the export
        // result.
        return createExcelUtil.initExcel(
            requireActivity(),
            fileName,
            sheetName,
            sheetDataBean,
            1,
            dataResponseLists
        )
    }

    /**
     * Runs on the main thread after the export thread finishes. It reports success or failure and
     * closes the loading indicator in both cases.
     */
    private fun showExportResult(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.showSuccessTips(
                "导出成功:/storage/emulated/0/Download/huafanyunHD"
            )
        } else {
            showErrMsg(getString(R.string.excel_fail))
        }
        dismissLoading()
    }

    // Requests the history of the week containing the given time: a past week is
    // queried from its first day, the current week from its start up to now.
    private fun GetData(time: Long) {
        // The anchor is formatted as yyyy-MM-dd in the CHINA locale before it is handed to
        // TimeUtil, so the day lookups work on a date string.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var setCalendar = Date(time)
        // The label shows TimeUtil's week-start text for the date of time. The ranges below use
        // the field mTimeStamp, so callers set mTimeStamp to the same value first, as onSetEntry
        // and the picker callback do.
        _binding.tvHistoryRangeTime2.text =
            TimeUtil.getStartTimeOfCurrentWeek(sdf.format(setCalendar))
        //获取周数
        val dayWeek = sdf.format(setCalendar)
        // historyYearWeek is refreshed only here and gives the week buttons their base dates.
        val time_title_yearmonth = TimeUtil.getStartTimeOfCurrentYearWeek(dayWeek)
        historyYearWeek = time_title_yearmonth
        // The day d of the week (1 to 7) sets how far back the range starts. A past week runs from
        // T − (d − 1) days to T + (8 − d) days − 1 s, with T = mTimeStamp / 1000, so it is always
        // 604799 seconds long. The offsets are whole days, so both bounds keep the anchor's time
        // of day.
        when (TimeUtil.getDayofWeek(sdf.format(setCalendar))) {
            // d = 1: no step back; the range is T to T + 604799.
            1 -> {
                // An anchor before the week boundary means a past week, which is queried in full.
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000).toString(),
                        (mTimeStamp / 1000 + 7 * 86400 - 1).toString()
                    )
                } else {
                    // An anchor in the current week is queried from the week boundary up to the
                    // current second.
                    val timeMillis = Calendar.getInstance().timeInMillis
                    // An anchor later than the current time sends no request, and the charts keep
                    // their previous content.
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 2: one day back; the range is T − 86400 to T + 518399.
            2 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600).toString(),
                        (mTimeStamp / 1000 + 6 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 3: two days back; the range is T − 172800 to T + 431999.
            3 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 2).toString(),
                        (mTimeStamp / 1000 + 5 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 4: three days back; the range is T − 259200 to T + 345599.
            4 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 3).toString(),
                        (mTimeStamp / 1000 + 4 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 5: four days back; the range is T − 345600 to T + 259199.
            5 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 4).toString(),
                        (mTimeStamp / 1000 + 3 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 6: five days back; the range is T − 432000 to T + 172799.
            6 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 5).toString(),
                        (mTimeStamp / 1000 + 2 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            // d = 7: six days back; the range is T − 518400 to T + 86399.
            7 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 6).toString(),
                        (mTimeStamp / 1000 + 24 * 3600 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles the per-day totals. Only a Gson LinkedTreeMap payload is processed; any other
     * payload leaves both charts as they were.
     */
    override fun getCustomerDotHistoryNumSByDateSuccess(homeDotResponse: HomeDotResponse) {
        // data maps a date string ("yyyy-MM-dd") to that day's value
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            val data = homeDotResponse.data
            data.let {
                // The old entries are dropped first because the bar data set is built from this
                // same list.
                barEntries.clear()
                for ((mKey, mValue) in data as LinkedTreeMap<*, *>) {
                    // Only Double values above zero become bars. Gson reads JSON numbers in
                    // untyped maps as Double, so whole numbers pass, while 0, negatives and
                    // non-numbers are skipped.
                    if (mValue is Double && mValue > 0.toDouble()) {
                        // x is the day of week of the key date, which matches the axis labels,
                        // where index 1 is Sunday.
                        val intX = TimeUtil.getDayofWeek(mKey.toString())
                        // A stacked entry with a 0 segment under the value, so its total height
                        // equals the value.
                        barEntries.add(
                            BarEntry(
                                intX.toFloat(),
                                floatArrayOf(0.toFloat(), mValue.toFloat())
                            )
                        )
                    }
                }
                // With at least one bar, the chart is rebuilt, which also requests the first bar's
                // day.
                if (barEntries.size > 0) {
                    initHistoryNumBarChart(_binding.chartHistoryNum2)
                } else {
                    // With no bars, both charts are cleared, so nothing from the previous week
                    // stays drawn.
                    _binding.chartHistoryNum2.clear()
                    _binding.chartHistoryNum2.notifyDataSetChanged()
                    _binding.chartHistoryData2.clear()
                    _binding.chartHistoryData2.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Handles one day's records, which replace dataResponseLists; the line chart and the export
     * both read that list.
     */
    override fun getCustomerDotHistorySuccess(homeDotResponse: HomeDotResponse) {
        // data is a list of history records, each converted to SlaveHistoryData
        if (homeDotResponse.data is ArrayList<*>) {
            val records: ArrayList<LinkedTreeMap<*, *>> =
                homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            records.let {
                // Each untyped map is written back to JSON and parsed as SlaveHistoryData, so its
                // fields get their declared types.
                val monitordatalist: List<SlaveHistoryData> = records.map { map: Any ->
                    val gsonStr: String? = gson.toJson(map)
                    val gsonBean: SlaveHistoryData? =
                        gson.fromJson(gsonStr, SlaveHistoryData::class.java)
                    gsonBean
                } as List<SlaveHistoryData>
                // The list is cleared before the size check, so an empty answer also empties the
                // list the export reads.
                dataResponseLists.clear()
                if (monitordatalist.size > 0) {
                    dataResponseLists.addAll(monitordatalist)
                    // The chart is drawn only when records exist, because the chart setup reads
                    // the first record.
                    initHistoryDataBarChart(_binding.chartHistoryData2)
                } else {
                    _binding.chartHistoryData2.clear()
                    _binding.chartHistoryData2.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Stores the slave details from each poll. Nothing is redrawn here, so new attributes appear
     * at the next point selection or chart build.
     */
    override fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse) {
        mListBean = slaveItemResponse.data

    }

    /**
     * Configures the week bar chart from barEntries and then requests the records of
     * barEntries[0]'s day; callers only get here with a non-empty list. Dragging and every kind of
     * scaling are off, so the seven day slots stay fixed.
     */
    private fun initHistoryNumBarChart(mBarChart: BarChart) {
        val description = mBarChart.description
        description.text = ""

        mBarChart.setNoDataText(getString(R.string.no_data_text))
        mBarChart.setDragEnabled(false)
        mBarChart.setScaleYEnabled(false)
        mBarChart.setScaleXEnabled(false)
        mBarChart.setScaleEnabled(false)
        mBarChart.setPinchZoom(false)
        mBarChart.animateY(800)

        // Tapping a bar requests that day's records, which reach the line chart through
        // getCustomerDotHistorySuccess.
        mBarChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // A zero-height bar has no data to load.
                if (e.y == 0f) return
                // For a past week, the day range is placed relative to the anchor: with the anchor
                // on day d and the tapped bar on day k, the range is T + (k − d) × 86400 through
                // the following 86399 seconds, with T = mTimeStamp in seconds.
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {//本周之前
                    val date = Date(mTimeStamp)
                    val timestamp: Long = mTimeStamp / 1000
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val value = TimeUtil.getDayofWeek(format.format(date))
                    when (value) {
                        // Anchor on day 1: bar k starts k − 1 days after T; for example, k = 3
                        // gives T + 172800 to T + 259199.
                        1 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        timestamp.toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 5).toString(),
                                        (timestamp + 86400 * 6 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 6).toString(),
                                        (timestamp + 86400 * 7 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 2: bar 1 is the day before T (T − 86400 to T − 1) and bar
                        // 2 is T's own day.
                        2 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 5).toString(),
                                        (timestamp + 86400 * 6 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 3: bar 1 starts two days before T and bar 3 is T's own
                        // day.
                        3 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 4: bar 4 is T's own day and bar 7 ends at T + 345599.
                        4 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 5: bar 1 covers T − 345600 to T − 259201.
                        5 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 6: bar 6 is T to T + 86399 and bar 7 is the day after.
                        6 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 5).toString(),
                                        (timestamp - 86400 * 4 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                            }
                        }
                        // Anchor on day 7: every bar except 7 lies before T, and bar 1 starts at T
                        // − 518400.
                        7 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 6).toString(),
                                        (timestamp - 86400 * 5 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 5).toString(),
                                        (timestamp - 86400 * 4 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Current week: days are counted from the boundary W given by
                    // TimeUtil.getTimesWeekmorning(), with bar k covering W + (k − 1) × 86400
                    // through the next 86399 seconds. The clock fields are used only for day 7.
                    val instance = Calendar.getInstance()
                    val hour = instance[Calendar.HOUR_OF_DAY]
                    val minute = instance[Calendar.MINUTE]
                    val second = instance[Calendar.SECOND]
                    when (e.x.toInt()) {
                        1 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 - 1).toString()
                        )
                        2 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 2 - 1).toString()
                        )
                        3 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 2).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 3 - 1).toString()
                        )
                        4 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 3).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 4 - 1).toString()
                        )
                        5 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 4).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 5 - 1).toString()
                        )
                        6 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 5).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 6 - 1).toString()
                        )
                        // Day 7 ends at the current time of day instead of at the end of the day;
                        // at 14:30:05, for example, the end is W + 518400 + 52205.
                        7 -> {
                            val s =
                                (TimeUtil.getTimesWeekmorning() + 86400 * 6 + hour * 60 * 60 + minute * 60 + second).toString()
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (TimeUtil.getTimesWeekmorning() + 86400 * 6).toString(), s
                            )
                        }
                    }

                }

            }

            override fun onNothingSelected() {}
        })

        // The data set wraps the barEntries list itself, with an empty label because the legend is
        // hidden.
        val barDataSet = BarDataSet(barEntries, "")

        // Unselected bars use a light grey and a highlighted bar the green highlight color.
        barDataSet.color = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_eeeeee)
        barDataSet.highLightColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_6DDFC2)

        val mBarData = BarData(barDataSet)

        mBarData.setDrawValues(false)
        // Bars are 0.3 x-units wide, so the seven day slots, one unit apart, are separated by
        // clear gaps.
        mBarData.barWidth = 0.3f
        mBarChart.data = mBarData

        // Highlights the bar at x = 1 in data set 0.
        mBarChart.highlightValue(1.0f, 0)
        val xAxis = mBarChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        // Index 0 is blank and 1 to 7 run from Sunday to Saturday, so the labels line up with the
        // day numbers from TimeUtil.getDayofWeek used as x.
        val xValue: MutableList<String> = ArrayList()
        xValue.clear()

        xValue.add("")
        xValue.add(getString(R.string.sunday))
        xValue.add(getString(R.string.monday))
        xValue.add(getString(R.string.tuesday))
        xValue.add(getString(R.string.wednesday))
        xValue.add(getString(R.string.thursday))
        xValue.add(getString(R.string.firday))
        xValue.add(getString(R.string.saturday))


        // Seven labels for the seven day slots.
        xAxis.setLabelCount(7)
        xAxis.axisLineColor = Color.parseColor("#eeeeee")
        xAxis.valueFormatter = IndexAxisValueFormatter(xValue)

        // The range 0 to 8 leaves one slot of padding on each side of days 1 to 7.
        mBarChart.xAxis.axisMaximum = 8f
        mBarChart.xAxis.axisMinimum = 0f

        // Only the right axis is shown. Its minimum of 0 and granularity of 1 keep its three
        // labels on whole numbers from zero.
        val leftYAxis = mBarChart.axisLeft
        leftYAxis.isEnabled = false
        val rightYAxis = mBarChart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setLabelCount(3)
        rightYAxis.axisMinimum = 0f
        rightYAxis.setDrawLabels(true)
        // Dark colors apply only for mode 2; every other mode falls to the light branch.
        if (mode == 2) {
            rightYAxis.textColor = Color.WHITE
            xAxis.textColor = Color.WHITE
            xAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
            rightYAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
        } else {
            rightYAxis.textColor = Color.BLACK
            xAxis.textColor = Color.BLACK
            xAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
            rightYAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
        }
        rightYAxis.setDrawAxisLine(true)
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightYAxis.setDrawGridLines(true)
        rightYAxis.setDrawGridLinesBehindData(true)
        rightYAxis.granularity = 1f

        // After setup, the records of the first bar's day are requested with the same day
        // arithmetic as the tap handler, using barEntries[0].x in place of the tapped x.
        mBarChart.legend.isEnabled = false
        if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {//本周之前
            val date = Date(mTimeStamp)
            val timestamp: Long = mTimeStamp / 1000
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val value = TimeUtil.getDayofWeek(format.format(date))
            when (value)  {
                1 -> {
                    // barEntries[0] is the first day with a positive total in the response's key
                    // order, not necessarily day 1.
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id, slave_num, timestamp.toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 5).toString(),
                                (timestamp + 86400 * 6 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 6).toString(),
                                (timestamp + 86400 * 7 - 1).toString()
                            )
                        }
                    }
                }
                2 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 5).toString(),
                                (timestamp + 86400 * 6 - 1).toString()
                            )
                        }
                    }
                }
                3 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                    }
                }
                4 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                    }
                }
                5 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                    }
                }
                6 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 5).toString(),
                                (timestamp - 86400 * 4 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                    }
                }
                7 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 6).toString(),
                                (timestamp - 86400 * 5 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 5).toString(),
                                (timestamp - 86400 * 4 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                    }
                }
            }
        } else {
            // Current week: the same boundary-based ranges as the tap handler, with day 7 again
            // ending at the current time of day.
            val instance = Calendar.getInstance()
            val hour = instance[Calendar.HOUR_OF_DAY]
            val minute = instance[Calendar.MINUTE]
            val second = instance[Calendar.SECOND]

            // Bars 1 to 6 always request a full day, even a day that has not ended yet.
            when (barEntries[0].x.toInt()) {
                1 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    TimeUtil.getTimesWeekmorning().toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 - 1).toString()
                )
                2 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 2 - 1).toString()
                )
                3 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 2).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 3 - 1).toString()
                )
                4 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 3).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 4 - 1).toString()
                )
                5 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 4).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 5 - 1).toString()
                )
                6 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 5).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 6 - 1).toString()
                )
                // For example, at 09:00:00 the day-7 range is W + 518400 to W + 518400 + 32400.
                7 -> {
                    val s =
                        (TimeUtil.getTimesWeekmorning() + 86400 * 6 + hour * 60 * 60 + minute * 60 + second).toString()
                    mPresenter?.getCustomerDotHistory(
                        dot_id,
                        slave_num,
                        (TimeUtil.getTimesWeekmorning() + 86400 * 6).toString(), s
                    )
                }
            }


        }

    }

    /**
     * Stops polling when the view goes away: every pending run of the task is removed and the
     * handler dropped, so this loop makes no further presenter calls for the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (handler != null) {
            // A null token removes all callbacks and messages queued on this handler, not just the
            // task.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_REQUEST_CODE) {
            // Polling restarts only for SHARE_REQUEST_CODE with result 0, which is
            // Activity.RESULT_CANCELED. If onDestroyView has already cleared the handler, the post
            // is skipped.
            if (resultCode == 0) {
                handler?.post(task)
            }
        }

    }

    /**
     * Builds the date picker bounded by TimeUtil.getTodaymorning() and the current time, both
     * formatted by TimeUtil.long2Str. A picked time becomes the new anchor and reloads the week
     * through GetData.
     */
    private fun initTimerPicker() {
        val beginTime: String = TimeUtil.long2Str(TimeUtil.getTodaymorning(), true)
        val endTime: String = TimeUtil.long2Str(System.currentTimeMillis(), true)
        mTimerPicker = CustomDatePicker(getContext(),
            CustomDatePicker.Callback { timestamp ->
                mTimeStamp = timestamp
                // num returns to 0 so the week buttons count from the week GetData is about to
                // load. mTimeStamp is assigned first because GetData builds its ranges from that
                // field.
                num = 0
                GetData(timestamp)
            },beginTime, endTime)
        // The picker can be dismissed, shows no time fields, scrolls its wheels in a loop and
        // animates.
        mTimerPicker!!.setCancelable(true)
        mTimerPicker!!.setCanShowPreciseTime(false)
        mTimerPicker!!.setScrollLoop(true)
        mTimerPicker!!.setCanShowAnim(true)
    }

    /**
     * Draws the selected day's records as a filled line, with the index on x and the value on y.
     * It then fills the value, time, alarm and count labels from the first record. It needs a
     * non-empty dataResponseLists, which getCustomerDotHistorySuccess ensures.
     */
    private fun initHistoryDataBarChart(mLineChart: LineChart){
        mLineChart.description.text = ""
        mLineChart.setNoDataText(getString(R.string.no_data_text))
        mLineChart.setScaleYEnabled(false)
        val xValue: ArrayList<String> = ArrayList()
        // Each x label is the last 8 characters of a record's time, which is the HH:mm:ss part of
        // yyyy-MM-dd HH:mm:ss; a time shorter than 8 characters makes substring throw.
        for (i in 0 until dataResponseLists.size) {
            val stringBuffer = dataResponseLists[i].time
            xValue.add(
                stringBuffer.substring(
                    dataResponseLists[i].time.length - 8,
                    dataResponseLists[i].time.length
                )
            )
        }
        val xAxis = mLineChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)
        xAxis.textSize = 8f
        // The formatter maps each x index to the matching time label.
        xAxis.valueFormatter = IndexAxisValueFormatter(xValue)


        //设置可最大放大倍数
        mLineChart.viewPortHandler.setMaximumScaleX(500F);

        // Pinch zoom is enabled here, unlike the bar chart, where all scaling is off.
        mLineChart.setPinchZoom(true)
        mLineChart.animateY(1000)
        mLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                try {
                    // The entry's x is the record index, because the entries were created at x =
                    // i.
                    val pos = e.x.toInt()
                    // Value and unit go into one span string: value 12.5 with unit ppm gives
                    // 12.5ppm, with style2 on characters 0–4 and style3 on characters 4–7.
                    val ss = SpannableString(dataResponseLists[pos].value.toString() + unitString)
                    val span = TextAppearanceSpan(activity, R.style.style2)
                    ss.setSpan(span, 0, ss.length - unitString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val span2 = TextAppearanceSpan(activity, R.style.style3)
                    ss.setSpan(span2, ss.length - unitString.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    _binding.tvHistoryPpm3.setText(ss, TextView.BufferType.SPANNABLE)
                    // The time label shows the HH:mm:ss part of the selected record.
                    _binding.tvHistoryTime4.text = dataResponseLists[pos].time.substring(
                        dataResponseLists[pos].time.length - 8, dataResponseLists[pos].time.length)
                    // No alarm text is set when danger_type is null or is neither 0 nor 1, so the
                    // label keeps its previous text.
                    when(mListBean?.getAttribute()?.danger_type){
                        //大于上上下提示预警
                        0 -> {
                            // Type 0 with lower 10 and upper 20: 15 gives level 1, 25 gives level
                            // 2, and 5 or exactly 20 gives no alarm. A missing limit is compared
                            // as 0.
                            if (dataResponseLists[pos].value > mListBean?.getAttribute()?.nether_value() ?: 0
                                && dataResponseLists[pos].value < mListBean?.getAttribute()?.upper_value() ?: 0){
                                _binding.tvHistoryAlarm4.text = getString(R.string.level1_alarm)
                            }else if (dataResponseLists[pos].value > mListBean?.getAttribute()?.upper_value() ?: 0){
                                _binding.tvHistoryAlarm4.text = getString(R.string.level2_alarm)
                            } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                        }
                        //小于下提示预警 大于上提示预警
                        1 -> if (dataResponseLists[pos].value < mListBean?.getAttribute()?.nether_value() ?: 0){
                            // Type 1 with the same limits: 5 gives low, 25 gives high, and
                            // anything from 10 to 20 gives no alarm.
                            _binding.tvHistoryAlarm4.text =  getString(R.string.low_alarm)
                        }else if (dataResponseLists[pos].value > mListBean?.getAttribute()?.upper_value() ?: 0){
                            _binding.tvHistoryAlarm4.text = getString(R.string.high_alarm)
                        } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                    }
                    // Record count followed by the strip_str unit text.
                    _binding.tvHistoryNums3.text = dataResponseLists.size.toString() + getString(R.string.strip_str)
                } catch (e: Exception) {
                    // Any failure in this block is only logged; labels updated before the failure
                    // keep their new text.
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
            }
        })
        // One entry per record at x = index, which matches the labels and the index lookup in the
        // tap handler.
        val yVals1 = ArrayList<Entry>()
        for (i in 0 until dataResponseLists.size) {
            yVals1.add(Entry(i.toFloat(), dataResponseLists[i].value.toFloat()))
        }
        val set1: LineDataSet
        set1 = LineDataSet(yVals1, null)
        // Highlight lines are off; a selection is shown by the marker set below.
        set1.setDrawHighlightIndicators(false)
        set1.color = Color.parseColor("#6DDFC2")
        set1.setDrawFilled(true)
        set1.fillColor = Color.parseColor("#00FFBA")
        // A line width of 0.1 leaves mostly the fill visible, and point circles and value labels
        // are off.
        set1.lineWidth = 0.1f
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        //设置marker
        val mv = LineChartMarkView(requireContext())
        // The marker gets a reference to this chart and is then installed as the chart's marker.
        mv.chartView = mLineChart
        mLineChart.marker = mv as IMarker
        val data  = LineData(set1)
        mLineChart.data = data
        val leftYAxis = mLineChart.axisLeft
        leftYAxis.isEnabled = false
        mLineChart.description.isEnabled = false
        mLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        val rightYAxis = mLineChart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setDrawLabels(true)
        rightYAxis.setDrawAxisLine(true)
        rightYAxis.labelCount = 3
        rightYAxis.axisMinimum = 0f


        if (mode == 2) {
            rightYAxis.textColor = Color.WHITE
            rightYAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
            xAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
        } else {
            rightYAxis.textColor = Color.BLACK
            rightYAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
            xAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
        }
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightYAxis.setDrawGridLines(true)
        rightYAxis.setDrawGridLinesBehindData(false)
        rightYAxis.granularity = 1f
        // The y axis starts at 0 with no bottom space, so the fill meets the x axis.
        rightYAxis.spaceBottom = 0f
        //隐藏图例
        mLineChart.legend.isEnabled = false

        // Before any tap, the labels show the first record.
        val ss = SpannableString(dataResponseLists[0].value.toString() + unitString)
        val span = TextAppearanceSpan(activity, R.style.style2)
        ss.setSpan(span, 0, ss.length - unitString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2 = TextAppearanceSpan(activity, R.style.style3)
        ss.setSpan(span2, ss.length - unitString.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _binding.tvHistoryPpm3.setText(ss, TextView.BufferType.SPANNABLE)
        _binding.tvHistoryTime4.text = dataResponseLists[0].time.substring(
            dataResponseLists[0].time.length - 8, dataResponseLists[0].time.length)
        when {
            // Here the attributes come from mListBean.attr, converted to Attr by a Gson round
            // trip, but only when it is a LinkedTreeMap; the tap handler reads getAttribute()
            // instead. When attr is anything else, the alarm label is left unchanged.
            mListBean?.attr is LinkedTreeMap<*, *> -> {
                val bean = gson.fromJson<Attr>(gson.toJson(mListBean?.attr), Attr::class.java)
                when (bean.danger_type) {
                    //大于上上下提示预警
                    0 -> if (dataResponseLists[0].value > bean.nether_value()
                        && dataResponseLists[0].value < bean.upper_value()
                    ) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.level1_alarm)
                    } else if (dataResponseLists[0].value > bean.upper_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.level2_alarm)
                    } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                    //小于下提示预警 大于上提示预警
                    1 -> if (dataResponseLists[0].value < bean.nether_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.low_alarm)
                    } else if (dataResponseLists[0].value > bean.upper_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.high_alarm)
                    } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                }
            }
        }
        // The count label shows the number of records plus the strip_str unit text, the same
        // format as in the tap handler.
        val nums = dataResponseLists.size
        _binding.tvHistoryNums3.text = nums.toString() + getString(R.string.strip_str)
    }
}
