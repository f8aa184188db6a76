/*
 * Sets up an MPAndroidChart LineChart once, at construction, and then fills it with a single line
 * series. The init block runs initChart, which styles both Y axes and a dashed-grid X axis and
 * hides the legend and description. setLineChart takes ready-made entries with a label list.
 * setLineChart2 parses "label,value" strings instead. Each setter installs an X-axis formatter
 * that turns an integer x into its label, then builds the data set, attaches a LineChartMarkView
 * and redraws, replacing whatever an earlier call set.
 */
package com.hf.hf_cloud_hd.monitor.manager

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.hf.hf_cloud_hd.view.LineChartMarkView
import com.zw.mvpbase.R

class LineChartManager(
    private val lineChart: LineChart,
    private val flag: Boolean,
    private val indexMax: Float
) {
    /**
     * The axes and legend are taken from the chart itself, so styling them in initChart and in the
     * setters changes what the chart draws.
     */
    private val xAxis: XAxis = lineChart.xAxis
    private val leftYAxis: YAxis = lineChart.axisLeft
    private val rightYAxis: YAxis =  lineChart.axisRight
    private val legend:Legend = lineChart.legend

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the axis fields
     * above are already assigned when initChart reads them.
     */
    init {
        initChart()
    }
    private fun initChart() {
        // Extra space is left, top, right, bottom, so the labels drawn outside the chart on both
        // sides and below are not clipped.
        lineChart.setExtraOffsets( 25f, 0f, 20f, 15f);
        legend.isEnabled = false
        val description = Description()
        description.isEnabled = false
        lineChart.description = description

        leftYAxis.apply {
            isEnabled = true // 是否可用
            setDrawGridLines(false) //是否绘制在图表里面的线
            setDrawLabels(true) //是否显示标签
            setDrawLimitLinesBehindData(true) // 限制线绘制在数据后面
            textSize = 12f // 字体的大小
            textColor = Color.GRAY // 字体颜色
            granularity = 1f // 最小粒度
            spaceBottom = 0f // 指定 Y 轴数据时 多余的那个， 实现上下 增加空间
            setDrawGridLinesBehindData(false) // 该属性设为false,则虚线将显示在折线图的上面
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }



        rightYAxis.apply {
            isEnabled = true // 是否可用
            setDrawLabels(true) //是否显示标签
            textSize = 12f // 字体的大小
            textColor = Color.GRAY // 字体颜色
            setDrawGridLines(false) //是否绘制在图表里面的线
            setDrawLimitLinesBehindData(true) // 限制线绘制在数据后面
            setDrawGridLinesBehindData(false) // 该属性设为false,则虚线将显示在折线图的上面
            enableGridDashedLine(5f, 5f, 0f) // 设为虚线样式
            // The right axis is pinned to start at 0, whatever the data's minimum.
            axisMinimum = 0f
            setStartAtZero(false)
            granularity = 1f // 最小粒度
            spaceBottom = 0f // 指定 Y 轴数据时 多余的那个， 实现上下 增加空间
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        }

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM //设置 x 轴的位置 top bottom
            isEnabled = true; //是否可用
            setDrawLabels(true) //是否显示标签
            setDrawGridLines(true)
            textSize = 12f // 字体的大小
            textColor = Color.GRAY // 字体颜色
            enableGridDashedLine(10f, 10f, 0f) // 设为虚线样式
        }
        // flag picks the X-axis label colour: white when true, black when false.
        if (flag) {
            xAxis.textColor = Color.WHITE // 字体颜色
            rightYAxis.textColor = Color.WHITE // 字体颜色
        } else {
            xAxis.textColor = Color.BLACK // 字体颜色
            rightYAxis.textColor = Color.WHITE // 字体颜色
        }


    }

    /**
     *
     * @param xValue x 轴标签
     * @param name 折线图的名字
     */
    fun setLineChart(
        context: Context,
        entries: List<Entry>,
        xValue: ArrayList<String>,
        color: Int,
        mode: LineDataSet.Mode,
        name: String
    ) {
        // The chart asks for a label with a float x; it is truncated to an index into xValue, so x
        // 2.0 shows xValue[2]. Any tick below 0 or at or past the list size gets an empty label.
        // The lambda holds the list itself, so later changes to xValue show up on the next redraw.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < xValue.size) {
                    xValue[index]
                } else {
                    ""
                }
            }
        })
        // Right-axis labels drop the fraction, so 3.7 shows as "3".
        rightYAxis.valueFormatter = object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return "" + value.toInt()
            }
        }

        val lineDataSet = LineDataSet(entries, name)
        lineDataSet.apply {
            this.mode = mode
            this.color = color
            setCircleColor(color)
            setCircleRadius(3f)
            // Circles are turned off, so the circle colour and radius above only matter if circles
            // are switched back on.
            setDrawCircles(false)
            setDrawValues(false)
            // 改变高亮时的颜色
            setHighLightColor(color)
            // The series is plotted against the left Y axis.
            axisDependency = YAxis.AxisDependency.LEFT // 设置此数据依赖于左侧
            lineWidth = 1F
            setDrawCircleHole(false)
            valueTextSize = 10f
            formLineWidth = 3f
            formSize = 15f
        }
        val lineData = LineData(lineDataSet)
        lineChart.apply {
            data = lineData
            // Moving the view to x = entry count scrolls to the right end, so the newest points
            // stay in view when zoomed: with 50 entries, the view moves to x 50.
            // notifyDataSetChanged then recomputes the axis ranges for the new data.
            moveViewToX(lineData.entryCount.toFloat());
            notifyDataSetChanged();
        }
        // Each call makes a new marker and replaces the old one. It is given the chart so it can
        // draw against it when a point is highlighted.
        val mv = LineChartMarkView(context)
        mv.chartView = lineChart;
        lineChart.marker = mv;
        lineChart.invalidate()
    }
    fun setLineChart2(
        context: Context,
        curArray: ArrayList<String>,
        color1: Int,
        mode: LineDataSet.Mode,
        name: String

    ) {
        val entries = ArrayList<Entry>()
        val xLabels = ArrayList<String>()
        // Each row is "label,value": "10:00,3.5" gives label "10:00" at y 3.5. Rows that do not
        // split into exactly two parts are skipped. A second part that is not a number throws
        // NumberFormatException. An entry's x is the index of its label in xLabels.
        curArray.forEachIndexed  { index, data ->
            val parts = data.split(",")
            // 只有在 parts 中有两个部分的情况下才进行处理
            if (parts.size == 2) {
                val time = parts[0]
                val value = parts[1].toFloat()
                // x is the label count before the add, so each entry's x matches its label's index
                // even when rows are skipped: rows "a,1", "bad", "c,2" give x 0 and 1 with labels
                // a and c.
                entries.add(Entry(xLabels.size.toFloat(), value))
                xLabels.add(time)
            }
        }
        // This formatter reads the locally parsed xLabels, so each call's labels belong only to
        // that call's entries.
        xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < xLabels.size) {
                    xLabels[index]
                } else {
                    ""
                }
            }
        })
        rightYAxis.valueFormatter = object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return "" + value.toInt()
            }
        }

        val lineDataSet = LineDataSet(entries, name)
        lineDataSet.apply {
            this.mode = mode
            this.color = color1
            setCircleColor(color1)
            setCircleRadius(3f)
            setDrawCircles(false)
            setDrawValues(false)
            // 改变高亮时的颜色
            setHighLightColor(context.getColor(R.color.cl_F4832E))
            lineWidth = 2F
            setDrawCircleHole(false)
            valueTextSize = 10f
            formLineWidth = 3f
            formSize = 15f
        }
        val lineData = LineData(lineDataSet)
        // Unlike setLineChart, this does not scroll the view or call notifyDataSetChanged. The
        // invalidate below only redraws.
        lineChart.apply {
            data = lineData

        }
        val mv = LineChartMarkView(context)
        mv.chartView = lineChart;
        lineChart.marker = mv;
        lineChart.invalidate()
    }
}
