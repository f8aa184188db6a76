/*
 * Shows one slave device's detail screen and keeps it in step with the presenter. onSetUpView
 * reads the arguments and sets up the charts and the map. onSetEntry fixes the week and the
 * selected day, then asks for the statistics, today's alarms, the two weekly counts and that day's
 * records. Each *Success callback fills its own views and chart. While the page is resumed, a
 * main-thread Runnable asks for the slave again every POLL_MILLIS and appends each reading to a
 * rolling real-time line. The day taps, the week bars and the full-screen pages all share
 * weekStart and selectedDay.
 */
package com.hf.hf_cloud_hd.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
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
import com.hf.hf_cloud_hd.chart.alarm.AlarmFullStyleFragment
import com.hf.hf_cloud_hd.chart.history.HistoryFullStyleFragment
import com.hf.hf_cloud_hd.databinding.FragmentDetailUnitItemBinding
import com.hf.hf_cloud_hd.network.response.DangersData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.StatisticsResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.hf.hf_cloud_hd.view.LineChartMarkView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.search.QueryType
import com.mapbox.search.ResponseInfo
import com.mapbox.search.ReverseGeoOptions
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.common.AsyncOperationTask
import com.mapbox.search.result.SearchResult
import com.zw.mvpbase.mvp.MVPBaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 一个从机的详情页：实时数据（每 15 秒取一次从机）、统计、今日报警、本周（周日到周六）每天的历史条数与报警次数，
 * 点某天的柱子看那天的历史曲线和报警记录；两个放大按钮打开历史数据页和报警记录页。地图标出设备位置并显示地址。
 * 参数：slaveNum、dot_id、unit、gps（"经度,纬度"）、add_time、bonline、page（1 为单独打开，2 为从机页签中的一页，
 * 此时返回按钮在外层页面上）。
 */
class DetailUnitItemFragment :
    MVPBaseFragment<FragmentDetailUnitItemBinding, DetailUnitItemPresenter>(),
    DetailUnitItemContract.View {

    /**
     * Filled from the arguments in onSetUpView; unit is replaced later by the slave's own unit
     * when a slave response carries one.
     */
    private var slaveNum = ""
    private var dotId = ""
    private var unit = ""
    private var gps = ""
    private var addTime = ""
    private var online = false
    private var page = 1
    /**
     * The latest slave from the poll; dangerCodeOf reads its limits and alarm type, so readings
     * are classed as "00" until the first poll answers.
     */
    private var slaveData: SlaveData? = null
    private val gson = Gson()

    /**
     * Created in initMap, which runs in onSetUpView before any findAddress call can happen.
     */
    private lateinit var searchEngine: SearchEngine
    /**
     * The reverse lookup in flight; a new lookup or the view's destruction cancels it.
     */
    private var searchTask: AsyncOperationTask? = null

    /**
     * 本周周日 0 点（秒）和所选那天 0 点（秒）
     */
    private var weekStart = 0L
    private var selectedDay = 0L

    /**
     * Parallel lists for the live line: the entry at index i is drawn at x = i and labelled with
     * realTimeLabels[i], so both lists grow and shrink together.
     */
    private val realTimeEntries = ArrayList<Entry>()
    private val realTimeLabels = ArrayList<String>()
    /**
     * The selected day's records in chart order, so a tapped entry's x is its index here.
     */
    private val historyList = ArrayList<SlaveHistoryData>()
    private val dangerList = ArrayList<DangersData>()
    /**
     * Both formats use the device's time zone, so their days match the midnights from dayStartOf.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

    /**
     * Bound to the main looper, so the poll and the UI updates it triggers run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    //定时器,轮询获取从机数据
    private val task: Runnable = object : Runnable {
        // The next run is scheduled before the request is sent, so polling goes on every 15
        // seconds whatever the response does, until the callbacks are removed.
        override fun run() {
            handler.postDelayed(this, POLL_MILLIS)
            mPresenter?.getCustomerDotGetSlave(dotId, slaveNum)
        }
    }

    override fun getViewBinding(): FragmentDetailUnitItemBinding {
        return FragmentDetailUnitItemBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        arguments?.let {
            slaveNum = it.getString("slaveNum") ?: ""
            dotId = it.getString("dot_id") ?: ""
            unit = it.getString("unit") ?: ""
            gps = it.getString("gps") ?: ""
            addTime = it.getString("add_time") ?: ""
            online = it.getBoolean("bonline", false)
            page = it.getInt("page", 1)
        }
        // Inside the slave tabs the outer page carries the way back.
        _binding.leftLayout.visibility = if (page == 2) View.GONE else View.VISIBLE
        _binding.backImageView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Both full pages open on the week that holds selectedDay.
        _binding.imgHistoryFull.setOnClickListener { openFullScreen(HistoryFullStyleFragment()) }
        _binding.imgAlarmFull.setOnClickListener { openFullScreen(AlarmFullStyleFragment()) }
        // Shows add_time until the statistics response replaces this text with access_time.
        _binding.tvOnlineTodayNum.text = addTime
        showUnit()
        initCharts()
        initMap()
    }

    override fun onSetEntry() {
        // Both values are local midnights in seconds; on a Wednesday, for example, weekStart is
        // the previous Sunday's midnight and selectedDay is today's.
        weekStart = weekStartOf(System.currentTimeMillis())
        selectedDay = dayStartOf(System.currentTimeMillis())
        val now = System.currentTimeMillis() / 1000
        mPresenter?.getCustomerDotDotStatistics(dotId, slaveNum)
        mPresenter?.getCustomerDotTodayDangersStatistics(dotId, slaveNum)
        // The weekly counts are asked from Sunday up to the current second, not up to the end of
        // the week.
        mPresenter?.getCustomerDotHistoryNumSByDate(dotId, slaveNum, weekStart.toString(), now.toString())
        mPresenter?.getCustomerDotDangerNumsbydate(dotId, slaveNum, weekStart.toString(), now.toString())
        loadDay(selectedDay)
    }

    override fun onResume() {
        super.onResume()
        // Removing first leaves a single chain running when onResume comes again; the post fires
        // the first poll at once.
        handler.removeCallbacks(task)
        handler.post(task)
    }

    override fun onPause() {
        // Polling stops while the page is not visible.
        handler.removeCallbacks(task)
        super.onPause()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(task)
        // Otherwise a pending search could call back into a view that no longer exists.
        searchTask?.cancel()
        super.onDestroyView()
    }

    /**
     * 历史数据页和报警记录页：看所选那天所在的一周
     */
    private fun openFullScreen(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString("dotId", dotId)
        bundle.putString("slave_num", slaveNum)
        bundle.putString("unit", unit)
        // The full pages take milliseconds, while this class keeps seconds.
        bundle.putLong("TimeStamp", selectedDay * 1000)
        fragment.arguments = bundle
        // Replaces the right-hand container and adds the change to the back stack, so Back returns
        // here.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.right_fragment, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * 所选那天的历史曲线和报警记录；今天只到此刻
     */
    private fun loadDay(dayStart: Long) {
        selectedDay = dayStart
        // The day runs to 23:59:59 and is cut off at now; for today at 10:00 the end is the
        // current second, for an earlier day it is dayStart + 86399.
        val end = minOf(dayStart + DAY_SECONDS - 1, System.currentTimeMillis() / 1000)
        // Both time labels show the day until a tapped point or record replaces them.
        val dayText = dayFormat.format(dayStart * 1000)
        _binding.tvHistoryTime.text = dayText
        _binding.tvAlarmTime.text = dayText
        mPresenter?.getCustomerDotHistory(dotId, slaveNum, dayStart.toString(), end.toString())
        mPresenter?.getCustomerDotDangers(dotId, slaveNum, dayStart.toString(), end.toString())
    }

    private fun showUnit() {
        _binding.apply {
            tvUnit.text = unit
            tvUnit1.text = unit
            tvUnit2.text = unit
            tvUnit3.text = unit
            tvPpm.text = unit
            tvHistoryPpm.text = unit
            tvAlarmPpm.text = unit
        }
    }

    private fun initMap() {
        // Built from the access token string resource.
        searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
            SearchEngineSettings(getString(R.string.mapbox_access_token))
        )
        val mapView = _binding.mapView
        // Hides the map's logo, attribution, scale bar and compass overlays.
        mapView.logo.enabled = false
        mapView.attribution.enabled = false
        mapView.scalebar.enabled = false
        mapView.compass.enabled = false
        // gps must hold exactly two numbers; "113.2,23.1" centres the map at zoom 15 and looks up
        // the address, while an empty or malformed value falls back to the device location.
        val gpsArray = gps.split(",")
        val lng = gpsArray.getOrNull(0)?.toDoubleOrNull()
        val lat = gpsArray.getOrNull(1)?.toDoubleOrNull()
        if (gpsArray.size == 2 && lng != null && lat != null) {
            val point = Point.fromLngLat(lng, lat)
            mapView.getMapboxMap().setCamera(CameraOptions.Builder().center(point).zoom(15.0).build())
            findAddress(point)
        } else {
            // No stored position: the device's own position is shown once.
            mapView.location.updateSettings { enabled = true }
            mapView.location.addOnIndicatorPositionChangedListener(IndicatorPositionListener(this))
        }
    }

    /**
     * 按坐标反查地址，显示在 tvLocation
     */
    fun findAddress(point: Point) {
        // Only the latest lookup is allowed to write the label.
        searchTask?.cancel()
        // Asks for a single point of interest near the coordinate.
        val options = ReverseGeoOptions(center = point, limit = 1, types = listOf(QueryType.POI))
        searchTask = searchEngine.search(options, object : SearchCallback {
            override fun onResults(results: List<SearchResult>, responseInfo: ResponseInfo) {
                val result = results.firstOrNull() ?: return
                // The answer can arrive after the view is destroyed, and is then dropped.
                if (view != null) {
                    _binding.tvLocation.text = result.name
                }
            }

            // A failed lookup leaves the label as it was.
            override fun onError(e: Exception) {
            }
        })
    }

    private fun initCharts() {
        val noData = getString(R.string.no_data_text)
        val days = arrayOf(
            getString(R.string.sunday), getString(R.string.monday), getString(R.string.tuesday),
            getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.firday),
            getString(R.string.saturday)
        )
        // All six charts get the same look: no description, legend, zoom or right axis, and x
        // labels at the bottom.
        listOf<BarLineChartBase<*>>(
            _binding.chartRealTimeData, _binding.chartHistoryData, _binding.chartHistoryNum,
            _binding.chartAlarmData, _binding.chartAlarmNum, _binding.chartTodayAlarmData
        ).forEach {
            it.setNoDataText(noData)
            it.description.isEnabled = false
            it.legend.isEnabled = false
            it.setScaleEnabled(false)
            it.axisRight.isEnabled = false
            it.xAxis.position = XAxis.XAxisPosition.BOTTOM
            it.xAxis.setDrawGridLines(false)
        }
        // The week charts put Sunday at x 0 through Saturday at x 6, matching the indexes from
        // showWeekBars.
        _binding.chartHistoryNum.xAxis.valueFormatter = IndexAxisValueFormatter(days)
        _binding.chartAlarmNum.xAxis.valueFormatter = IndexAxisValueFormatter(days)
        // The today chart has two bars: level-1 at x 0 and level-2 at x 1.
        _binding.chartTodayAlarmData.xAxis.valueFormatter = IndexAxisValueFormatter(
            arrayOf(getString(R.string.level1_alarm), getString(R.string.level2_alarm))
        )
        // A tapped day opens that day's curve and alarm records.
        val dayListener = object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // x is the day index from Sunday, so x 3 gives weekStart + 3 × 86400, which is
                // Wednesday's midnight.
                loadDay(weekStart + e.x.toLong() * DAY_SECONDS)
            }

            override fun onNothingSelected() {}
        }
        _binding.chartHistoryNum.setOnChartValueSelectedListener(dayListener)
        _binding.chartAlarmNum.setOnChartValueSelectedListener(dayListener)
        // The marker is drawn over the history line when a point is selected.
        val marker = LineChartMarkView(requireContext())
        marker.chartView = _binding.chartHistoryData
        _binding.chartHistoryData.marker = marker
        _binding.chartHistoryData.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // A tapped point shows its own time and the level its value reaches under the
                // current limits.
                val item = historyList.getOrNull(e.x.toInt()) ?: return
                _binding.tvHistoryTime.text = item.time
                _binding.tvHistoryAlarm.text = levelText(dangerCodeOf(item.value))
            }

            override fun onNothingSelected() {}
        })
        _binding.chartAlarmData.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // x is an index into dangerList, which is in the same order as the bars.
                val item = dangerList.getOrNull(e.x.toInt()) ?: return
                showDanger(item)
            }

            override fun onNothingSelected() {}
        })
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotGetSlaveSuccess(t: SlaveItemResponse) {
        // The latest slave replaces slaveData, so later level checks use its current limits.
        val data = t.data
        slaveData = data
        val attr = data.getAttribute()
        // An empty unit in the response keeps the unit from the arguments.
        if (!TextUtils.isEmpty(attr?.unit)) {
            unit = attr?.unit ?: ""
            showUnit()
        }
        _binding.apply {
            // Falls back to the slave's name when no gas is set.
            tvGasType.text = attr?.gas ?: data.getNameStr()
            tvResult.text = data.current
            tvLevel1Value.text = attr?.nether_limit ?: ""
            tvLevel2Value.text = attr?.upper_limit ?: ""
            tvMax.text = data.dynamic_pool.hour_max
            tvMin.text = data.dynamic_pool.hour_min
        }
        // Readings of an offline device are not drawn as live data.
        val value = data.current.toFloatOrNull() ?: return
        if (!online) return
        // Each new point goes to x = current size, to the right of the last one.
        realTimeEntries.add(Entry(realTimeEntries.size.toFloat(), value))
        realTimeLabels.add(timeFormat.format(System.currentTimeMillis()))
        // With 30 points kept and a 15-second poll, the line covers about 7.5 minutes; the oldest
        // point is dropped and x is renumbered 0 to 29, so the line starts at the left edge again.
        if (realTimeEntries.size > REAL_TIME_POINTS) {
            realTimeEntries.removeAt(0)
            realTimeLabels.removeAt(0)
            realTimeEntries.forEachIndexed { index, entry -> entry.x = index.toFloat() }
        }
        // The chart gets copies of the lists, because this class keeps changing its own.
        showLine(_binding.chartRealTimeData, ArrayList(realTimeEntries), ArrayList(realTimeLabels))
    }

    override fun getCustomerDotDotStatisticsSuccess(t: StatisticsResponse) {
        // Overwrites the add_time that has been shown since onSetUpView.
        _binding.tvOnlineTodayNum.text = t.data.access_time
        _binding.tvContinueMonitored.text = t.data.continue_monitored
        _binding.tvNoAlarmTime.text = t.data.no_alarm_time
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotTodayDangersStatistics(t: TodayDangerResponse) {
        val data = t.data
        _binding.apply {
            tvTodayAlarmValue.text = data.total.toString()
            tvTodayLevel1AlarmValue.text = data.onelevelorlow_total.toString()
            tvTodayLevel2AlarmValue.text = data.twolevelorupp_total.toString()
            // Each record shows its number plus unit, or "---" when the response has none.
            tvTodayFirstlyAlarmValue.text = data.firstly?.let { it.alarm_number + it.unit } ?: "---"
            tvTodayFirstlyStatus.text = levelText(data.firstly?.danger_code)
            tvTodayLatelyAlarmValue.text = data.lately?.let { it.alarm_number + it.unit } ?: "---"
            tvTodayLatelyAlarmStatus.text = levelText(data.lately?.danger_code)
            tvTodayMaxAlarmValue.text = data.max?.let { it.alarm_number + it.unit } ?: "---"
            tvTodayMaxAlarmStatus.text = levelText(data.max?.danger_code)
            // Any symbol other than "down" shows an up arrow.
            val arrow = if (data.today_yesterday_percent.symbol == "down") "↓" else "↑"
            tvTodayYesterdayPercent.text = "$arrow${data.today_yesterday_percent.value}%"
        }
        val entries = listOf(
            BarEntry(0f, data.onelevelorlow_total.toFloat()),
            BarEntry(1f, data.twolevelorupp_total.toFloat())
        )
        // The flags give the second bar the level-2 colour.
        showBars(_binding.chartTodayAlarmData, alarmSet(entries, listOf(false, true)))
    }

    override fun getCustomerDotHistoryNumSByDateSuccess(t: HomeDotResponse) {
        // The history count bars use the plain blue; the alarm count bars use the level-1 orange.
        val total = showWeekBars(_binding.chartHistoryNum, t.data, ALARM_COLOR_NONE)
        _binding.tvHistoryNums.text = total.toString() + getString(R.string.strip_str)
        _binding.tvHistoryRangeTime.text = weekRangeText()
    }

    override fun getCustomerDotDangerNumsbydateSuccess(t: HomeDotResponse) {
        val total = showWeekBars(_binding.chartAlarmNum, t.data, ALARM_COLOR_1)
        _binding.tvAlarmNums.text = total.toString() + getString(R.string.strip_str)
        _binding.tvAlarmRangeTime.text = weekRangeText()
    }

    override fun getCustomerDotHistorySuccess(t: HomeDotResponse) {
        historyList.clear()
        (t.data as? List<*>)?.forEach {
            // Gson leaves untyped list items as maps; a JSON round trip turns each one into a
            // typed record.
            historyList.add(gson.fromJson(gson.toJson(it), SlaveHistoryData::class.java))
        }
        // An empty day clears the old curve so that it is not read as this day's.
        if (historyList.isEmpty()) {
            _binding.chartHistoryData.clear()
            _binding.tvHistoryAlarm.text = ""
            return
        }
        val entries = historyList.mapIndexed { index, item -> Entry(index.toFloat(), item.value.toFloat()) }
        // Each label keeps the part after the first space, the time of day.
        val labels = historyList.map { it.time.substringAfter(" ") }
        showLine(_binding.chartHistoryData, entries, labels)
        val last = historyList.last()
        // Before a tap, the level shown is the level of the day's last reading.
        _binding.tvHistoryAlarm.text = levelText(dangerCodeOf(last.value))
    }

    override fun getCustomerDotDangersSuccess(t: HomeDotResponse) {
        dangerList.clear()
        (t.data as? List<*>)?.forEach {
            dangerList.add(gson.fromJson(gson.toJson(it), DangersData::class.java))
        }
        // Oldest first, so the bars read from left to right in time.
        dangerList.sortBy { it.add_time }
        if (dangerList.isEmpty()) {
            _binding.chartAlarmData.clear()
            _binding.tvAlarmRangeValue.text = ""
            _binding.tvAlarmResult.text = getString(R.string.no_alarm)
            return
        }
        val entries = dangerList.mapIndexed { index, item ->
            BarEntry(index.toFloat(), item.alarm_number.toFloatOrNull() ?: 0f)
        }
        // True for codes ending in "2" ("02" for level-2, "12" for the high limit), which gives
        // that bar the second alarm colour.
        val alarms = dangerList.map { it.content.danger_code.endsWith("2") }
        _binding.chartAlarmData.xAxis.valueFormatter =
            IndexAxisValueFormatter(dangerList.map { it.add_time.substringAfter(" ") })
        showBars(_binding.chartAlarmData, alarmSet(entries, alarms))
        // Before a tap, the newest record is shown.
        showDanger(dangerList.last())
    }

    private fun showDanger(item: DangersData) {
        // A record that has not recovered yet shows "--" as its end.
        val recover = if (TextUtils.isEmpty(item.recover_time)) "--" else item.recover_time
        _binding.tvAlarmRangeValue.text = "${item.add_time} ~ $recover"
        _binding.tvAlarmResult.text = levelText(item.content.danger_code)
    }

    /**
     * data：日期（yyyy-MM-dd）到当天条数；画成周日到周六七根柱子，返回合计
     */
    private fun showWeekBars(chart: BarChart, data: Any, color: Int): Int {
        // Counts per weekday; dates that don't parse or fall outside this week are skipped.
        val counts = IntArray(7)
        if (data is LinkedTreeMap<*, *>) {
            for ((key, value) in data) {
                val day = dayStart(key.toString()) ?: continue
                // Days since Sunday: a key two days after weekStart gives index 2, and last week's
                // Saturday gives -1, so that entry is dropped.
                val index = ((day - weekStart) / DAY_SECONDS).toInt()
                if (index in 0..6) {
                    // Several keys for the same day add up, and a non-numeric value counts as 0.
                    counts[index] += (value as? Number)?.toInt() ?: 0
                }
            }
        }
        val entries = counts.mapIndexed { index, count -> BarEntry(index.toFloat(), count.toFloat()) }
        val set = BarDataSet(entries, "")
        set.setColor(color)
        showBars(chart, set)
        // The total is shown beside the chart; two days with 3 and 1 give 4.
        return counts.sum()
    }

    private fun showBars(chart: BarChart, set: BarDataSet) {
        set.setDrawValues(true)
        val barData = BarData(set)
        // Each bar takes half of its slot's width.
        barData.setBarWidth(0.5f)
        chart.data = barData
        chart.invalidate()
    }

    /**
     * 报警柱：一级（或低限）报警一种颜色，二级（或高限）报警另一种
     */
    private fun alarmSet(entries: List<BarEntry>, alarms: List<Boolean>): MyBarDataSet {
        val set = MyBarDataSet(entries, alarms, "")
        set.setColors(ALARM_COLOR_1, ALARM_COLOR_2)
        return set
    }

    private fun showLine(chart: BarLineChartBase<LineData>, entries: List<Entry>, labels: List<String>) {
        // Labels are matched by index, so labels[i] must belong to entries[i].
        val set = LineDataSet(entries, "")
        set.setColor(ALARM_COLOR_NONE)
        set.setDrawCircles(false)
        set.setDrawValues(false)
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        set.setLineWidth(1.5f)
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        chart.data = LineData(set)
        chart.invalidate()
    }

    private fun weekRangeText(): String {
        // Saturday is weekStart + 6 days, so the text spans Sunday to Saturday.
        return dayFormat.format(weekStart * 1000) + " ~ " + dayFormat.format((weekStart + 6 * DAY_SECONDS) * 1000)
    }

    /**
     * 读数对应的报警码，与从机的报警方式和上下限一致
     */
    private fun dangerCodeOf(value: Double): String {
        // With danger_type 0, a lower limit of 20 and an upper limit of 50, a reading of 30 gives
        // "01" and 50 gives "02"; with type 1 the same limits class 10 as "11" and 60 as "12".
        val attr = slaveData?.getAttribute() ?: return "00"
        val nether = attr.nether_limit?.toDoubleOrNull()
        val upper = attr.upper_limit?.toDoubleOrNull()
        return when (attr.danger_type) {
            1 -> when {
                nether != null && value < nether -> "11"
                upper != null && value > upper -> "12"
                else -> "10"
            }
            2 -> "20"
            else -> when {
                upper != null && value >= upper -> "02"
                nether != null && value >= nether -> "01"
                else -> "00"
            }
        }
    }

    private fun levelText(code: String?): String {
        // Codes not listed here, such as "00", "10" and "20", read as no alarm.
        return when (code) {
            "01" -> getString(R.string.level1_alarm)
            "02" -> getString(R.string.level2_alarm)
            "11" -> getString(R.string.low_alarm)
            "12" -> getString(R.string.high_alarm)
            else -> getString(R.string.no_alarm)
        }
    }

    private fun dayStart(text: String): Long? {
        // Midnight of a "yyyy-MM-dd" key in seconds, or null when the text does not parse.
        return try {
            dayFormat.parse(text)?.time?.div(1000)
        } catch (e: Exception) {
            null
        }
    }

    private fun dayStartOf(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis / 1000
    }

    private fun weekStartOf(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dayStartOf(millis) * 1000
        // DAY_OF_WEEK runs from Sunday (1) to Saturday (7), so a Wednesday (4) moves back 3 days
        // to Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK))
        return calendar.timeInMillis / 1000
    }

    private companion object {
        const val POLL_MILLIS = 15 * 1000L
        const val DAY_SECONDS = 86400L
        const val REAL_TIME_POINTS = 30
        val ALARM_COLOR_NONE = Color.parseColor("#39A7FF")
        val ALARM_COLOR_1 = Color.parseColor("#ED8907")
        val ALARM_COLOR_2 = Color.parseColor("#E20707")
    }
}
