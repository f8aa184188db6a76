/*
 * Styles an MPAndroidChart LineChart as a filled area chart. The right Y axis is hidden, and the
 * left axis has a grid, a zero line and about six labels. Both axes start at 0. setLineChart2
 * parses "label,value" rows and keeps each valid row at its original position as x, leaving blank
 * labels for skipped rows. It then installs integer-based formatters, builds the filled data set
 * and attaches a marker before redrawing. flag picks the X-axis label colour.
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
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.hf.hf_cloud_hd.view.LineChartMarkView
import com.zw.mvpbase.R

class LineChartManager2(
    private val lineChart: LineChart,
    private val flag: Boolean,
    private val indexMax: Float
) {
    private val xAxis: XAxis = lineChart.xAxis
    private val leftYAxis: YAxis = lineChart.axisLeft
    private val rightYAxis: YAxis =  lineChart.axisRight
    private val legend:Legend = lineChart.legend

    init {
        initChart()
    }
    private fun initChart() {
        // Equal left and right padding leaves room for the left-axis labels, since the right axis
        // is disabled.
        lineChart.setExtraOffsets( 30f, 0f, 30f, 0f);
        legend.isEnabled = false
        val description = Description()
        description.isEnabled = false
        lineChart.description = description

        rightYAxis.apply {
            isEnabled = false // 是否可用
            setDrawGridLines(false) //是否绘制在图表里面的线
            axisMinimum = 0f
        }

        xAxis.apply {
            // A granularity of 1 keeps X ticks on whole numbers, so each tick truncates to a real
            // label index in the formatter.
            granularity = 1F
            axisMinimum = 0f
            if (flag) {
                xAxis.textColor = Color.WHITE // 字体颜色
            } else {
                xAxis.textColor = Color.BLACK // 字体颜色
            }
            setDrawGridLines(true)
            position = XAxis.XAxisPosition.BOTTOM //设置 x 轴的位置 top bottom
        }
        leftYAxis.apply {
            setDrawLabels(true) //是否显示标签
            granularity = 1f // 最小粒度
            spaceBottom = 0f // 指定 Y 轴数据时 多余的那个， 实现上下 增加空间
            axisLineWidth = 0.8F
            textSize = 10f // 字体的大小
            axisMinimum = 0f
            textColor = Color.GRAY // 字体颜色
            setDrawGridLines(true) //是否绘制在图表里面的线
            zeroLineColor = Color.rgb(61,61, 61)
            zeroLineWidth = 0.8F
            setDrawZeroLine(true)
            setDrawLimitLinesBehindData(true) // 限制线绘制在数据后面
            // This requests about six labels; the library may still adjust the exact count to fit
            // the range.
            setLabelCount(6)
        }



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
        curArray.forEachIndexed { index, data ->
            val parts = data.split(",")
            // 只有在 parts 中有两个部分，并且每个部分都不是空的时候才进行处理
            if (parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty()) {
                val time = parts[0]
                val value = parts[1].toFloatOrNull()
                // 只有在值可以成功转换为 Float 时才添加数据
                if (value != null) {
                    // Blank labels are added until the list size equals the row index, so
                    // xLabels[index] holds this row's label. For example, rows "a,1", "x", "c,2"
                    // give entries at x 0 and 2 with labels ["a", "", "c"]. Each valid row adds
                    // one label and index only grows, so the size never exceeds index here.
                    while (xLabels.size < index) xLabels.add("")
                    entries.add(Entry(index.toFloat(), value))
                    xLabels.add(time)
                }
            }
        }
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
        // Left-axis labels drop the fraction: 4.9 shows as "4".
        leftYAxis.valueFormatter = object : ValueFormatter() {

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return "" + value.toInt()
            }
        }

        val lineDataSet = LineDataSet(entries, name)
        lineDataSet.apply {
            this.mode = mode
            setCircleColor(color1)
            setCircleRadius(3f)
            setDrawCircles(false)
            setDrawValues(false)
            // 改变高亮时的颜色
            setHighLightColor(color1)
            setDrawCircleHole(false)
            valueTextSize = 10f
            formLineWidth = 3f
            formSize = 15f
            // 不绘制高亮十字线
            setDrawHighlightIndicators(false)
            // The line is made nearly invisible at 0.1 width, so the filled area under it carries
            // the shape. The line and fill take different colours.
            color = context.getColor(R.color.cl_6DDFC2)
            setDrawFilled(true)
            fillColor = Color.parseColor("#00FFBA")
            lineWidth = 0.1F
        }
        val lineData = LineData(lineDataSet)
        lineChart.apply {
            data = lineData
        }
        val mv = LineChartMarkView(context)
        mv.chartView = lineChart;
        lineChart.marker = mv;
        lineChart.invalidate()
    }
}
