/*
 * Shows a saved chart dashboard full-screen and, when asked, saves its layout. Once the left
 * container has been laid out, each module in the intent's item list is inflated by its code. It
 * is filled with sample data or data from the presenter, then sized and placed on a 12 by 12 grid
 * of that container. A timer updates a clock label every second. With flag "save", a confirmation
 * dialog captures a screenshot and sends it with the chart record through the presenter. The
 * contract callback getCustomerChartsModifyCustomerCharts then compares current modules with the
 * stored list and issues add, modify or delete requests, finishing at once if none are needed.
 */
package com.hf.hf_cloud_hd.monitor.look

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChartDetailsBinding
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.monitor.chartData.ItemViewData
import com.hf.hf_cloud_hd.monitor.item.TableAdapter
import com.hf.hf_cloud_hd.monitor.manager.LineChartManager
import com.hf.hf_cloud_hd.monitor.manager.PieChartManager
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.network.response.TableItem
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView
import com.hf.hf_cloud_hd.view.WaveView
import com.mapbox.maps.MapView
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseActivity
import com.zw.mvpbase.util.CodeUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * Works as the contract's View. The presenter (mPresenter) receives requests, and the override
 * methods at the end of the class take the results. The fields viewLayout, cellWidth and
 * cellHeight are scratch state: inflateView writes them and onSetEntry reads them right after each
 * call.
 */
class ChartLookActivity :
    MVPBaseActivity<FragmentChartDetailsBinding, ChartLookPresenter>(), ChartLookContract.View{
    /**
     * Chart record from the intent. Its customer_charts_id, name and param are sent on save, and
     * the save path reads it with !!, so it must be present by then.
     */
    private var mMonitorData: MonitorData? = null
    private var mChartGetData2: ChartGetData2? = null
    private var mMapView: MapView? = null
    /**
     * Modules as stored before editing. They are the baseline that current modules are compared
     * against when deciding modify and delete requests.
     */
    private var mChartModulesData: ArrayList<ChartModulesData> = ArrayList()
    /**
     * Modules removed during editing. Only their customer_charts_modules_id is used, to pick
     * baseline entries to delete.
     */
    private var deleteParam: ArrayList<ChartModulesData> = ArrayList()
    private var boxWidth: Int = 0
    private var boxHeight: Int = 0
    /**
     * Starts at -2 and is replaced by the default night mode in onSetEntry before any module is
     * built, so ChartGetData2 gets the current value.
     */
    private var mode: Int = -2
    /**
     * Current layout items. Each tag is expected to be a ChartModulesData, and x, y, width and
     * height are counted in grid cells, not pixels.
     */
    var chartModulesData: ArrayList<ItemViewData> = ArrayList()
    private val viewSet: MutableSet<View> = mutableSetOf()
    private val imageSet: MutableSet<AppCompatImageView> = mutableSetOf()
    private var parme = ""
    /**
     * Runs on its own thread, so clock ticks post their UI work back to the main thread; it is
     * cancelled in onDestroy.
     */
    private val clockTimer = Timer()

    /**
     * View built by the latest inflateView call. It stays null when the module code matches no
     * branch.
     */
    var viewLayout: View? = null
    /**
     * One twelfth of the left container's size in pixels, recomputed on each inflateView call. For
     * example, a 1205 px wide container gives 1205 / 12 = 100, and the leftover 5 px are never
     * covered by the grid.
     */
    var cellWidth = 0
    var cellHeight = 0

    override fun getViewBinding(): FragmentChartDetailsBinding = FragmentChartDetailsBinding.inflate(layoutInflater)

    /**
     * The three intent extras are cast with non-null casts, so a caller that leaves any of them
     * out causes an exception here.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val flag = intent.getStringExtra("flag")
        mMonitorData = intent.getSerializableExtra("monitorData") as MonitorData
        mChartModulesData = intent.getSerializableExtra("mChartModulesData") as ArrayList<ChartModulesData>
        deleteParam = intent.getSerializableExtra("deleteParam") as ArrayList<ChartModulesData>

        get_binding().titleTextView.text = mMonitorData?.name
        // The top animation uses Glide. On failure a default icon is shown instead. Both listener
        // methods return false so Glide still goes on with its normal handling of the target.
        Glide.with(this)
            .load(R.mipmap.chart_top_gif)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    get_binding().topGifImage.setImageResource(R.mipmap.default_icon)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // WebP animations would otherwise play the loop count stored in the file;
                    // forcing LOOP_FOREVER keeps the header animated.
                    if (resource is WebpDrawable) {
                        resource.setLoopCount(WebpDrawable.LOOP_FOREVER)
                    }
                    return false
                }
            })
            .into(get_binding().topGifImage)
        // 204 of 255 leaves the image about 80 percent opaque.
        get_binding().topGifImage.imageAlpha = 204
        val myfont = Typeface.createFromAsset(assets, "DingTalk-JinBuTi.ttf")
        get_binding().titleTextView.typeface = myfont
        get_binding().chartTimeText.typeface = myfont
        // The formatter is shared, but it only runs inside runOnUiThread, so its calls never
        // overlap.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Delay 0 and period 1000 show the time at once and then refresh it each second. The view
        // update is posted to the UI thread because the timer thread must not touch views.
        clockTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { get_binding().chartTimeText.text = sdf.format(Date()) }
            }
        }, 0, 1000)
        // Any other flag value, including none, only displays the layout.
        if (flag == "save") {
            val dialogLogout = MyAlertDialog(this).builder()
            dialogLogout.setCanceledOnTouchOutside(false)
            dialogLogout.setCancelable(false)
            dialogLogout.setMessage("确定保存当前布局？", R.color.black)
                .setPositiveButton(getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474) {
                    dialogLogout.dismiss()
                    finishActivity()
                }
                .setNegativeButton(getString(R.string.determine_string), R.color.cl_E20707) {
                    if (mMapView != null) {
                        if (mMapView != null) {
                            mMapView?.snapshot(callback)
                        }
                    } else {
                        // The bitmap takes bg's current size, so bg must already be laid out;
                        // draw(canvas) renders bg and its children into it.
                        val bitmap = Bitmap.createBitmap(get_binding().bg.width, get_binding().bg.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        get_binding().bg.draw(canvas)
                        val file: File? = bitmap2uri(bitmap)
                        if (file != null) {
                            // Sends the chart id, name, screenshot file and the chart param as
                            // JSON. The module comparison is done separately, in the contract
                            // callback of the same name below.
                            mPresenter?.getCustomerChartsModifyCustomerCharts(
                                mMonitorData!!.customer_charts_id,
                                mMonitorData!!.name,
                                file,
                                Gson().toJson(mMonitorData!!.param)
                            )
                        }
                    }
                    // The dialog closes right after the request or snapshot has started; with a
                    // map, the upload still happens later in the callback.
                    dialogLogout.dismiss()
                }.show()
        }
    }

    /**
     * Writes the bitmap at quality 100 to a new cache file named by the current time in
     * milliseconds and returns that file. The shown code never returns null, and an I/O failure
     * throws instead.
     */
    private fun bitmap2uri(b: Bitmap): File? {
        val path = File(cacheDir.toString() + File.separator + System.currentTimeMillis() + ".jpg")
        val os: OutputStream = FileOutputStream(path)
        b.compress(Bitmap.CompressFormat.PNG, 100, os)
        os.flush()
        os.close()
        return path
    }

    /**
     * The build is deferred to a global layout listener because leftLayout has no size until it is
     * laid out, and cell sizes come from that size. The listener removes itself on its first call,
     * so modules are added only once.
     */
    override fun onSetEntry() {
        val listData = intent.getSerializableExtra("listData")
        mode = AppCompatDelegate.getDefaultNightMode()
        val vto = get_binding().leftLayout.viewTreeObserver
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (listData != null) {
                    chartModulesData = listData as ArrayList<ItemViewData>
                    for (data in chartModulesData) {
                        if (data.tag is ChartModulesData) {
                            // Whatever object type param holds, a JSON round trip through Gson
                            // yields a typed ChartAttributeData to read code, name and the style
                            // fields from.
                            val mParamData = gson.fromJson(gson.toJson((data.tag as ChartModulesData).param), ChartAttributeData::class.java)
                            val chartModCode = mParamData.code
                            val chartModName = mParamData.name
                            // Reset before each module so a previous module's view is never added
                            // a second time.
                            viewLayout = null
                            inflateView(chartModCode, chartModName, mParamData)
                            // cellWidth is set inside inflateView, so it must run first. Example:
                            // width 4 with cellWidth 100 gives 400 px, which initView reduces to
                            // 380.
                            val width = data.width * cellWidth
                            val height = data.height * cellHeight
                            initView(width, height)
                            // Grid position to pixels: x = 2 with cellWidth 100 places the view at
                            // left 200.
                            val left = (cellWidth * data.x)
                            val top = cellHeight * data.y
                            viewLayout?.x = left.toFloat()
                            viewLayout?.y = top.toFloat()
                            // If inflateView returned early, this still adds the view it had
                            // inflated. If the code was unknown, nothing is added.
                            viewLayout?.let { get_binding().leftLayout.addView(it) }
                        }
                    }
                }
                get_binding().leftLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        vto.addOnGlobalLayoutListener(listener)
    }

    /**
     * Shrinks the module by 20 px in each direction and adds 10 px margins, so neighbouring
     * modules have a visible gap; 400 by 300 becomes 380 by 280. Does nothing when viewLayout is
     * null.
     */
    fun initView(width: Int, height: Int) {
        val layoutParams = ConstraintLayout.LayoutParams(width - 20, height - 20)
        layoutParams.setMargins(10, 10, 10, 10)
        viewLayout?.layoutParams = layoutParams
        viewLayout?.requestLayout()
    }

    /**
     * Shared instance for the JSON round trips that turn untyped tags and maps into typed objects.
     */
    val gson = Gson()

    /**
     * Builds one module view by its code and fills it with sample or requested data. Codes outside
     * the listed ones leave viewLayout as the caller set it. Where a chart view lookup uses ?:
     * return, the method ends early: the view is kept, but later setup such as the title is
     * skipped.
     */
    fun inflateView(chartModCode: String?, chartModName: String, mParamData: ChartAttributeData) {
        // Integer division, recomputed per call; the container size does not change between calls
        // in one layout pass.
        cellWidth = get_binding().leftLayout.width / 12
        cellHeight = get_binding().leftLayout.height / 12
        val inflater = LayoutInflater.from(this)
        when (chartModCode) {
            "cjsssj" -> {
                boxWidth = 4 * cellWidth
                boxHeight = 3 * cellHeight
                viewLayout = inflater.inflate(R.layout.theme_line_chart_view, get_binding().leftLayout, false)
                if (!TextUtils.isEmpty(mParamData.typeStr)) {
                    // typeStr picks one of three panels: wave, line chart or plain numbers. Any
                    // other value keeps the layout's default visibility.
                    when(mParamData.typeStr){
                        "Circle" -> {
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility = View.VISIBLE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility = View.GONE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility = View.GONE
                            viewLayout!!.findViewById<WaveView>(R.id.home_wave_view).setProgressWithAnim(3.0f,-1)
                        }
                        "Line" -> {
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility = View.GONE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility = View.VISIBLE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility = View.GONE
                        }
                        "Slave" -> {
                            val myfont =Typeface.createFromAsset(assets, "MontserratAlternates-Bold-12.ttf")
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility = View.GONE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility = View.GONE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility = View.VISIBLE
                            viewLayout!!.findViewById<AppCompatTextView>(R.id.num_text_view).typeface =myfont
                            viewLayout!!.findViewById<AppCompatTextView>(R.id.slave_num_text_view).typeface =myfont
                        }
                    }
                }
                // Fixed sample progress: 50 of 100, with secondary progress at 30.
                val today_num_count_text = viewLayout?.findViewById<ContentLoadingProgressBar>(R.id.today_num_count_text)
                today_num_count_text?.max = 100
                today_num_count_text?.progress = 50
                today_num_count_text?.secondaryProgress = 30
                // Without the line chart view, the method stops here: no data, title or parme is
                // set for this module.
                val mLineChart = viewLayout?.findViewById<LineChart>(R.id.m_line_chart_view) ?: return
                val xVals = java.util.ArrayList<String>()
                xVals.add("00:00")
                xVals.add("03:00")
                xVals.add("06:00")
                xVals.add("09:00")
                xVals.add("12:00")
                xVals.add("15:00")
                xVals.add("18:00")
                xVals.add("21:00")
                // Placeholder data: one random value in [0, 100) per time label, plotted at
                // x = 0..7.
                val yVals = FloatArray(xVals.size)
                val random = Random()
                for (i in yVals.indices) {
                    yVals[i] = random.nextFloat() * 100
                }
                val lineEntries = java.util.ArrayList<Entry>()
                for (i in yVals.indices) {
                    val `val` = yVals[i]
                    lineEntries.add(Entry(i.toFloat(), `val`))
                }
                val chartManager = LineChartManager(mLineChart, true, xVals.size.toFloat())
                chartManager.setLineChart(
                    this,
                    lineEntries,
                    xVals,
                    getColor(R.color.cl_2A8EE3),
                    LineDataSet.Mode.CUBIC_BEZIER,
                    ""
                )
                val titleTextView = viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)
                titleTextView?.let { view -> view.text = chartModName }
                val mParam = ChartAttributeData(chartModName, "cjsssj")
                val json = Gson().toJson(mParam)
                parme = json
            }
            "qcjsssj" -> {
                boxWidth = 3 * cellWidth
                boxHeight = 3 * cellHeight
                // This code only inflates the layout and records parme; no data or title is set.
                viewLayout = inflater.inflate(R.layout.pie_chart_view, get_binding().leftLayout, false)
                val mParam = ChartAttributeData(chartModName, "qcjsssj")
                val json = Gson().toJson(mParam)
                parme = json
            }
            "dcjsssj" -> {
                boxWidth = 6 * cellWidth
                boxHeight = 3 * cellHeight
                viewLayout = inflater.inflate(R.layout.theme_table_chart_view, get_binding().leftLayout, false)
                val item_text1 = viewLayout!!.findViewById<TextView>(R.id.item_text1)
                val item_text2 = viewLayout!!.findViewById<TextView>(R.id.item_text2)
                val item_text3 = viewLayout!!.findViewById<TextView>(R.id.item_text3)
                val item_text4 = viewLayout!!.findViewById<TextView>(R.id.item_text4)
                val item_text5 = viewLayout!!.findViewById<TextView>(R.id.item_text5)
                val item_text6 = viewLayout!!.findViewById<TextView>(R.id.item_text6)
                val item_text7 = viewLayout!!.findViewById<TextView>(R.id.item_text7)
                val item_text8 = viewLayout!!.findViewById<TextView>(R.id.item_text8)
                // The header cells item_text1 to item_text8 are set to white text.
                item_text1.setTextColor(getColor(R.color.white))
                item_text2.setTextColor(getColor(R.color.white))
                item_text3.setTextColor(getColor(R.color.white))
                item_text4.setTextColor(getColor(R.color.white))
                item_text5.setTextColor(getColor(R.color.white))
                item_text6.setTextColor(getColor(R.color.white))
                item_text7.setTextColor(getColor(R.color.white))
                item_text8.setTextColor(getColor(R.color.white))
                val itemAdapter: TableAdapter
                val recyclerView: AutoPollRecyclerView = viewLayout!!.findViewById(R.id.tab_recycler_view)
                val layoutManager = LinearLayoutManager(this)
                recyclerView.layoutManager = layoutManager
                val dataList = ArrayList<TableItem>()
                // A single placeholder row of "--" in all eight columns, shown until real data
                // arrives.
                val dataItem = TableItem("--", "--", "--", "--", "--", "--", "--", "--")
                dataList.add(dataItem)
                itemAdapter = TableAdapter(this, true)
                recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
                recyclerView.adapter = itemAdapter
                itemAdapter.setData(dataList)
                recyclerView.start()
                // Column filter. Columns 2 to 8 are hidden in both header and adapter, then
                // re-shown for each name in the comma list. Example: "Name,Time" shows columns 2
                // and 7 and hides 3 to 6 and 8; column 1 is never hidden. Names must match the
                // literals exactly, including case and spelling, and split does not trim, so
                // "Name, Time" would not show Time.
                if (!TextUtils.isEmpty(mParamData.itemStr)) {
                    val columns: List<String>
                    // These lookups return the same header views as item_text2 to item_text8
                    // above.
                    val item_text22 = viewLayout!!.findViewById<TextView>(R.id.item_text2)
                    val item_text33 = viewLayout!!.findViewById<TextView>(R.id.item_text3)
                    val item_text44 = viewLayout!!.findViewById<TextView>(R.id.item_text4)
                    val item_text55 = viewLayout!!.findViewById<TextView>(R.id.item_text5)
                    val item_text66 = viewLayout!!.findViewById<TextView>(R.id.item_text6)
                    val item_text77 = viewLayout!!.findViewById<TextView>(R.id.item_text7)
                    val item_text88 = viewLayout!!.findViewById<TextView>(R.id.item_text8)
                    itemAdapter.setColumnToDelete(2)
                    item_text22.visibility = View.GONE
                    itemAdapter.setColumnToDelete(3)
                    item_text33.visibility = View.GONE
                    itemAdapter.setColumnToDelete(4)
                    item_text44.visibility = View.GONE
                    itemAdapter.setColumnToDelete(5)
                    item_text55.visibility = View.GONE
                    itemAdapter.setColumnToDelete(6)
                    item_text66.visibility = View.GONE
                    itemAdapter.setColumnToDelete(7)
                    item_text77.visibility = View.GONE
                    itemAdapter.setColumnToDelete(8)
                    item_text88.visibility = View.GONE
                    columns = mParamData.itemStr!!.split(",")
                    for (item in columns) {
                        if (item == "Name") {
                            itemAdapter.clearColumnToDelete(2)
                            item_text22.visibility = View.VISIBLE
                        }
                        if (item == "Potision") {
                            itemAdapter.clearColumnToDelete(3)
                            item_text33.visibility = View.VISIBLE
                        }
                        if (item == "Current") {
                            itemAdapter.clearColumnToDelete(4)
                            item_text44.visibility = View.VISIBLE
                        }
                        if (item == "Unit") {
                            itemAdapter.clearColumnToDelete(5)
                            item_text55.visibility = View.VISIBLE
                        }
                        if (item == "Gas") {
                            itemAdapter.clearColumnToDelete(6)
                            item_text66.visibility = View.VISIBLE
                        }
                        if (item == "Time") {
                            itemAdapter.clearColumnToDelete(7)
                            item_text77.visibility = View.VISIBLE
                        }
                        if (item == "Status") {
                            itemAdapter.clearColumnToDelete(8)
                            item_text88.visibility = View.VISIBLE
                        }
                    }
                }
                val titleTextView = viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)
                titleTextView?.let { view -> view.text = chartModName }
                val mParam = ChartAttributeData(chartModName, "dcjsssj")
                val json = Gson().toJson(mParam)
                parme = json
            }
            "qtlxzb" -> {
                viewLayout = inflater.inflate(R.layout.theme_pie_chart_view, get_binding().leftLayout, false)
                boxWidth = 3 * cellWidth
                boxHeight = 3 * cellHeight
                val today_num_count_text = viewLayout?.findViewById<ContentLoadingProgressBar>(R.id.today_num_count_text)
                today_num_count_text?.max = 100
                today_num_count_text?.progress = 50
                today_num_count_text?.secondaryProgress = 30
                val mPieChart = viewLayout?.findViewById<PieChart>(R.id.m_pie_chart_view) ?: return
                // Five sample slices with values in [20, 120) and a random colour each.
                val parties = arrayOf("氧气", "氢气", "氮气", "臭氧", "氯气")
                val entries: ArrayList<PieEntry> = ArrayList()
                val colors: ArrayList<Int> = ArrayList()
                for (i in 0 until 5) {
                    val r = Math.random()
                    val value = (r * 100 + 20).toFloat()
                    val label = parties[i % parties.size]
                    entries.add(PieEntry(value, label))
                    colors.add(CodeUtil().generateRandomColor())
                }
                val pieChartManager = PieChartManager(mPieChart, true)
                pieChartManager.setPieChart(entries, colors, "")
                // Tapping a slice shows its label and value in the centre. The loop picks the
                // entry whose index equals the highlight's x. Clearing the selection restores the
                // default centre text.
                mPieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        e?.let {
                            for (index in entries.indices) {
                                if (h!!.x.toInt() == index) {
                                    mPieChart.centerText = entries[index].label + "\n" + entries[index].value
                                }
                            }
                        }
                    }
                    override fun onNothingSelected() {
                        mPieChart.centerText = "类型占比"
                    }
                })
                val titleTextView = viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)
                titleTextView?.let { view -> view.text = chartModName }
                val mParam = ChartAttributeData(chartModName, "qtlxzb")
                val json = Gson().toJson(mParam)
                parme = json
            }
            "sbzxsl" -> {
                viewLayout = inflater.inflate(R.layout.theme_radar_chart_view, get_binding().leftLayout, false)
                boxWidth = 3 * cellWidth
                boxHeight = 3 * cellHeight
                val today_num_count_text = viewLayout?.findViewById<ContentLoadingProgressBar>(R.id.today_num_count_text)
                today_num_count_text?.max = 100
                today_num_count_text?.progress = 50
                today_num_count_text?.secondaryProgress = 30
                val chart = viewLayout?.findViewById<HorizontalBarChart>(R.id.chart1) ?: return
                // Three sample bars with values in [0, 100), one colour per bar in order.
                val values = ArrayList<BarEntry>()
                for (i in 0 until 3) {
                    val r = Math.random()
                    val value = (r * 100).toFloat()
                    values.add(BarEntry(i.toFloat(), value))
                }
                val colors = java.util.ArrayList<Int>()
                colors.add(getColor(R.color.cl_2344ff))
                colors.add(getColor(R.color.cl_3bffff))
                colors.add(getColor(R.color.cl_39a7ff))
                ChartGetData().mRadarChartView(chart, values, colors,-1)
                val titleTextView = viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)
                titleTextView?.let { view -> view.text = chartModName }
                val mParam = ChartAttributeData(chartModName, "sbzxsl")
                val json = Gson().toJson(mParam)
                parme = json
            }
            "sbfbt" -> {
                // Map module, 4 by 8 cells.
                boxWidth = 4 * cellWidth
                boxHeight = 8 * cellHeight
                viewLayout = inflater.inflate(R.layout.theme_map_chart_view, get_binding().leftLayout, false)
                val titleTextView = viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)
                titleTextView?.let { view -> view.text = chartModName }
                // Dot data is requested before the map is set up. If the container lookup fails
                // below, mChartGetData2 stays null and the returned dots are ignored through the
                // safe call.
                mPresenter?.getCustomerDotGetDots()
                if ((viewLayout?.findViewById<ConstraintLayout>(R.id.view_chart_map)) == null) return

                viewLayout?.let { view ->
                    view.findViewById<MapView>(R.id.map_view)?.let { mMapViewNew ->
                        mMapView = mMapViewNew
                        mChartGetData2 = ChartGetData2(this, mMapViewNew, mode)

                        val mParam = ChartAttributeData(chartModName, "sbfbt")
                        val json = Gson().toJson(mParam)
                        parme = json
                    }
                }
            }
        }
    }
    /**
     * Runs when the map snapshot is ready. It captures the window, finds the map's on-screen
     * rectangle, and draws the snapshot at that rectangle's top-left, for example at (600, 80) for
     * a map starting there. The merged image is then uploaded like the non-map save. If the
     * snapshot is null, nothing is uploaded.
     */
    var callback = MapView.OnSnapshotReady { mapViewSnapshot ->
        val bitmap = getScreenSnapshot()
        val rect = Rect()
        mMapView?.getGlobalVisibleRect(rect)
        val x = rect.left
        val y = rect.top
        var bm: Bitmap? = null
        if (mapViewSnapshot != null) {
            bm = mergeBitmaps(bitmap, mapViewSnapshot, x, y)
        }
        if (bm != null) {
            val file: File? = bitmap2uri(bm)
            if (file != null) {
                mPresenter?.getCustomerChartsModifyCustomerCharts(
                    mMonitorData!!.customer_charts_id,
                    mMonitorData!!.name,
                    file,
                    Gson().toJson(mMonitorData!!.param)
                )
            }
        }
    }
    /**
     * Copies the root view's drawing cache into a separate immutable ARGB_8888 bitmap. Global
     * visible rect coordinates share this bitmap's origin, which is why the map can be placed by
     * them.
     */
    private fun getScreenSnapshot(): Bitmap {
        // 将视图的绘图缓存转换为Bitmap
        window.decorView.rootView.isDrawingCacheEnabled = true
        val  bitmap =  window.decorView.rootView.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
        return bitmap
    }
    /**
     * The result keeps the background's size and config; any part of the foreground beyond its
     * edges is clipped.
     */
    private fun mergeBitmaps(background: Bitmap, foreground: Bitmap, x: Int, y:Int): Bitmap {
        // 创建一个空白的Bitmap，与背景Bitmap相同的尺寸和配置
        val mergedBitmap = Bitmap.createBitmap(background.width, background.height, background.config)

        // 创建一个画布
        val canvas = Canvas(mergedBitmap)

        // 绘制背景图片到画布
        canvas.drawBitmap(background, 0f, 0f, null)

        // 绘制前景图片到画布上
        canvas.drawBitmap(foreground, x.toFloat(), y.toFloat(), null)

        return mergedBitmap
    }

    /**
     * The data arrives untyped. Each LinkedTreeMap is turned into a DotList by a JSON round trip,
     * then reduced to a map with icon, dotId, isSelect (always false here) and gpsStr for the map
     * markers. Nothing is passed on when the data is not a list or is empty.
     */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if(homeDotResponse.data is List<*>){
            val mKeyValues = homeDotResponse.data as java.util.ArrayList<LinkedTreeMap<*, *>>
            val dotList = mKeyValues.map { mKeyValue ->
                gson.fromJson(gson.toJson(mKeyValue), DotList::class.java)
            }
            val dataList = mutableListOf<Map<String, Any>>()
            if (mKeyValues.isNotEmpty()) {
                for (dotListData in dotList) {
                    val dataMap = mutableMapOf<String, Any>()
                    dataMap["icon"] = dotListData.icon
                    dataMap["dotId"] = dotListData.dot_id
                    dataMap["isSelect"] = false
                    dataMap["gpsStr"] = dotListData.gps
                    dataList.add(dataMap)
                }
                mChartGetData2?.addAnnotationView(dataList)
            }
        }
    }


    /**
     * Compares current modules with the stored baseline. A negative customer_charts_modules_id
     * means new, so it is added. A baseline entry with the same id but a different x, y, width,
     * height or param JSON is modified, for example x going from 0 to 2. Params are compared as
     * JSON strings, so a different field order counts as a change. Each request sets isRest, and
     * if none is sent the activity closes right away.
     */
    override fun getCustomerChartsModifyCustomerCharts() {
        var isRest = false
        if (chartModulesData.size > 0) {
            for (chartModules in chartModulesData) {
                val mParams = gson.fromJson(gson.toJson(chartModules.tag), ChartModulesData::class.java)
                if (mParams.customer_charts_modules_id < 0) {
                    mPresenter?.getCustomerChartsAddCustomerChartsModules(
                        mParams.customer_charts_id,
                        mParams.name,
                        chartModules.x,
                        chartModules.y,
                        chartModules.width,
                        chartModules.height,
                        gson.toJson(mParams.param)
                    )
                    isRest = true
                }
                if (mChartModulesData.size > 0) {
                    for (index in 0 until mChartModulesData.size) {
                        val itemParam = gson.toJson(mChartModulesData[index].param)
                        if (mChartModulesData[index].customer_charts_modules_id == mParams.customer_charts_modules_id) {
                            if (
                                mChartModulesData[index].x != chartModules.x
                                ||mChartModulesData[index].y != chartModules.y
                                ||mChartModulesData[index].width != chartModules.width
                                ||mChartModulesData[index].height != chartModules.height
                                ||!itemParam.equals(gson.toJson(mParams.param))) {
                                    // Ids come from the baseline entry, while name, geometry and
                                    // param come from the current module.
                                    mPresenter?.getCustomerChartsModifyCustomerChartsModules(
                                        mChartModulesData[index].customer_charts_modules_id,
                                        mChartModulesData[index].customer_charts_id,
                                        mParams.name,
                                        chartModules.x,
                                        chartModules.y,
                                        chartModules.width,
                                        chartModules.height,
                                        gson.toJson(mParams.param)
                                    )
                                    isRest = true
                            }
                        }
                    }
                }
            }
        }
        // deleteParam is cleared once the delete is handled. The delete request is therefore
        // issued at most once.
        if (deleteParam.size > 0) {
            // Only baseline entries whose id is in deleteParam and is positive are sent. For ids 5
            // and 9, the builder holds "5,9," and the trailing comma is cut off to give "5,9".
            val matchingData = mChartModulesData.filter { data ->
                deleteParam.any { model -> model.customer_charts_modules_id == data.customer_charts_modules_id }
            }
            if(matchingData.isNotEmpty()){
                val str = StringBuffer()
                for(data in matchingData){
                    if (data.customer_charts_modules_id > 0) {
                        str.append(data.customer_charts_modules_id).append(",")
                    }
                }
                if (str.isNotEmpty()) {
                    val customerChartModuleId = str.substring(0, str.toString().length - 1)
                    mPresenter?.getCustomerChartsDelCustomerChartsModules(customerChartModuleId)
                    isRest = true
                }
                deleteParam.clear()
            }
        }
        if(!isRest) finishActivity()
    }

    /**
     * Returns RESULT_OK to the caller and closes. With several requests in flight, the first call
     * to this method ends the activity.
     */
    override fun getCustomerChartsAddCustomerChartsModulesSuccess() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Stops further clock ticks once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clockTimer.cancel()
    }
}
