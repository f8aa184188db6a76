/*
 * Shows one chart module full screen, picked from a ChartModulesData passed in the intent extra
 * "tagData". onSetUpView turns the module's param into a ChartAttributeData and branches on its
 * code: a line chart (or a wave or number panel, by typeStr), a pie chart with a selection
 * listener, a horizontal bar chart, a map, or a table. Every branch except "sbfbt" hides mapView
 * and fills its view with random or placeholder data built on the spot. Only "sbfbt" goes through
 * ChartBigPresenter: it starts the dot request and creates mChartGetData2, and
 * getCustomerDotGetDotsSuccess later turns the returned dots into maps for it.
 */
package com.hf.hf_cloud_hd.monitor.chartbig

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.databinding.ActivityChartBigBinding
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.monitor.item.TableAdapter
import com.hf.hf_cloud_hd.monitor.manager.LineChartManager
import com.hf.hf_cloud_hd.monitor.manager.PieChartManager
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.TableItem
import com.zw.mvpbase.R
import com.zw.mvpbase.mvp.MVPBaseActivity
import java.util.Random

class ChartBigActivity : MVPBaseActivity<ActivityChartBigBinding, ChartBigPresenter>(), ChartBigContract.View {
    /**
     * Map helper set only by the "sbfbt" branch; for every other code it stays null, so
     * getCustomerDotGetDotsSuccess hands its maps to nothing.
     */
    private var mChartGetData2: ChartGetData2? = null

    /**
     * Module read from the intent; if the extra is absent it stays null and onSetUpView sets up no
     * chart.
     */
    private var mChartDataBean: ChartModulesData? = null

    override fun getViewBinding(): ActivityChartBigBinding {
        return ActivityChartBigBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if "tagData" holds any other Serializable type.
        intent.getSerializableExtra("tagData")?.let {
            mChartDataBean = it as ChartModulesData
        }
        mChartDataBean?.let {
            // Only these two runtime types of param are handled; any other leaves every chart view
            // as the layout defines it.
            if (it.param is LinkedHashMap<*, *> || it.param is ChartAttributeData) {
                val gson = Gson()
                // Writing param to JSON and reading it back gives one ChartAttributeData for both
                // cases; for a map, only keys matching its field names carry over.
                val mChartAttributeData = gson.fromJson(gson.toJson(mChartDataBean?.param),ChartAttributeData ::class.java)
                // A code that matches none of the branches below changes nothing on screen.
                when(mChartAttributeData.code)
                {
                    "cjsssj"->{
                        get_binding().mapView.visibility = View.GONE
                        get_binding().mLineChartView.visibility = View.VISIBLE
                        // typeStr decides which of the three views stays visible; any other value
                        // keeps the line chart that the line above made visible. The line chart is
                        // still filled below even when "Slave" or "Circle" hides it.
                        when(mChartAttributeData.typeStr)
                        {
                            "Slave"->{
                                // createFromAsset throws if this font file is missing from assets.
                                val tfBold = Typeface.createFromAsset(assets , "MontserratAlternates-Bold-12.ttf")
                                get_binding().homeWaveView.visibility = View.GONE
                                get_binding().mLineChartView.visibility = View.GONE
                                get_binding().planeLayout.visibility = View.VISIBLE
                                get_binding().numTextView.typeface = tfBold
                                get_binding().slaveNumTextView.typeface = tfBold
                            }
                            "Circle"->{
                                get_binding().homeWaveView.visibility = View.VISIBLE
                                get_binding().mLineChartView.visibility = View.GONE
                                get_binding().planeLayout.visibility = View.GONE
                                get_binding().homeWaveView.setProgressWithAnim(3f, -1)
                            }
                            "Line"->{
                                get_binding().homeWaveView.visibility = View.GONE
                                get_binding().mLineChartView.visibility = View.VISIBLE
                                get_binding().planeLayout.visibility = View.GONE
                            }
                        }

                        // Eight labels at 3-hour steps, one point each, so x indexes 0..7 line up
                        // with 00:00..21:00.
                        val xVals:ArrayList<String> = ArrayList<String> ()

                        xVals.add("00:00")
                        xVals.add("03:00")
                        xVals.add("06:00")
                        xVals.add("09:00")
                        xVals.add("12:00")
                        xVals.add("15:00")
                        xVals.add("18:00")
                        xVals.add("21:00")


                        // nextFloat returns a value in [0, 1), so each point lies in [0, 100); for
                        // example, 0.42 becomes 42.0.
                        val yVals = FloatArray(xVals.size)
                        val random = Random()
                        for (i in yVals.indices) {
                            yVals[i] = random.nextFloat() * 100
                        }

                        val entries: ArrayList<Entry> = ArrayList<Entry>()
                        for (i in yVals.indices) {
                            val `val` = yVals[i]
                            // x is the index, so entry i sits under label i; for example, entry 4
                            // sits under "12:00".
                            entries.add(Entry(i.toFloat(), `val`))
                        }
                        // The third argument is the label count, 8f.
                        val mManager = LineChartManager(get_binding().mLineChartView,false,xVals.size.toFloat())
                        mManager.setLineChart(
                            this,xValue = xVals,
                            entries = entries,
                            color = ContextCompat.getColor(this, R.color.purple_200),
                            mode = LineDataSet.Mode.CUBIC_BEZIER,
                            name = "")

                    }
                    "qtlxzb"->{
                        get_binding().mapView.visibility = View.GONE
                        get_binding().mPieChartView.visibility = View.VISIBLE
                        get_binding().mPieChartView.setTouchEnabled(true)
                        // 声明一个饼图的数据分类数组，他用作饼图每个项目的展示
                        val parties = arrayOf( "氧气", "氢气", "氮气", "臭氧","氯气")

                        // 初始化饼图的数据（此方法用作生成随机数据，具体项目中可根据各自的数据赋值）
                        val entries = ArrayList<PieEntry>()
                        for (i in 0 until 5) {
                            val mult = 100
                            // mult / 5 is integer division giving 20, so each slice value lies in
                            // [20, 120); a random 0.5 gives 70.0.
                            val v = (Math.random() * mult + mult / 5).toFloat()
                            // With five names and five entries, i % parties.size equals i, so each
                            // name appears once.
                            val name = parties[i % parties.size]
                            entries.add(PieEntry(v, name))
                        }

                        // 声明饼图每个项目的演示颜色（这里可以根据个人喜好去着色）
                        val colors = ArrayList<Int>()
                        // 饼图的第一个项目颜色
                        colors.add(Color.rgb(180, 33, 37))
                        // 饼图的第二个项目颜色
                        colors.add(Color.rgb(37, 53, 66))
                        // 饼图的第三个项目颜色
                        colors.add(Color.rgb(81, 143, 151))
                        // 饼图的第四个项目颜色
                        colors.add(Color.rgb(200, 110, 23))
                        // 饼图的第五个项目颜色
                        colors.add(Color.rgb(128, 188, 158))

                        val mPieChartManager = PieChartManager(get_binding().mPieChartView,false)
                        // 饼图数据，饼图每个分块颜色，饼图中间文字（默认）
                        mPieChartManager.setPieChart(entries,colors,"")

                        // set the selection listener for the pie chart
                        get_binding().mPieChartView.setOnChartValueSelectedListener(object :
                            OnChartValueSelectedListener {
                            // Pie highlights carry the slice index in x, so the loop finds the
                            // matching entry and puts its label, a newline and its value in the
                            // centre; selecting the third slice shows the label of entries[2].
                            override fun onValueSelected(e: Entry?, h: Highlight?) {
                                if (e == null) return
                                for(index in entries.indices)
                                {
                                    if (h!!.x.toInt() == index) {
                                        get_binding().mPieChartView.centerText = entries[index].label + "\n" + entries[index].value
                                    }
                                }
                            }

                            // This fixed caption replaces the centre text whenever a selection is
                            // cleared.
                            override fun onNothingSelected() {
                                get_binding().mPieChartView.centerText = "类型占比"
                            }
                        })
                    }
                    "sbzxsl"->{
                        get_binding().mapView.visibility = View.GONE
                        get_binding().horizontalChart.visibility = View.VISIBLE
                        // Touch is off, so bars cannot be highlighted.
                        get_binding().horizontalChart.setTouchEnabled(false)
                        val values = ArrayList<BarEntry>()
                        // Three bars sit at x 0, 1 and 2, each with a random height in [0, 100).
                        for (i in 0 until 3) {
                            val x = i.toFloat()
                            val y = (Math.random() * 100).toFloat()
                            values.add(BarEntry(x, y))
                        }

                        // There is one colour per bar, in the same order as values.
                        val colors = ArrayList<Int>()
                        // 柱状图的第一个项目颜色
                        colors.add(Color.BLUE)
                        // 柱状图的第二个项目颜色
                        colors.add(Color.GREEN)
                        // 柱状图的第三个项目颜色
                        colors.add(Color.RED)

                        val mChartData = ChartGetData()
                        mChartData.mRadarChartView(get_binding().horizontalChart,values,colors,Color.BLACK)
                    }
                    "sbfbt"->{
                        // The request starts before mChartGetData2 is assigned; the response
                        // reaches the map through getCustomerDotGetDotsSuccess. This branch is the
                        // only one that leaves mapView visible.
                        mPresenter?.getCustomerDotGetDots()
                        // Passes the app-wide default night mode set on AppCompatDelegate, not the
                        // current configuration.
                        mChartGetData2 = ChartGetData2(this,get_binding().mapView, AppCompatDelegate.getDefaultNightMode())
                    }
                    "dcjsssj"->{//表格加载数据
                        get_binding().mapView.visibility = View.GONE
                        get_binding().tableLayout.visibility = View.VISIBLE

                        get_binding().titleView.itemTable.setBackgroundColor(ContextCompat.getColor(this,R.color.background_color5))

                        val manager = LinearLayoutManager(this)
                        get_binding().tableView.layoutManager = manager
                        // Holds a single placeholder row of eight "--" cells.
                        val tableData: ArrayList<TableItem> = ArrayList()
                        //添加模拟数据
                        tableData.add(TableItem("--","--","--","--","--","--","--","--"))

                        val mAdapter = TableAdapter(this, false)
                        get_binding().tableView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
                        get_binding().tableView.adapter = mAdapter
                        mAdapter.setData(tableData)
                        get_binding().tableView.start()
                    }
                }
            }
        }


    }






    override fun onSetEntry() {
        // Tapping the close icon ends the screen through finishActivity.
        get_binding().closeImage.setOnClickListener {
            finishActivity()
        }
    }

    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        // Only a List body is handled; for any other data type, nothing reaches the map helper.
        if (homeDotResponse.data is List<*>) {
            val mList = homeDotResponse.data as ArrayList<LinkedTreeMap<*,*>>
            val gson = Gson()
            // Each LinkedTreeMap is written to JSON and read back as a DotList, so fields are
            // matched by name.
            val mDotList:List<DotList> = mList.map{
                gson.fromJson(gson.toJson(it),DotList::class.java)
            }

            val mListData = ArrayList<Map<String, Any?>>()
            var dataMap: MutableMap<String, Any?>
            // An empty list skips addAnnotationView entirely.
            if (mList.isNotEmpty())
            {
                for (item in mDotList) {
                    // A new LinkedHashMap for each dot keeps the entries independent and their
                    // keys in insertion order.
                    dataMap = LinkedHashMap()
                    dataMap["icon"] = item.icon
                    dataMap["dotId"] = item.dot_id
                    // Every dot starts unselected.
                    dataMap["isSelect"] = false
                    dataMap["gpsStr"] = item.gps
                    mListData.add(dataMap)
                }
                // This is a safe call: if mChartGetData2 is null, the built list is discarded.
                mChartGetData2?.addAnnotationView(mListData)
            }
        }
    }

}
