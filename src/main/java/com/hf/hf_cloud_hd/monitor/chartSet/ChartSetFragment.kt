/*
 * A settings screen for one dashboard chart, driven by a ChartAttributeData passed in through
 * setParam. It previews the chart with sample or placeholder data and prefills device, slave,
 * count, type and column choices from that object. The device list and slave list are kept in
 * mDotList and mSlaveData, and their isFlag values carry the selection between the presenter
 * callbacks, the switch, the popups and the confirm button. On confirm, bottom1 builds a new
 * ChartAttributeData from the label texts and flags, hands it to the OnItemClickListener and pops
 * the back stack. setParam and setsOnItemClickListener must be called before the view is set up,
 * and onSetUpView must run before onSetEntry because typeList is only assigned there.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChartSetBinding
import com.hf.hf_cloud_hd.dialog.chart.ChartSetDialog
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.monitor.item.TableAdapter
import com.hf.hf_cloud_hd.monitor.manager.LineChartManager
import com.hf.hf_cloud_hd.monitor.manager.PieChartManager
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartTitleData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.network.response.TableItem
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.SwitchButton
import java.util.ArrayList
import java.util.Random

/**
 * Implements View.OnTouchListener to consume touches on the preview container, and
 * SwitchButton.OnCheckedChangeListener for the select-all switch used by the "dcjsssj" table
 * settings.
 */
class ChartSetFragment : MVPBaseFragment<FragmentChartSetBinding, ChartSetPresenter>(),
    ChartSetContract.View, View.OnTouchListener, SwitchButton.OnCheckedChangeListener {
    /**
     * The settings being edited: read in onSetEntry and the data callbacks to prefill flags and
     * labels, then replaced by a freshly built instance on confirm just before it is delivered.
     */
    private var param: ChartAttributeData? = null
    /**
     * Receiver of the confirmed settings; when it is null, pressing confirm builds param but
     * neither notifies anyone nor leaves the screen.
     */
    private var listeners: OnItemClickListener? = null
    /**
     * Column header selection model with one ChartTitleData per listTitle entry; its isFlag values
     * drive the header summary and are handed to the title dialog.
     */
    private val titleList = ArrayList<ChartTitleData>()
    /**
     * Header names from the set_chart_chinese array; indices 1 to 7 line up with table columns 2
     * to 8 and with titleView itemText2 to itemText8.
     */
    private lateinit var listTitle: List<String>
    /**
     * Devices from the last non-empty dot response; isFlag marks which ones are selected, and
     * slaves are matched to them through dot_id.
     */
    private var mDotList = ArrayList<DotList>()
    /**
     * Slave devices, each carrying the dot_id of its parent device and its own dot_slave_id;
     * isFlag marks the selected ones.
     */
    var mSlaveData: ArrayList<SlaveData> = ArrayList()
    /**
     * Placeholder labels used when param has no device or slave string; onCheckedChanged
     * overwrites both when the switch is turned off.
     */
    var defaultSlaveStr = "请选择"
    var defaultDeviceStr = "请选择"
    /**
     * Label texts written to deviceTextView and slaveTextView at the end of every onCheckedChanged
     * call.
     */
    private var checkDeviceStr = "请选择"
    private var checkSlaveStr = "请选择"
    /**
     * Only created for the "dcjsssj" code; it stays null for every other chart.
     */
    var tableAdapter: TableAdapter? = null
    /**
     * Chart type names for the type popup; positions 0, 1 and 2 are handled as line, planar and
     * round views in chartTypePopWindow.
     */
    private lateinit var typeList: ArrayList<String>
    /**
     * Created once at the end of onSetEntry and only shown or dismissed afterwards from the
     * typeLayout click.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Only created for the "sbfbt" code, so map annotations are added only in that case.
     */
    private var mChartGetData2: ChartGetData2? = null

    /**
     * Starts the device and slave requests on the presenter, then loads the type and header string
     * arrays.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        mPresenter?.getCustomerDotGetDots()
        mPresenter?.getCustomerDotGetSlaves2()
        // typeList is lateinit and is read at the end of onSetEntry, so this assignment has to
        // happen first.
        typeList = resources.getStringArray(R.array.chart_line_chinese).toList() as ArrayList
        listTitle = resources.getStringArray(R.array.set_chart_chinese).toList()
        // Shows every header name as the initial summary, joined with a comma and a space; for
        // example, "A", "B" and "C" become "A, B, C".
        _binding.titleValue.text = listTitle.joinTo(StringBuilder(), separator = ", ").toString()
            .removeSuffix(", ")


    }

    /**
     * Wires every click target to the same dispatcher, then builds a preview and prefills the
     * controls according to param.code, and finally builds the type popup.
     */
    override fun onSetEntry() {
        _binding.bottom1.setOnClickListener(onClickView())
        _binding.bottom2.setOnClickListener(onClickView())
        _binding.switchBtnView.setOnCheckedChangeListener(this)
        _binding.titleLayout.setOnClickListener(onClickView())
        _binding.deviceViewClick.setOnClickListener(onClickView())
        _binding.slaveViewClick.setOnClickListener(onClickView())
        _binding.typeLayout.setOnClickListener(onClickView())
        // onTouch returns true, so every touch event delivered to chartSetView is consumed there.
        _binding.chartSetView.setOnTouchListener(this)



        // Without a param, no preview is built and no label is prefilled; only the type popup is
        // created.
        if (param != null) {
            when (param?.code) {
                "cjsssj" -> {
                    // Line chart settings: hides the map, shows the saved name, device, count and
                    // slave, and selects the preview view from typeStr.
                    _binding.mapView.visibility = View.GONE
                    _binding.setMineTextView.setText(param?.name)
                    _binding.mLineChartView.visibility = View.VISIBLE
                    // An empty or null devStr falls back to the placeholder label instead of
                    // showing an empty field.
                    if (!TextUtils.isEmpty(param?.devStr)) _binding.deviceTextView.setText(param?.devStr)
                    else _binding.deviceTextView.text = defaultDeviceStr
                    _binding.numberViewText.setText(param?.numStr.toString())
                    if (!TextUtils.isEmpty(param?.slaveStr)) _binding.slaveTextView.setText(param?.slaveStr)
                    else _binding.slaveTextView.text = defaultSlaveStr
                    // typeStr picks which of the three preview views is visible and sets
                    // lineTextView. That label later preselects the row in the type popup. The
                    // value saved on confirm is read back from view visibility.
                    if (!TextUtils.isEmpty(param?.typeStr)) {
                        when (param?.typeStr) {
                            "Line" -> {
                                _binding.homeWaveView.visibility = View.GONE
                                _binding.mLineChartView.visibility = View.VISIBLE
                                _binding.planeLayout.visibility = View.GONE
                                _binding.lineTextView.text = getString(R.string.line_str)
                            }

                            "Slave" -> {
                                // The bold typeface is loaded from the assets folder each time
                                // this branch runs and is applied only to the two planar number
                                // labels.
                                val tfBold: Typeface =
                                    Typeface.createFromAsset(requireContext().assets, "MontserratAlternates-Bold-12.ttf")
                                // 第二个参数是所要生成的字体路径
                                _binding.homeWaveView.visibility = View.GONE
                                _binding.mLineChartView.visibility = View.GONE
                                _binding.planeLayout.visibility = View.VISIBLE
                                _binding.numTextView.typeface = tfBold
                                _binding.slaveNumTextView.typeface = tfBold
                                _binding.lineTextView.text = getString(R.string.planar_str)
                            }

                            "Circle" -> {
                                // The round view is the only preview visible in the "Circle" case,
                                // which makes confirm save typeStr as "Circle".
                                _binding.mLineChartView.visibility = View.GONE
                                _binding.planeLayout.visibility = View.GONE
                                _binding.homeWaveView.visibility = View.VISIBLE
                                _binding.homeWaveView.setProgressWithAnim(3F, -1)
                                _binding.lineTextView.text = getString(R.string.round_str)
                            }
                        }
                    }
                    // Eight x labels at three-hour steps; each y value is random.nextFloat() times
                    // 100, so it falls in [0, 100), for example 0.42 becomes 42.0.
                    val xVals: ArrayList<String> = ArrayList<String>()
                    xVals.add("00:00")
                    xVals.add("03:00")
                    xVals.add("06:00")
                    xVals.add("09:00")
                    xVals.add("12:00")
                    xVals.add("15:00")
                    xVals.add("18:00")
                    xVals.add("21:00")
                    val yVals = FloatArray(xVals.size)
                    val random = Random()
                    for (i in yVals.indices) {
                        yVals[i] = random.nextFloat() * 100
                    }
                    // Entry x values are the indices 0 to 7, so entry i lines up with xVals[i].
                    val entries = ArrayList<Entry>()
                    for (i in yVals.indices) {
                        val `val` = yVals[i]
                        entries.add(Entry(i.toFloat(), `val`))
                    }
                    // The label count is passed as a float (8f for eight labels), and the purple
                    // colour and cubic Bezier mode style the preview.
                    val lineChartManager = LineChartManager(_binding.mLineChartView, false, xVals.size.toFloat())
                    lineChartManager.setLineChart(
                        requireContext(),
                        entries,
                        xVals,
                        ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.purple_200),
                        LineDataSet.Mode.CUBIC_BEZIER,
                        ""
                    )
                    // Reveals the device and slave selection rows used by this chart type.
                    _binding.layout2.visibility = View.VISIBLE
                    _binding.layout3.visibility = View.VISIBLE
                    mPresenter?.getCustomerDotGetDots()
                    mPresenter?.getCustomerDotGetSlaves2()
                }

                "qtlxzb" -> {
                    // Pie chart settings: five slices with random sizes between 0 and 100, named
                    // from the fixed parties array.
                    _binding.mapView.visibility = View.GONE
                    _binding.setMineTextView.setText(param?.name)
                    _binding.mPieChartView.visibility = View.VISIBLE
                    _binding.mPieChartView.setTouchEnabled(true)
                    val parties =
                        arrayOf("氧气", "氢气", "氮气", "臭氧", "氯气")
                    val entries: ArrayList<PieEntry> = ArrayList<PieEntry>()
                    for (i in 0 until 5) {
                        val `val` = (Math.random() * 100).toFloat()
                        // The modulo keeps the index in range; with five slices and five names,
                        // each slice gets its own name.
                        val dataSet = parties[i % parties.size]
                        entries.add(PieEntry(`val`, dataSet))
                    }
                    // The five colours are matched to the slices by index.
                    val colors = ArrayList<Int>()
                    // 设置colors
                    colors.add(Color.rgb(180, 33, 37))
                    colors.add(Color.rgb(37, 53, 66))
                    colors.add(Color.rgb(81, 143, 151))
                    colors.add(Color.rgb(200, 110, 23))
                    colors.add(Color.rgb(128, 188, 158))
                    // param cannot be null here because the enclosing check already passed.
                    PieChartManager(_binding.mPieChartView, false).setPieChart(entries, colors, param!!.name)
                }

                "sbzxsl" -> {
                    // Bar chart settings: three bars with random heights from 0 to 100 at x = 0, 1
                    // and 2, each with its own colour.
                    _binding.mapView.visibility = View.GONE
                    _binding.setMineTextView.setText(param?.name)
                    _binding.horizontalChart.visibility = View.VISIBLE
                    val yVals1: ArrayList<BarEntry> = ArrayList<BarEntry>()
                    for (i in 0..2) {
                        val `val` = (Math.random() * 100).toFloat()
                        yVals1.add(BarEntry(i.toFloat(), `val`))
                    }
                    val values: ArrayList<Int> = ArrayList()
                    values.add(Color.BLUE)
                    values.add(Color.GREEN)
                    values.add(Color.RED)
                    val data: ChartGetData = ChartGetData()
                    data.mRadarChartView(_binding.horizontalChart, yVals1, values, Color.BLACK)
                }

                "sbfbt" -> {
                    // Map settings: mapView stays visible, so when the dot response arrives
                    // getCustomerDotGetDotsSuccess adds one annotation per device to
                    // mChartGetData2.
                    _binding.setMineTextView.setText(param?.name)
                    mPresenter?.getCustomerDotGetDots()
                    // The map helper receives the current default night mode.
                    mChartGetData2 = ChartGetData2(requireContext(), _binding.mapView, AppCompatDelegate.getDefaultNightMode())
                }

                "dcjsssj" -> {
                    // Table settings: restores the select-all switch, the device and slave labels,
                    // and the visible columns from param.
                    _binding.mapView.visibility = View.GONE
                    _binding.setMineTextView.setText(param?.name)
                    _binding.tableLayout.visibility = View.VISIBLE
                    _binding.switchBtnView.isChecked = if (param != null) param?.isAll?.toDouble()?.toInt() == 1
                    else false
                    // Checked means every device and slave is flagged. If the responses have not
                    // arrived yet the lists are empty and the loops do nothing; the callbacks then
                    // flag only the ids found in devStr and slaveStr.
                    if (_binding.switchBtnView.isChecked) {
                        _binding.deviceTextView.text = "全选"
                        for (s in mDotList) {
                            s.isFlag = true
                        }
                        for (i in mSlaveData) {
                            i.isFlag = true
                        }
                    } else {
                        if (!TextUtils.isEmpty(param?.devStr)) {
                            // A comma in devStr means several device ids were saved, so the label
                            // shows "多选". A single id is shown as it is.
                            if (param?.devStr?.contains(",") == true) {
                                _binding.deviceTextView.text = "多选"
                            } else {
                                _binding.deviceTextView.text = param?.devStr
                            }
                        } else {
                            _binding.deviceTextView.text = defaultDeviceStr
                        }
                    }
                    if (_binding.switchBtnView.isChecked) {
                        _binding.slaveTextView.text = "全选"
                        for (n in mDotList) {
                            n.isFlag = true
                        }
                        for (i in mSlaveData) {
                            i.isFlag = true
                        }
                    } else {
                        if (!TextUtils.isEmpty(param?.slaveStr)) {
                            if (param?.slaveStr?.contains(",") == true) {
                                // A slaveStr containing a comma splits into at least two parts, so
                                // this path sets the label to "多选".
                                val list = param?.slaveStr?.split(",")
                                if (list != null) {
                                    if (list.size > 1) {
                                        _binding.slaveTextView.text = "多选"
                                    }
                                } else {
                                    _binding.slaveTextView.text = getString(R.string.choose_str)
                                }
                            } else {
                                _binding.slaveTextView.text = param?.slaveStr
                            }
                        } else {
                            _binding.slaveTextView.text = defaultSlaveStr
                        }
                    }
                    // The table starts with a single placeholder row of "--" in all eight columns
                    // until real data is supplied elsewhere.
                    val layoutManager = LinearLayoutManager(requireContext())
                    _binding.tableView.layoutManager = layoutManager
                    val data: ArrayList<TableItem> = ArrayList()
                    val row = TableItem("--", "--", "--", "--", "--", "--", "--", "--")
                    data.add(row)
                    // The adapter is told whether night mode is forced on, using the same default
                    // night mode the map branch reads.
                    tableAdapter = TableAdapter(requireContext(), AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                    _binding.tableView.addItemDecoration(
                        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    )
                    _binding.tableView.adapter = tableAdapter
                    tableAdapter?.setData(data)
                    _binding.tableView.start()
                    // Rebuilds the header model from listTitle so that repeated calls do not
                    // duplicate entries.
                    titleList.clear()
                    for (s in listTitle) {
                        val data = ChartTitleData(name = s)
                        titleList.add(data)
                    }
                    // With a saved itemStr, columns 2 to 8 and their headers are hidden first and
                    // then re-shown for each token. This needs at least eight listTitle entries.
                    // For example, "Equip,Name,Gas" leaves columns 1, 2 and 6 visible and flags
                    // titleList[1] and titleList[5].
                    if (!TextUtils.isEmpty(param?.itemStr)) {
                        tableAdapter?.setColumnToDelete(2)
                        _binding.titleView.itemText2.visibility = View.GONE
                        titleList[1].isFlag = false
                        tableAdapter?.setColumnToDelete(3)
                        _binding.titleView.itemText3.visibility = View.GONE
                        titleList[2].isFlag = false
                        tableAdapter?.setColumnToDelete(4)
                        _binding.titleView.itemText4.visibility = View.GONE
                        titleList[3].isFlag = false
                        tableAdapter?.setColumnToDelete(5)
                        _binding.titleView.itemText5.visibility = View.GONE
                        titleList[4].isFlag = false
                        tableAdapter?.setColumnToDelete(6)
                        _binding.titleView.itemText6.visibility = View.GONE
                        titleList[5].isFlag = false
                        tableAdapter?.setColumnToDelete(7)
                        _binding.titleView.itemText7.visibility = View.GONE
                        titleList[6].isFlag = false
                        tableAdapter?.setColumnToDelete(8)
                        _binding.titleView.itemText8.visibility = View.GONE
                        titleList[7].isFlag = false
                        val list = param?.itemStr?.split(",")
                        // Tokens must match exactly, including the spelling "Potision". Unknown
                        // tokens, including "Equip", change nothing, and column 1 is never hidden
                        // here.
                        list?.forEach { s ->
                            if (s == "Name") {
                                tableAdapter?.clearColumnToDelete(2)
                                _binding.titleView.itemText2.visibility = View.VISIBLE
                                titleList[1].isFlag = true
                            }
                            if (s == "Potision") {
                                tableAdapter?.clearColumnToDelete(3)
                                _binding.titleView.itemText3.visibility = View.VISIBLE
                                titleList[2].isFlag = true
                            }
                            if (s == "Current") {
                                tableAdapter?.clearColumnToDelete(4)
                                _binding.titleView.itemText4.visibility = View.VISIBLE
                                titleList[3].isFlag = true
                            }
                            if (s == "Unit") {
                                tableAdapter?.clearColumnToDelete(5)
                                _binding.titleView.itemText5.visibility = View.VISIBLE
                                titleList[4].isFlag = true
                            }
                            if (s == "Gas") {
                                tableAdapter?.clearColumnToDelete(6)
                                _binding.titleView.itemText6.visibility = View.VISIBLE
                                titleList[5].isFlag = true
                            }
                            if (s == "Time") {
                                tableAdapter?.clearColumnToDelete(7)
                                _binding.titleView.itemText7.visibility = View.VISIBLE
                                titleList[6].isFlag = true
                            }
                            if (s == "Status") {
                                tableAdapter?.clearColumnToDelete(8)
                                _binding.titleView.itemText8.visibility = View.VISIBLE
                                titleList[7].isFlag = true
                            }
                        }
                    }
                    // Joins the flagged header names with commas and drops the trailing comma; for
                    // example, flagged "A" and "B" give "A,B". Unlike the ", " join in
                    // onSetUpView, there is no space.
                    val titleStr = StringBuffer()
                    for (titleData in titleList) {
                        if (titleData.isFlag) {
                            titleStr.append(titleData.name)
                            titleStr.append(",")
                        }
                    }
                    _binding.titleValue.text = titleStr.toString().substring(0, titleStr.length - 1)
                    // Shows the layouts that only the table settings use, including layout4, which
                    // anchors the title popup.
                    _binding.viewOne.visibility = View.VISIBLE
                    _binding.lineView.visibility = View.VISIBLE
                    _binding.layout2.visibility = View.VISIBLE
                    _binding.layout4.visibility = View.VISIBLE
                }
            }
        }
        // Built for every code, including a null param, after the branches above have set
        // lineTextView so that the popup preselects the matching row.
        chartTypePopWindow(requireContext(), ViewGroup.LayoutParams.WRAP_CONTENT, typeList)
    }

    /**
     * Returning true consumes every event delivered to chartSetView.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * 点击事件
     */
    private fun onClickView(): View.OnClickListener {
        // Each call returns a new listener, but all of them dispatch by view identity, so every
        // clickable view shares the same behaviour.
        return View.OnClickListener { v ->
            if (v === _binding.bottom1) {
                if (param != null) {
                    when (param?.code) {
                        "cjsssj" -> {
                            // A label still equal to the choose_str text means nothing was chosen,
                            // and the save is refused with a message.
                            if (_binding.deviceTextView.text.toString().trim() == getString(R.string.choose_str)
                            ) {
                                showErrMsg(getString(R.string.choose_device_str))
                                return@OnClickListener
                            }
                            if (_binding.slaveTextView.text.toString().trim() == getString(R.string.choose_str)
                            ) {
                                showErrMsg("请选择从机设备")
                                return@OnClickListener
                            }
                            if (TextUtils.isEmpty(_binding.numberViewText.text.toString())) {
                                showErrMsg("请输入数量")
                                return@OnClickListener
                            }
                            // The count must be at least 50; for example, 49 is rejected and 50 is
                            // accepted.
                            if (_binding.numberViewText.text.toString().toInt() < 50) {
                                showErrMsg("数量不能小于50")
                                return@OnClickListener
                            }
                            val name = _binding.setMineTextView.text.toString().trim()
                            val code = param?.code.toString()
                            // The device string comes from the label. "多选" or "全选" joins the ids
                            // of all flagged devices with commas, so flagged d1 and d3 give
                            // "d1,d3". Any other label gives the first flagged id, or "" if none
                            // is flagged.
                            val devStr = if (_binding.deviceTextView.getText().toString()
                                    .trim() == getString(R.string.choose_str)
                            ) {
                                ""
                            } else {
                                if (_binding.deviceTextView.getText().toString()
                                        .trim() == "多选" || _binding.deviceTextView.getText().toString()
                                        .trim() == "全选"
                                ) {
                                    val ids = mDotList.filter { it.isFlag }.map { s -> s.dot_id }
                                    val stringBuilder = StringBuilder()
                                    for (id in ids) {
                                        stringBuilder.append(id)
                                        stringBuilder.append(",")
                                    }
                                    stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                } else {
                                    val listt = mDotList.filter { it.isFlag }.map { s -> s.dot_id }
                                    if (listt.isNotEmpty()) listt[0] else {
                                        ""
                                    }
                                }
                            }
                            // In the multi case, this code takes every slave whose parent device
                            // is flagged, whatever that slave's own flag is. The single case takes
                            // the first flagged slave from the whole list.
                            val slaveStr = if (_binding.slaveTextView.getText().toString()
                                    .trim() == getString(R.string.choose_str)
                            ) {
                                ""
                            } else {
                                if (_binding.slaveTextView.getText().toString()
                                        .trim() == "多选" || _binding.slaveTextView.getText().toString()
                                        .trim() == "全选"
                                ) {
                                    val listt = mDotList.filter { it.isFlag }.map { it.dot_id }
                                    val stringBuilder = StringBuilder()
                                    for (slave in mSlaveData.filter { listt.contains(it.dot_id) }) {
                                        stringBuilder.append(slave.dot_slave_id)
                                        stringBuilder.append(",")
                                    }
                                    // When none of the flagged devices has a slave, the builder
                                    // stays empty and the slave string becomes "".
                                    if (stringBuilder.isNotEmpty()) {
                                        stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                    } else {
                                        ""
                                    }
                                } else {
                                    val s = mSlaveData.filter { it.isFlag }.map {
                                        it.dot_slave_id
                                    }
                                    if (s.isNotEmpty()) {
                                        s[0]
                                    } else {
                                        ""
                                    }
                                }
                            }
                            // The chart type is read from which preview is visible: the round view
                            // gives "Circle", the line chart gives "Line", and anything else gives
                            // "Slave". These are the same strings onSetEntry switches on.
                            val typeStr: String =
                                if (_binding.homeWaveView.visibility == View.VISIBLE) "Circle" else if (_binding.mLineChartView.visibility == View.VISIBLE) "Line" else "Slave"
                            // The new object replaces param entirely; only the fields passed here
                            // carry the edited values.
                            param = ChartAttributeData(
                                name = name,
                                code = code,
                                slaveStr = slaveStr,
                                devStr = devStr,
                                typeStr = typeStr,
                                numStr = _binding.numberViewText.text.toString().toInt()
                            )
                            // The listener is notified before the back stack is popped, so it
                            // receives the settings while this screen is still attached.
                            if (listeners != null) {
                                listeners?.onLoadChart(param!!)
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                            return@OnClickListener
                        }

                        "qtlxzb" -> {
                            // For "qtlxzb", the saved settings keep only the edited name and the
                            // code.
                            param = ChartAttributeData(
                                _binding.setMineTextView.text.toString().trim(),
                                param?.code.toString()
                            )
                            if (listeners != null) {
                                listeners?.onLoadChart(param!!)
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }

                        "sbzxsl" -> {
                            // For "sbzxsl", the saved settings keep only the edited name and the
                            // code.
                            param = ChartAttributeData(
                                _binding.setMineTextView.text.toString().trim(),
                                param?.code.toString()
                            )
                            if (listeners != null) {
                                listeners?.onLoadChart(param!!)
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }

                        "sbfbt" -> {
                            // For "sbfbt", the saved settings keep only the edited name and the
                            // code.
                            param = ChartAttributeData(
                                _binding.setMineTextView.text.toString().trim(),
                                param?.code.toString()
                            )
                            if (listeners != null) {
                                listeners?.onLoadChart(param!!)
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }

                        "dcjsssj" -> {
                            // For "dcjsssj", the same device and slave placeholder checks as the
                            // line chart apply, but there is no count check.
                            if (_binding.deviceTextView.text.toString().trim() == getString(R.string.choose_str)
                            ) {
                                showErrMsg(getString(R.string.choose_device_str))
                                return@OnClickListener
                            }
                            if (_binding.slaveTextView.text.toString().trim() == getString(R.string.choose_str)
                            ) {
                                showErrMsg("请选择从机设备")
                                return@OnClickListener
                            }
                            // itemStr always starts with "Equip," and then adds a token for each
                            // visible header; the trailing comma is cut off below. For example,
                            // visible Name and Gas headers give "Equip,Name,Gas", which is the
                            // format onSetEntry parses back.
                            val titleStr = StringBuilder()
                            titleStr.append("Equip,")
                            if (_binding.titleView.itemText2.visibility == View.VISIBLE) titleStr.append("Name,")
                            if (_binding.titleView.itemText3.visibility == View.VISIBLE) titleStr.append("Potision,")
                            if (_binding.titleView.itemText4.visibility == View.VISIBLE) titleStr.append("Current,")
                            if (_binding.titleView.itemText5.visibility == View.VISIBLE) titleStr.append("Unit,")
                            if (_binding.titleView.itemText6.visibility == View.VISIBLE) titleStr.append("Gas,")
                            if (_binding.titleView.itemText7.visibility == View.VISIBLE) titleStr.append("Time,")
                            if (_binding.titleView.itemText8.visibility == View.VISIBLE) titleStr.append("Status,")
                            // isAll is saved as "1" or "0" from the switch.
                            param = ChartAttributeData(
                                name = _binding.setMineTextView.text.toString().trim(),
                                code = param?.code.toString(),
                                isAll = if (_binding.switchBtnView.isChecked) "1" else "0",
                                devStr = if (_binding.deviceTextView.getText().toString()
                                        .trim() == getString(R.string.choose_str)
                                ) {
                                    ""
                                } else {
                                    // "多选" joins the ids of the flagged devices. "全选" flags every
                                    // device and joins all the ids, so the saved list is the
                                    // complete list whatever flags were set before.
                                    if (_binding.deviceTextView.getText().toString()
                                            .trim() == "多选"
                                    ) {
                                        val list = mDotList.filter { it.isFlag }.map { it.dot_id }
                                        val stringBuilder = StringBuilder()
                                        for (id in list) {
                                            stringBuilder.append(id)
                                            stringBuilder.append(",")
                                        }
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                        } else {
                                            ""
                                        }
                                    } else if (_binding.deviceTextView.getText().toString()
                                            .trim() == "全选"
                                    ) {
                                        val stringBuilder = StringBuilder()
                                        for (s in mDotList) {
                                            s.isFlag = true
                                            stringBuilder.append(s.dot_id)
                                            stringBuilder.append(",")
                                        }
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                        } else {
                                            ""
                                        }
                                    } else {
                                        val list = mDotList.filter { it.isFlag }.map { it.dot_id }
                                        if (list.isNotEmpty()) {
                                            list[0]
                                        } else {
                                            ""
                                        }
                                    }
                                },
                                slaveStr = if (_binding.slaveTextView.getText().toString()
                                        .trim() == getString(R.string.choose_str)
                                ) {
                                    ""
                                } else {
                                    // "多选" keeps only slaves that are flagged themselves and
                                    // belong to a flagged device; for example, a flagged slave
                                    // under an unflagged device is dropped.
                                    if (_binding.slaveTextView.getText().toString()
                                            .trim() == "多选"
                                    ) {
                                        val list = mDotList.filter { it.isFlag }.map { it.dot_id }
                                        val filter = mSlaveData.filter { list.contains(it.dot_id) }
                                        val stringBuilder = StringBuilder()
                                        for (s in filter.filter { s -> s.isFlag }) {
                                            stringBuilder.append(s.dot_slave_id)
                                            stringBuilder.append(",")
                                        }
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                        } else {
                                            ""
                                        }
                                    } else if (_binding.slaveTextView.getText().toString()
                                            .trim() == "全选"
                                    ) {
                                        val stringBuilder = StringBuilder()
                                        // "全选" flags every slave and saves all slave ids,
                                        // whichever devices they belong to.
                                        for (s in mSlaveData) {
                                            s.isFlag = true
                                            stringBuilder.append(s.dot_slave_id)
                                            stringBuilder.append(",")
                                        }
                                        if (stringBuilder.isNotEmpty()) {
                                            stringBuilder.toString().substring(0, stringBuilder.length - 1)
                                        } else {
                                            ""
                                        }
                                    } else {
                                        val list = mSlaveData.filter { it.isFlag }.map { s -> s.dot_slave_id }
                                        if (list.isNotEmpty()) {
                                            list[0]
                                        } else {
                                            ""
                                        }
                                    }
                                },
                                itemStr = titleStr.toString()
                                    .substring(0, titleStr.length - 1),
                            )
                            // itemStr is never empty because it always contains "Equip".
                            if (listeners != null) {
                                listeners?.onLoadChart(param!!)
                                requireActivity().supportFragmentManager.popBackStack()
                            }
                        }
                    }
                }
            } else if (v === _binding.bottom2) {
                // Cancel leaves the screen without notifying the listener, so param changes are
                // not delivered.
                requireActivity().supportFragmentManager.popBackStack()
            } else if (v === _binding.titleLayout) {      // 表格标题
                // The title dialog receives the shared titleList, is anchored at layout4 with the
                // width of the device row, and has a fixed height of 300.
                val tableTitleDialog = ChartSetDialog()
                tableTitleDialog.chartTitlePopWindow(
                    requireContext(),
                    _binding.layout4,
                    _binding.deviceViewClick.width,
                    300,
                    titleList
                )
                tableTitleDialog.setListenerss(ChartSetTitleListener(this@ChartSetFragment))
            } else if (v === _binding.typeLayout) {
                // Rapid repeated taps are ignored so that the popup is not toggled twice.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // Toggles the type popup created in onSetEntry; it is shown just below typeLayout,
                // offset by 10 and 5.
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                } else {
                    popupWindow?.showAsDropDown(_binding.typeLayout, 10, 5)
                }
            } else if (v === _binding.deviceViewClick) { //设备
                // Rapid repeated taps are ignored so that a second device dialog is not opened.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // Flags the device whose id equals the label text. This matches only when the
                // label holds a bare id, as it does after prefilling from devStr; "name(id)", "多选"
                // or placeholder labels flag nothing.
                for (s in mDotList) {
                    if (s.dot_id == _binding.deviceTextView.text.toString().trim()) {
                        s.isFlag = true
                    }
                }
                val chartSetDialog = ChartSetDialog()
                // The dialog receives mDotList itself, anchored at line1, and the last argument is
                // true only for the "cjsssj" code.
                chartSetDialog.chartDevicePopWindow(
                    requireContext(),
                    _binding.line1,
                    _binding.deviceViewClick.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    mDotList,
                    param?.code == "cjsssj"
                )
                chartSetDialog.setListener(ChartSetDeviceListener(this@ChartSetFragment))
            } else if (v === _binding.slaveViewClick) { //从机设备
                // Rapid repeated taps are ignored, and a device has to be chosen before slaves can
                // be picked.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                if (_binding.deviceTextView.getText().toString() == getString(R.string.choose_str)) {
                    showErrMsg(getString(R.string.choose_device_str))
                    return@OnClickListener
                }
                // Only slaves whose parent device is currently flagged are offered in the dialog.
                val devCheckList = mDotList.filter { it.isFlag }.map { it.dot_id }
                val listOf = mSlaveData.filter {
                    devCheckList.contains(it.dot_id)
                }
                // Restores slave flags from the saved slaveStr by exact id match. Flags are only
                // set here, never cleared, so earlier selections stay flagged.
                if (!TextUtils.isEmpty(param?.slaveStr)) {
                    for (ss in listOf) {
                        if (param?.slaveStr?.contains(",") == true) {
                            val listt = param?.slaveStr?.split(",")
                            listt?.forEach {
                                if (ss.dot_slave_id == it) {
                                    ss.isFlag = true
                                }
                            }
                        } else {
                            if (ss.dot_slave_id == param?.slaveStr) {
                                ss.isFlag = true
                            }
                        }
                    }
                }
                val chartSetDialog = ChartSetDialog()
                // The dialog height is capped at 300 once there are more than four slaves, and
                // otherwise wraps its content.
                chartSetDialog.chartSlavePopWindow(
                    requireContext(),
                    _binding.slaveViewClick,
                    _binding.slaveViewClick.width,
                    if (listOf.size > 4) 300 else ViewGroup.LayoutParams.WRAP_CONTENT,
                    listOf as ArrayList<SlaveData>,
                    param?.code == "cjsssj"
                )
                chartSetDialog.setListeners(ChartSetSlaveListener(this@ChartSetFragment))
            }
        }
    }


    /**
     * Gson delivers the list entries as LinkedTreeMap, so each entry is serialized back to JSON
     * and parsed as a DotList.
     */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {

            val dotList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val listMap = dotList.map {
                gson.fromJson(gson.toJson(it), DotList::class.java)
            }
            // An empty response leaves the previous mDotList and its flags unchanged.
            if (dotList.isNotEmpty()) {
                mDotList = listMap as ArrayList<DotList>
                mDotList.forEach {
                    // Flags every device whose id is one of the comma-separated ids in devStr; for
                    // example, devStr "a,b" flags devices a and b.
                    if (param?.devStr?.split(",")?.contains(it.dot_id) == true) {
                        it.isFlag = true
                    }
                }
                val list = mutableListOf<Map<String, Any?>>()
                // Annotations are added only while mapView is visible, which after onSetEntry is
                // the "sbfbt" case, since the other codes hide it. Each marker starts unselected.
                if (_binding.mapView.visibility == View.VISIBLE) {
                    listMap.forEach {
                        list.add(
                            mapOf(
                                "icon" to it.icon,
                                "dotId" to it.dot_id,
                                "isSelect" to false,
                                "gpsStr" to it.gps,
                            )
                        )
                    }
                    mChartGetData2?.addAnnotationView(list)
                }
            }
        }
    }

    /**
     * A non-empty slave response replaces mSlaveData, with flags restored from the comma-separated
     * ids in slaveStr; an empty response keeps the old list.
     */
    override fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse) {
        if (slaveDataResponse.data.isNotEmpty()) {
            val slaveData = slaveDataResponse.data as ArrayList<SlaveData>
            slaveData.forEach {
                param?.slaveStr?.split(",")?.forEach { s ->
                    if (s == it.dot_slave_id) it.isFlag = true
                }
            }
            mSlaveData = slaveData
        }
    }

    /**
     * Inflates the fragment layout through its generated binding class.
     */
    override fun getViewBinding(): FragmentChartSetBinding {
        return FragmentChartSetBinding.inflate(layoutInflater)
    }

    /**
     * Turning the switch on flags every device and slave and shows "全选" in both labels. Turning it
     * off rebuilds both labels from the current flags without clearing them. So after an on and
     * off sequence with three devices, the device label shows "多选".
     */
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // true:全选
        if (isChecked) {
            checkDeviceStr = "全选"
            checkSlaveStr = "全选"
            for (s in mDotList) {
                s.isFlag = true
            }
            for (s in mSlaveData) {
                s.isFlag = true
            }
        } else {
            // No flagged device shows the choose_str text, one shows "name(id)", for example
            // "Pump(7)", and more than one shows "多选".
            val filter = mDotList.filter { it.isFlag }
            defaultDeviceStr = when {
                filter.isEmpty() -> {
                    getString(R.string.choose_str)
                }

                filter.size == 1 -> {
                    filter[0].name + "(" + filter[0].dot_id + ")"
                }

                else -> {
                    "多选"
                }
            }
            // The slave label counts only slaves that are flagged themselves and belong to a
            // flagged device.
            val checkTemp = mDotList.filter{it.isFlag}.map{it.dot_id}
            val filter1 = mSlaveData.filter {
                checkTemp.contains(it.dot_id)
            }
            val filter2 = filter1.filter { it.isFlag }
            defaultSlaveStr = when {
                filter2.isEmpty() -> {
                    getString(R.string.choose_str)
                }

                filter2.size == 1 -> {
                    filter2[0].name + "(" + filter2[0].dot_slave_id + ")"
                }

                else -> {
                    "多选"
                }
            }
            // The defaults are updated as well, so later fallbacks reuse these labels.
            checkDeviceStr = defaultDeviceStr
            checkSlaveStr = defaultSlaveStr
        }
        _binding.deviceTextView.text = checkDeviceStr
        _binding.slaveTextView.text = checkSlaveStr
    }

    /**
     * Callback that receives the rebuilt settings when the user confirms.
     */
    interface OnItemClickListener {
        fun onLoadChart(param: ChartAttributeData)
    }

    /**
     * Must be called before the view is set up, because onSetEntry reads param only once.
     */
    fun setParam(mParam: ChartAttributeData?) {
        param = mParam
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    /**
     * Builds the chart type popup as a list that is 450 pixels wide; a height of 0 is turned into
     * WRAP_CONTENT.
     */
    private fun chartTypePopWindow(
        context: Context, height: Int,
        deviceList: ArrayList<String>
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_device_view, null)
        // 找到布局控件
        val deviceRecyclerView: RecyclerView = view.findViewById(R.id.chart_recycler_view)
        popupWindow = PopupWindow(
            view, 450,
            if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height, true
        )
        // The popup is focusable but does not close on outside touches; it closes on a second
        // typeLayout tap or when an item is chosen elsewhere.
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        // 设置popWindow的显示和消失动画
        popupWindow?.animationStyle = R.style.dialog
        popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow?.setBackgroundDrawable(BitmapDrawable())

        //创建列表适配器
        val deviceDataAdapter = ChartTypeDataAdapter(context)
        // The row is preselected by comparing the current label with the line, planar and round
        // strings; if none matches, the adapter keeps its own default position.
        if (_binding.lineTextView.getText().toString() == getString(R.string.line_str)) {
            deviceDataAdapter.position = 0
        } else if (_binding.lineTextView.getText().toString() == getString(R.string.planar_str)) {
            deviceDataAdapter.position = 1
        } else if (_binding.lineTextView.getText().toString() == getString(R.string.round_str)) {
            deviceDataAdapter.position = 2
        }
        // An 8dp gap is set through the decoration bounds, without extra space below the last
        // item.
        val dividerSize = dpToPx(8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(context)
        deviceRecyclerView.adapter = deviceDataAdapter
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(dividerSize, 0, 0, dividerSize)
        itemDecoration.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(itemDecoration)

        deviceDataAdapter.setData(deviceList)

        deviceDataAdapter.setsOnItemClickListener(object : ChartTypeDataAdapter.OnItemClickListener {
            // Choosing a type updates the label and switches the visible preview. Confirm reads
            // the type from visibility, so this choice is what gets saved. Positions other than 0,
            // 1 and 2 only change the label.
            override fun onItemClick(titleList: String, position: Int) {
                _binding.lineTextView.text = titleList
                when (position) {

                    // Only the line type keeps the count row visible; the planar and round types
                    // hide it.
                    0 -> {
                        _binding.numLayoutCompat.visibility = View.VISIBLE
                        _binding.view2.visibility = View.VISIBLE
                        _binding.homeWaveView.visibility = View.GONE
                        _binding.mLineChartView.visibility = View.VISIBLE
                        _binding.planeLayout.visibility = View.GONE
                    }

                    // The planar view uses the bold asset font for its two number labels, the same
                    // as the "Slave" prefill in onSetEntry.
                    1 -> {
                        _binding.numLayoutCompat.visibility = View.GONE
                        _binding.view2.visibility = View.GONE
                        val tfBold: Typeface =
                            Typeface.createFromAsset(requireContext().assets, "MontserratAlternates-Bold-12.ttf")
                        // 第二个参数是所要生成的字体路径
                        _binding.homeWaveView.visibility = View.GONE
                        _binding.mLineChartView.visibility = View.GONE
                        _binding.planeLayout.visibility = View.VISIBLE
                        _binding.numTextView.typeface = tfBold
                        _binding.slaveNumTextView.typeface = tfBold
                    }

                    // The round view gets the same progress animation call as the "Circle" prefill
                    // in onSetEntry.
                    2 -> {
                        _binding.numLayoutCompat.visibility = View.GONE
                        _binding.view2.visibility = View.GONE
                        _binding.mLineChartView.visibility = View.GONE
                        _binding.planeLayout.visibility = View.GONE
                        _binding.homeWaveView.visibility = View.VISIBLE
                        _binding.homeWaveView.setProgressWithAnim(3F, -1)
                    }

                    else -> {

                    }

                }

            }
        })
    }
}
