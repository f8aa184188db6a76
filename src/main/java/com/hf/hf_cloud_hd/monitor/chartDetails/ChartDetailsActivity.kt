/*
 * Full-screen dashboard that places chart modules on a 12 by 12 grid and feeds them through
 * ChartDetailsPresenter. onSetUpView reads the MonitorData extra and styles the header. onSetEntry
 * clears the caches, starts a one-second clock, the alarm player and a 15-second poll, then
 * requests the module list. Each module's code selects a pie, bar, map or slave request, and each
 * success callback inflates its view with addView. Slave readings are cached and compared between
 * polls, so that new alarm states raise sound, a blinking border and a dialog until the user
 * confirms.
 */
package com.hf.hf_cloud_hd.monitor.chartDetails

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChartDetailsBinding
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.monitor.item.TableAdapter
import com.hf.hf_cloud_hd.monitor.manager.LineChartManager
import com.hf.hf_cloud_hd.monitor.manager.PieChartManager
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.hf.hf_cloud_hd.network.response.ChartSlaveData
import com.hf.hf_cloud_hd.network.response.ChartTotalData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.network.response.MonitorParamData
import com.hf.hf_cloud_hd.network.response.TableItem
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView
import com.hf.hf_cloud_hd.view.WaveView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.easeTo
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseActivity
import com.zw.mvpbase.util.CodeUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChartDetailsActivity : MVPBaseActivity<FragmentChartDetailsBinding, ChartDetailsPresenter>(),
    ChartDetailsContract.View {

    /**
     * Converts Gson's LinkedTreeMap payloads into typed models by writing them back to JSON and
     * parsing them again.
     */
    private lateinit var gson: Gson

    /**
     * Drives the clock text; cancelled in onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Set from the param2 intent extra; its param_2 supplies the theme code and the alarm sound
     * and border codes.
     */
    private lateinit var chartModel: MonitorData
    /**
     * Filled only when chartModel.param arrived as a LinkedHashMap; otherwise it stays null.
     */
    private var monitorParamData: MonitorParamData? = null
    private lateinit var tfBold: Typeface
    /**
     * These three lateinit modules are assigned only when the module list contains the matching
     * code, just before the request whose callback reads them is sent.
     */
    private lateinit var mGasModule: ChartModulesData

    private lateinit var mDotNumberModule: ChartModulesData
    private lateinit var mAtMapModule: ChartModulesData

    /**
     * Created when the dot list arrives, once the map module's MapView exists.
     */
    private var mChartGetData2: ChartGetData2? = null

    /**
     * Latest good reading per slave key; only readings whose code is 0 are stored here.
     */
    private val slaveDic = HashMap<String, ChartSlaveData>()
    /**
     * Previous reading per key, stored whatever its code, so that is_danger changes between polls
     * can be detected.
     */
    private val oldSlaveDic = HashMap<String, ChartSlaveData>()
    /**
     * Modules with code cjsssj or dcjsssj, which are drawn again on every slave poll.
     */
    private val slaveModelArray = ArrayList<ChartModulesData>()
    /**
     * Line-chart points per module id, each a "time,value" string, kept across polls.
     */
    private val slaveArrayDic = HashMap<String, ArrayList<String>>()

    /**
     * Main-looper handler that runs task.
     */
    private var handler: Handler? = null
    /**
     * Alarm sound; created in onSetEntry, released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Slave ids that count as newly alarming in the current poll; rebuilt by every
     * getScreenCurrentSuccess.
     */
    private var dangerSlaveArray = ArrayList<String>()
    private var hasDanger = false
    /**
     * True while the alarm dialog is open; it blocks new alerts and the change check until
     * removeAlertStatus clears it.
     */
    private var showDanger = false

    /**
     * Blink for the alarm border; built in onSetUpView, started by addAlertStatus and cleared by
     * removeAlertStatus.
     */
    private var alphaAnimation: AlphaAnimation? = null

    // Re-polls the current slave readings every 15 seconds once slaves are known
    private val task: Runnable = object : Runnable {
        override fun run() {
            // Rescheduling comes before the check, so the loop keeps running while no slaves are
            // known. The first run, posted from onSetEntry, therefore does nothing until slaveDic
            // has entries.
            handler?.postDelayed(this, 15 * 1000)
            if (slaveDic.size > 0) {
                // Uses the same empty dot id and slave filter as the first request.
                this@ChartDetailsActivity.getMPresenter()?.getScreenCurrent("", "")
            }
        }
    }

    override fun getViewBinding(): FragmentChartDetailsBinding =
        FragmentChartDetailsBinding.inflate(layoutInflater)

    @SuppressLint("CutPasteId")
    override fun onSetUpView(savedInstanceState: Bundle?) {
        // Hides the navigation bar for a full-screen display.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        gson = Gson()
        // The cast throws if the extra is missing or of another type; the title and the alarm
        // settings both depend on it.
        chartModel = intent.getSerializableExtra("param2") as MonitorData
        // Round-trips the untyped map through JSON to get a typed MonitorParamData.
        if (chartModel.param is LinkedHashMap<*, *>) {
            val jsonString = gson.toJson(chartModel.param)
            monitorParamData = gson.fromJson(jsonString, MonitorParamData::class.java)
        }
        get_binding().titleTextView.text = chartModel.name
        // The same bold typeface is reused for every module title in addView.
        tfBold = Typeface.createFromAsset(assets, "DingTalk-JinBuTi.ttf")
        get_binding().titleTextView.typeface = tfBold
        get_binding().chartTimeText.typeface = tfBold

        // On failure the header shows the default icon. Both handlers return false, so Glide still
        // sets the image itself.
        Glide.with(this).load(R.mipmap.chart_top_gif).addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                get_binding().topGifImage.setImageResource(R.mipmap.default_icon)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // A loop count of -1 makes an animated WebP repeat without end.
                if (resource is com.bumptech.glide.integration.webp.decoder.WebpDrawable) {
                    resource.setLoopCount(-1)
                }
                return false
            }
        }).into(get_binding().topGifImage)
        // 204 out of 255 gives the header image 80% opacity.
        get_binding().topGifImage.imageAlpha = 204
        // Fades from opaque to transparent over 500 ms. With REVERSE and INFINITE it fades back
        // again and repeats forever.
        alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 500
        }
        alphaAnimation?.repeatMode = Animation.REVERSE
        alphaAnimation?.repeatCount = Animation.INFINITE
    }

    override fun onSetEntry() {
        // Starts from empty caches, so no stale slaves, alarm history or line points carry over.
        slaveDic.clear()
        oldSlaveDic.clear()
        slaveModelArray.clear()
        slaveArrayDic.clear()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Fires every second from time 0; the timer thread posts each text update to the UI
        // thread.
        timer =  Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        get_binding().chartTimeText.text = sdf.format(Date())
                    }
                }
            },0,1000)
        }
        // create returns an already prepared player, so addAlertStatus can call start on it
        // directly.
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm)
        // Posting task at once starts the 15-second poll loop.
        handler =  Handler(Looper.getMainLooper()).apply {
            post(task)
        }
        // The reply arrives in getCustomerChartsGetCustomerChartsSuccess, which starts every other
        // request.
        getMPresenter()?.getCustomerChartsGetCustomerChartsModules(chartModel.customer_charts_id,"")
    }

    override fun getCustomerChartsGetCustomerChartsSuccess(homeDotResponse: HomeDotResponse) {
        // A list of maps holds the modules; each map is converted to ChartModulesData through
        // JSON.
        if (homeDotResponse.data is List<*>) {
            val dataList =
                (homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>).map { gson.fromJson(gson.toJson(it), ChartModulesData::class.java) }
            dataList.forEach {
                val viewModel = it.param_2
                // Each recognised code stores its module and then sends its own request. A code
                // may appear more than once; the last module with that code wins the field, but
                // the request is sent each time.
                if (viewModel.code == "qtlxzb") {
                    mGasModule = it
                    getMPresenter()?.getScreenGasPercents()
                }
                if (viewModel.code == "sbzxsl") {
                    mDotNumberModule = it
                    getMPresenter()?.getScreenDotNumber()
                }
                if (viewModel.code == "sbfbt") {
                    mAtMapModule = it
                    getMPresenter()?.getCustomerDotGetDots()
                }
                // Slave modules are only collected here; they are drawn once slave readings
                // arrive.
                if (viewModel.code == "cjsssj" || viewModel.code == "dcjsssj") {
                    slaveModelArray.add(it)
                }
            }
            // One immediate poll, so slave modules appear without waiting for the 15-second task.
            if (slaveModelArray.size > 0) {
                getMPresenter()?.getScreenCurrent("", "")
            }
        }
    }

    override fun getScreenGasPercentsSuccess(gasResponse: GasResponse) {
        // Each key of the map is a gas label and its value is that slice's number.
        if (gasResponse.data is LinkedTreeMap<*, *>) {
            val gasMap = gasResponse.data as LinkedTreeMap<String, Any>
            val dicArray = ArrayList<Map<String, Any>>()
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            val gasArray = gasMap.keys.toList()
            gasArray.forEach {
                // Theme code kjl uses generateRandomColor, any other theme uses randomColor;
                // colors are drawn again on every call.
                val cellColor = if (chartModel.param_2.themeCode == "kjl") {
                    CodeUtil().generateRandomColor()
                } else {
                    CodeUtil().randomColor()
                }
                val dictionary = mapOf(
                    "CELL_TitleKey" to it,
                    "CELL_DetailKey" to gasMap[it],
                    "CELL_ImageKey" to cellColor
                ) as Map<String, Any>
                dicArray.add(dictionary)
            }
            dicArray.forEach {
                val title = it["CELL_TitleKey"].toString()
                // Gson reads JSON numbers in an untyped map as Double, hence the cast before
                // converting to Float.
                val detail = (it["CELL_DetailKey"] as Double).toFloat()
                val color = it["CELL_ImageKey"] as Int
                entries.add(PieEntry(detail, title))
                colors.add(color)

            }
            // Places the pie module from its grid span and position; the pie steps are skipped if
            // the layout has no m_pie_chart_view.
            val dataView = addView(
                mGasModule.width, mGasModule.height,
                mGasModule.x,
                mGasModule.y, mGasModule
            )
            val mPieChart: PieChart? = dataView?.findViewById(R.id.m_pie_chart_view)
            val pieChartManager = mPieChart?.let { PieChartManager(it, true) }
            pieChartManager?.setPieChart(entries, colors, "")
            mPieChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Finds the entry at the highlighted x index and puts its label, share and raw
                // value in the centre. Example: values 3 and 1 with the first selected give 3 / 4
                // * 100 = 75.0, shown as "label", a new line, then "75.0%(3.0)".
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (e == null) return
                    for (i in entries.indices) {
                        if (h!!.x.toInt() == i) {
                            val percentage = (entries[i].value / (mPieChart.data.yValueSum)) * 100
                            // Locale.US keeps a dot as the decimal separator, so toFloat can parse
                            // the rounded text.
                            val s = String.format(Locale.US, "%.1f", percentage)
                            val roundedPercentage: Float = s.toFloat()
                            mPieChart.centerText =
                                entries[i].label + "\n" + roundedPercentage + "%(" + entries[i].value + ")"
                        }
                    }
                }

                override fun onNothingSelected() {

                }
            })

        }
    }

    override fun getScreenDotAtMapSuccess(homeDotResponse: HomeDotResponse) {

    }

    /**
     * Converts the counts to ChartTotalData and draws three horizontal bars: total at index 0,
     * online at 1 and error at 2, each with the color at the same position.
     */
    override fun getScreenDotNumberSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            val mChartTotalData =
                gson.fromJson(gson.toJson(homeDotResponse.data), ChartTotalData::class.java)
            addView(
                mDotNumberModule.width, mDotNumberModule.height,
                mDotNumberModule.x,
                mDotNumberModule.y, mDotNumberModule
            ).also {
                val totalStr = mChartTotalData.total_res
                val onLineStr = mChartTotalData.online_res
                val badStr = mChartTotalData.error_res
                val dicArray = listOf<Any>(totalStr, onLineStr, badStr)
                val colors = ArrayList<Int>()
                colors.add(getColor(R.color.cl_2344ff))
                colors.add(getColor(R.color.cl_3bffff))
                colors.add(getColor(R.color.cl_39a7ff))
                val chart = it?.findViewById<HorizontalBarChart>(R.id.chart1)
                var index = 0
                val entries = ArrayList<BarEntry>()
                dicArray.forEach { data ->
                    val barEntry = BarEntry(index.toFloat(), (data as Int).toFloat())
                    entries.add(barEntry)
                    index += 1
                }
                chart?.let { ChartGetData().mRadarChartView(it, entries, colors, -1) }
            }
        }
    }

    /**
     * Places the map module, adds one marker per dot whose gps splits into two parts, then moves
     * the camera to fit the markers.
     */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {
            val dataView = addView(
                mAtMapModule.width, mAtMapModule.height,
                mAtMapModule.x,
                mAtMapModule.y, mAtMapModule
            )
            val mMapView: MapView? = dataView?.findViewById(R.id.map_view)
            // Nothing is drawn if the module layout has no map_view.
            if (mMapView == null) {
                return
            }
            mChartGetData2 = ChartGetData2(this@ChartDetailsActivity, mMapView, 2)
            val dataList =
                (homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>).map { gson.fromJson(gson.toJson(it), DotList::class.java) }
            val latLngList = ArrayList<Point>()
            val emptyListOfMaps = ArrayList<Map<String, Any>>()
            dataList.forEach {
                // gps is read as "longitude,latitude". Strings that do not split into exactly two
                // parts are skipped, and both parts must parse as Double.
                val gpsArray = it.gps.split(",")
                if (gpsArray.size == 2) {
                    val point = Point.fromLngLat(gpsArray[0].toDouble(), gpsArray[1].toDouble())
                    latLngList.add(point)
                    // icon, dotId and isSelect are the keys MapPopView.initPopView reads; every
                    // marker starts unselected.
                    val dataMap = LinkedHashMap<String, Any>().apply {
                        this["icon"] = it.icon
                        this["dotId"] = it.dot_id
                        this["isSelect"] = false
                        this["gpsStr"] = it.gps
                    }
                    emptyListOfMaps.add(dataMap)
                }
            }
            mChartGetData2?.addAnnotationView(emptyListOfMaps)
            // Two or more points: fit all of them with no padding. One point: centre on it at zoom
            // 14. No points: the camera stays where it is.
            if (latLngList.size > 1) {
                mMapView.getMapboxMap().cameraForCoordinates(
                    latLngList, EdgeInsets(0.0, 0.0, 0.0, 0.0),
                    null, null
                ).apply {
                    mMapView.getMapboxMap().easeTo(this)
                }
            } else if (latLngList.size == 1) {
                mMapView.getMapboxMap().setCamera(
                    CameraOptions.Builder().center(
                        Point.fromLngLat(
                            latLngList[0].longitude(),
                            latLngList[0].latitude()
                        )
                    )
                        .zoom(14.0).build()
                )
            }

        }
    }

    override fun getScreenCurrentSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            // Maps each slave key to its reading; every value must be a map for the cast below.
            val dic = homeDotResponse.data as LinkedTreeMap<String, Any>
            // The alarm set is rebuilt from scratch for each poll.
            dangerSlaveArray.clear()
            hasDanger = false
            if (dic.isNotEmpty() && dic.size > 0) {
                dic.keys.forEach { keyStr ->
                    val valueDic = dic[keyStr] as Map<*, *>
                    val slaveModel =
                        gson.fromJson(gson.toJson(valueDic), ChartSlaveData::class.java)
                    // A reading whose code is not 0 leaves the last good reading in slaveDic,
                    // while oldSlaveDic still records the new one.
                    if (slaveModel.code == 0) {
                        slaveDic[keyStr.toString()] = slaveModel
                    }
                    // With earlier history and no dialog open, a slave counts only when is_danger
                    // changed into 01, 11, 02 or 12. On a key's first poll, or while the dialog is
                    // open, any of those states counts. Example: 01 then 01 adds nothing; 00 then
                    // 02 adds the slave.
                    if (oldSlaveDic.isNotEmpty() && oldSlaveDic.containsKey(keyStr) && !showDanger) {
                        val oldSlaveModel = oldSlaveDic[keyStr]
                        if (oldSlaveModel?.is_danger != slaveModel?.is_danger &&
                            (slaveModel?.is_danger == "01" || slaveModel?.is_danger == "11" ||
                                    slaveModel?.is_danger == "02" || slaveModel?.is_danger == "12")
                        ) {
                            dangerSlaveArray.add(slaveModel.dot_slave_id)
                        }
                    } else if (slaveModel?.is_danger == "01" || slaveModel?.is_danger == "11" ||
                        slaveModel?.is_danger == "02" || slaveModel?.is_danger == "12"
                    ) {
                        slaveModel.dot_slave_id?.let { dangerSlaveArray.add(it) }
                    }
                    // Stored after the comparison, so the next poll compares against this reading.
                    oldSlaveDic[keyStr.toString()] = slaveModel
                }
                if (slaveDic.size > 0 && slaveModelArray.size > 0) {
                    slaveModelArray.forEach {
                        val viewModel = it.param_2
                        if (viewModel.code == "cjsssj") {
                            // A single-slave module alerts when its slaveStr is among this poll's
                            // alarms; it is redrawn either way.
                            if (dangerSlaveArray.contains(viewModel.slaveStr)) {
                                addAlertStatus()
                            }
                            refreshSlaveReal(it)
                        } else if (viewModel.code == "dcjsssj") {
                            realWithMutileSlave(viewModel, it)
                            val all = viewModel.isAll?.toDouble()?.toInt()
                            // With isAll equal to 1, any alarm in this poll alerts. Otherwise only
                            // alarms among the comma-separated slaveStr ids alert.
                            if (all == 1 && dangerSlaveArray.size > 0) {
                                addAlertStatus()
                            } else {
                                val slaveStr = viewModel.slaveStr
                                val slaveArray = slaveStr?.split(",")
                                slaveArray?.forEach { str ->
                                    if (dangerSlaveArray.contains(str)) {
                                        addAlertStatus()
                                        // This only moves on to the next id, so addAlertStatus can
                                        // run several times; after the first call, showDanger
                                        // makes the rest return early.
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // Inflates the module layout and places it on a 12x12 grid of the left layout
    private fun addView(
        width: Int,
        height: Int,
        x: Int,
        y: Int,
        model: ChartModulesData
    ): View? {
        // Each cell is a twelfth of the layout's measured size. Example: a 1200x600 layout gives
        // 100x50 cells, so width 4, height 3 at x 2, y 1 becomes a 380x130 px view at (200, 50).
        val itemWidth = get_binding().leftLayout.width / 12
        val itemHeight = get_binding().leftLayout.height / 12
        val inflater = LayoutInflater.from(this)
        // Unknown codes produce no view.
        val chartView = when (model.param_2.code) {
            "qtlxzb" -> inflater.inflate(
                R.layout.theme_pie_chart_view, get_binding().leftLayout, false
            )

            "sbzxsl" -> inflater.inflate(
                R.layout.theme_radar_chart_view, get_binding().leftLayout, false
            )

            "sbfbt" -> inflater.inflate(
                R.layout.theme_map_chart_view, get_binding().leftLayout, false
            )

            "dcjsssj" -> inflater.inflate(
                R.layout.theme_table_chart_view, get_binding().leftLayout, false
            )

            "cjsssj" -> inflater.inflate(
                R.layout.theme_line_chart_view, get_binding().leftLayout, false
            )

            else -> null
        }
        val titleTextVIew = chartView?.findViewById<AppCompatTextView>(R.id.title_text_view)
        titleTextVIew?.text = model.param_2.name
        titleTextVIew?.typeface = tfBold
        val todayNumCount =
            chartView?.findViewById<ContentLoadingProgressBar>(R.id.today_num_count_text)
        todayNumCount?.max = 100
        todayNumCount?.progress = 50
        todayNumCount?.secondaryProgress = 30
        // The module id tag lets later polls find this view with findViewWithTag instead of
        // inflating it again.
        chartView?.tag = model.customer_charts_modules_id
        // Subtracting 20 px leaves room for the 10 px margin on each side, so neighbouring modules
        // do not touch.
        val layoutParams = ConstraintLayout.LayoutParams(
            itemWidth * width - 20, itemHeight * height - 20
        )
        layoutParams.setMargins(10, 10, 10, 10)
        chartView?.layoutParams = layoutParams
        val startX = itemWidth * x.toFloat()
        val startY = itemHeight * y.toFloat()
        chartView?.x = startX
        chartView?.y = startY
        get_binding().leftLayout.addView(chartView)
        return chartView
    }

    /**
     * Draws a single-slave module in one of three forms chosen by typeStr: Line gives a rolling
     * line chart, Circle a wave gauge, and any other value a number panel. Nothing is drawn until
     * slaveDic holds a good reading for slaveStr.
     */
    private fun refreshSlaveReal(dataModel: ChartModulesData) {
        val viewModel = dataModel.param_2
        if (slaveDic.containsKey(viewModel.slaveStr)) {
            if (viewModel.typeStr == "Line") {
                val slaveModel = slaveDic[viewModel.slaveStr]
                // The point label is the part of sync_time after the space. Example: time part
                // 12:30:05 with current 7.5 gives "12:30:05,7.5"; without a space the point stays
                // "---".
                val slaveTimeArray = slaveModel?.sync_time?.split(" ")
                var curStr = "---"
                if (slaveTimeArray != null) {
                    if (slaveTimeArray.size > 1) {
                        curStr = slaveTimeArray[1] + "," + slaveModel?.current
                    }
                }
                val curArray: ArrayList<String>
                val dateView: View?
                if (slaveArrayDic.containsKey(dataModel.customer_charts_modules_id.toString())) {
                    curArray = slaveArrayDic[dataModel.customer_charts_modules_id.toString()]!!
                    dateView =
                        get_binding().leftLayout.findViewWithTag(dataModel.customer_charts_modules_id)
                } else {
                    curArray = ArrayList<String>()
                    // Seed the line with two zero points at the last sync time
                    val s = slaveModel?.sync_time?.split(" ")?.last()
                    val ss=Array(2){
                        "$s,0"
                    }
                    curArray.addAll(ss.toList())
                    dateView = addView(
                        dataModel.width, dataModel.height, dataModel.x,
                        dataModel.y, dataModel
                    )
                    dateView?.tag = dataModel.customer_charts_modules_id
                }
                curArray.add(curStr)
                // numStr caps the list at numStr + 2 points, including the two seed points, and
                // one old point is dropped for each new one. Example: numStr 5 keeps at most 7
                // points. A numStr of 0 or less keeps every point.
                if (viewModel.numStr > 0) {
                    val num = viewModel.numStr + 2
                    if (curArray.size > num) {
                        curArray.removeAt(0)
                    }
                }
                slaveArrayDic[dataModel.customer_charts_modules_id.toString()] = curArray
                if (dateView != null) {
                    dateView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility = View.GONE
                    val mLineChart = dateView.findViewById<LineChart>(R.id.m_line_chart_view)
                    mLineChart.visibility = View.VISIBLE
                    dateView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                        View.GONE
                    val bgColor = dateView.findViewById<LinearLayoutCompat>(R.id.chart_bg)
                    // Codes 01 and 11 get the ed8907 stroke, 02 and 12 the red stroke, and any
                    // other code no border.
                    when (slaveModel?.is_danger) {
                        "01" -> bgColor.background = ContextCompat.getDrawable(
                            this, R.drawable.bg_shape_stroke_ed8907
                        )

                        "02" -> bgColor.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_shape_stroke_red
                        )

                        "11" -> bgColor.background = ContextCompat.getDrawable(
                            this, R.drawable.bg_shape_stroke_ed8907
                        )

                        "12" -> bgColor.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.bg_shape_stroke_red
                        )

                        else -> bgColor.background = null
                    }
                    // A new manager is built every poll from the full point list.
                    val lineChartManager =
                        LineChartManager(mLineChart, true, curArray.size.toFloat())
                    lineChartManager.setLineChart2(
                        this, curArray,
                        getColor(R.color.cl_39a7ff),
                        LineDataSet.Mode.HORIZONTAL_BEZIER, ""
                    )
                }
            } else {
                // The Circle and panel forms find the view by tag and create it only once.
                val slaveModel = slaveDic[viewModel.slaveStr]
                var dateView =
                    get_binding().leftLayout.findViewWithTag<View>(dataModel.customer_charts_modules_id)
                if (dateView == null) {
                    dateView = addView(
                        dataModel.width, dataModel.height, dataModel.x,
                        dataModel.y, dataModel
                    )!!
                    dateView.tag = dataModel.customer_charts_modules_id
                }
                if (viewModel.typeStr == "Circle") {
                    dateView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                        View.VISIBLE
                    dateView.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                        View.GONE
                    dateView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                        View.GONE
                    val homeWaveView = dateView.findViewById<WaveView>(R.id.home_wave_view)
                    val homeBarTextView =
                        dateView.findViewById<AppCompatTextView>(R.id.home_bar_text_view)
                    if (slaveModel != null) {
                        val colorId: Int
                        val mColorStr: String
                        // Codes 01 and 11 use orange, 02 and 12 red, and every other code black
                        // text with #32394E paint.
                        when (slaveModel.is_danger) {
                            "00" -> {
                                colorId = R.color.black
                                mColorStr = "#32394E"
                            }

                            "01" -> {
                                colorId = R.color.cl_ED8907
                                mColorStr = "#ED8907"
                            }

                            "02" -> {
                                colorId = R.color.cl_E20707
                                mColorStr = "#E20707"
                            }

                            "10" -> {
                                colorId = R.color.black
                                mColorStr = "#32394E"
                            }

                            "11" -> {
                                colorId = R.color.cl_ED8907
                                mColorStr = "#ED8907"
                            }

                            "12" -> {
                                colorId = R.color.cl_E20707
                                mColorStr = "#E20707"
                            }

                            "20" -> {
                                colorId = R.color.black
                                mColorStr = "#32394E"
                            }

                            else -> {
                                colorId = R.color.black
                                mColorStr = "#32394E"
                            }
                        }
                        // current is parsed as a Float. An empty value or "---" shows 0 and passes
                        // -1 instead of -2.
                        if (!TextUtils.isEmpty(slaveModel.current) && slaveModel.current != "---") {
                            homeWaveView.setProgressWithAnim(slaveModel.current!!.toFloat(), -2)
                        } else {
                            homeWaveView.setProgressWithAnim(0.0f, -1)
                        }

                        homeWaveView.setPaintColor(mColorStr)
                        homeWaveView.setColor("#39a7ff", "#3bffff", "#2344ff")
                        homeBarTextView.setTextColor(getColor(colorId))
                        homeBarTextView.text =
                            if (TextUtils.isEmpty(slaveModel.unit)) "---" else slaveModel.unit
                    }

                } else {
                    // This typeface is loaded from assets on every call that draws the panel form.
                    val tfBolds = Typeface.createFromAsset(assets, "MontserratAlternates-Bold-12.ttf")
                    dateView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                        View.GONE
                    dateView.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                        View.GONE
                    dateView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                        View.VISIBLE
                    if (slaveModel != null) {
                        val slaveNumTextView =
                            dateView.findViewById<AppCompatTextView>(R.id.slave_num_text_view)
                        slaveNumTextView.typeface = tfBolds
                        slaveNumTextView.text =
                            if (TextUtils.isEmpty(slaveModel.current)) "---" else slaveModel.current
                        val unitTextView =
                            dateView.findViewById<AppCompatTextView>(R.id.unit_text_view)

                        unitTextView.text =
                            if (TextUtils.isEmpty(slaveModel.unit)) "---" else slaveModel.unit
                        val typeTextView =
                            dateView.findViewById<AppCompatTextView>(R.id.type_text_view)
                        typeTextView.text =
                            if (TextUtils.isEmpty(slaveModel.gas)) "---" else slaveModel.gas
                        // Panel header background: 01 and 11 orange, 02 and 12 red, any other code
                        // the 39a7ff shape.
                        val mBackground: Drawable? = when (slaveModel.is_danger) {
                            "00" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_39a7ff
                                )

                            "01" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_ed8907
                                )

                            "02" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_10_red_top
                                )

                            "10" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_39a7ff
                                )

                            "11" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_ed8907
                                )

                            "12" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_10_red_top
                                )

                            "20" ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_39a7ff
                                )

                            else ->
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.bg_shape_top_10_39a7ff
                                )
                        }
                        val numTextView =
                            dateView.findViewById<AppCompatTextView>(R.id.num_text_view)
                        numTextView.typeface = tfBolds
                        numTextView.background = mBackground
                        numTextView.text = viewModel.getSlaveId()
                    }
                }
            }
        }
    }

    /**
     * Fills the multi-slave table. If isAll is 1 it takes every cached slave, in the order HashMap
     * gives them. Otherwise it takes the comma-separated slaveStr ids that have a good reading, in
     * slaveStr order. Each row turns is_danger into normal, level 1, level 2 or offline text, and
     * empty fields show "---".
     */
    private fun realWithMutileSlave(viewModel: ChartAttributeData, model: ChartModulesData) {
        val slaveModelArray = ArrayList<ChartSlaveData>()
        val all = viewModel.isAll?.toDouble()?.toInt()
        if (all == 1) {
            val collection = slaveDic.values
            slaveModelArray.addAll(collection)
        } else {
            val slaveStr = viewModel.slaveStr
            val slaveArray = slaveStr?.split(",")
            if (slaveArray != null) {
                slaveArray.forEach {
                    if (slaveDic.containsKey(it)) {
                        slaveDic[it]?.let { it1 -> slaveModelArray.add(it1) }
                    }
                }
            }
        }
        var dataView = get_binding().leftLayout.findViewWithTag<View>(model.customer_charts_modules_id)
        if (dataView == null){
            dataView = model.width.let {
                model.height.let { it1 ->
                    model.x.let { it2 ->
                        model.y.let { it3 ->
                            addView(
                                it, it1,
                                it2,
                                it3, model
                            )
                        }
                    }
                }
            }!!
            // Tagged so later polls reuse this view.
            dataView.tag = model.customer_charts_modules_id
        }

        val titles = ArrayList<TableItem>()
        slaveModelArray.forEach {
            val sta = when (it.is_danger) {
                "00" -> getString(R.string.normal)
                "01" -> getString(R.string.level1_alarm)
                "02" -> getString(R.string.level2_alarm)
                "10" -> getString(R.string.normal)
                "11" -> getString(R.string.level1_alarm)
                "12" -> getString(R.string.level2_alarm)
                else -> getString(R.string.offline_str)
            }
            val item = TableItem(
                it.dot_slave_id,
                if (TextUtils.isEmpty(it.name)) "---" else it.name,
                if (TextUtils.isEmpty(it.position)) "---" else it.position,
                if (TextUtils.isEmpty(it.current)) "---" else it.current,
                if (TextUtils.isEmpty(it.unit)) "---" else it.unit,
                if (TextUtils.isEmpty(it.gas)) "---" else it.gas,
                if (TextUtils.isEmpty(it.sync_time)) "---" else it.sync_time,
                sta
            )
            titles.add(item)
        }

        // A new adapter is attached on every poll. Existing decorations are removed first so that
        // dividers do not pile up.
        val tableAdapter = TableAdapter(this, true)
            dataView?.findViewById<AutoPollRecyclerView>(R.id.tab_recycler_view)
                ?.apply {
                    layoutManager = LinearLayoutManager(this@ChartDetailsActivity)
                    adapter = tableAdapter
                    val count = itemDecorationCount
                    repeat(count) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(
                        DividerItemDecoration(
                            this@ChartDetailsActivity,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                    start()
                }
        // Rows are set after the adapter is attached to the list.
        tableAdapter.setData(titles)
        // With an empty itemStr, the columns stay as the layout and the adapter define them.
        // item_text1 is only dimmed and is never hidden.
        if (!TextUtils.isEmpty(model.param_2.itemStr)) {
            // Hide every optional column first, then show the ones listed in itemStr
            dataView?.findViewById<TextView>(R.id.item_text1)
                ?.setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
            val text2 = dataView?.findViewById<TextView>(R.id.item_text2)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(2)
                }
            val text3 = dataView?.findViewById<TextView>(R.id.item_text3)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(3)
                }
            val text4 = dataView?.findViewById<TextView>(R.id.item_text4)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(4)
                }
            val text5 = dataView?.findViewById<TextView>(R.id.item_text5)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(5)
                }
            val text6 = dataView?.findViewById<TextView>(R.id.item_text6)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(6)
                }
            val text7 = dataView?.findViewById<TextView>(R.id.item_text7)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(7)
                }
            val text8 = dataView?.findViewById<TextView>(R.id.item_text8)
                ?.apply {
                    setTextColor(getColor(com.zw.mvpbase.R.color.cl_4DFCEEEE))
                    visibility = View.GONE
                    tableAdapter.setColumnToDelete(8)
                }
            // Name, Potision, Current, Unit, Gas, Time and Status show columns 2 to 8 again. Names
            // must match exactly, including the spelling Potision.
            val title = model.param_2.itemStr?.split(",")
            title?.forEach {
                if (it == "Name") {
                    tableAdapter.clearColumnToDelete(2)
                    text2?.visibility = View.VISIBLE
                }
                if (it == "Potision") {
                    tableAdapter.clearColumnToDelete(3)
                    text3?.visibility = View.VISIBLE
                }

                if (it == "Current") {
                    tableAdapter.clearColumnToDelete(4)
                    text4?.visibility = View.VISIBLE
                }

                if (it == "Unit") {
                    tableAdapter.clearColumnToDelete(5)
                    text5?.visibility = View.VISIBLE
                }

                if (it == "Gas") {
                    tableAdapter.clearColumnToDelete(6)
                    text6?.visibility = View.VISIBLE
                }

                if (it == "Time") {
                    tableAdapter.clearColumnToDelete(7)
                    text7?.visibility = View.VISIBLE
                }

                if (it == "Status") {
                    tableAdapter.clearColumnToDelete(8)
                    text8?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * While the dialog is open this only sets hasDanger. Sound code 001 plays the alarm in a loop
     * by restarting it on completion. Border code 001 shows the blinking border. The dialog cannot
     * be cancelled, and its button calls removeAlertStatus.
     */
    private fun addAlertStatus() {
        hasDanger = true
        if (showDanger) {
            return
        }

        if (chartModel.param_2.alarmSoundCode == "001") {
            mediaPlayer?.apply {
                setOnCompletionListener {
                    mediaPlayer?.start()
                }
                if (!isPlaying) {
                    mediaPlayer?.start()
                }
            }
        }
        if (chartModel.param_2.alarmBorderCode == "001") {
            get_binding().alarmBgImage.visibility = View.VISIBLE
            get_binding().alarmBgImage.startAnimation(alphaAnimation)
        }
        showDanger = true
        val dialogLogout = MyAlertDialog(this).builder()
        dialogLogout.setMessage(getString(R.string.alarm_str_toast), R.color.black)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.determine_string),
                R.color.cl_E20707
            ) {
                removeAlertStatus()
                dialogLogout.dismiss()
            }.show()

    }

    /**
     * stop followed by prepare returns the player to the prepared state, so start works on the
     * next alarm. Clearing showDanger lets the next poll raise alerts again.
     */
    private fun removeAlertStatus() {
        get_binding().alarmBgImage.visibility = View.GONE
        get_binding().alarmBgImage.clearAnimation()
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
                prepare()
            }
        }
        showDanger = false
    }

    /**
     * Releases the player, stops the clock, and removes every pending handler post, which ends the
     * poll loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        timer?.cancel()
        timer = null
        handler?.removeCallbacksAndMessages(null)
    }

}
