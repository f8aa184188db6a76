/*
 * Configures an MPAndroidChart horizontal bar chart for three fixed categories, labelled 总数, 在线
 * and 报警. Each bar shows its whole-number value followed by 台. The value axis runs from zero to a
 * rounded maximum computed from the entries. The description, the legend and both y axes are
 * hidden. The caller supplies the entries, the bar colours and the text colour.
 */
package com.hf.hf_cloud_hd.monitor.chartData

import android.graphics.Typeface
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartGetData() {
    /**
     * 水平柱状图
     *
     */
    fun mRadarChartView(
        hc: HorizontalBarChart,
        entries: ArrayList<BarEntry>,
        colors: MutableList<Int>,
        textColor: Int
    ) {
        val description = Description()
        description.isEnabled = false
        hc.description = description //不显示描述
        hc.setDrawBorders(false)
        //显示x轴坐标
        val xAxis = hc.xAxis
        xAxis.textSize = 12f
        xAxis.axisMaximum = 2.6f //X轴最大值
        xAxis.setDrawGridLines(false)
        xAxis.textColor = textColor //标签字体颜色
        xAxis.position = XAxis.XAxisPosition.BOTTOM //下方显示x坐标轴
        xAxis.labelCount = 3 //标签个数
        //X轴自定义坐标属性
        val ss = arrayOf(
            "总数",
            "在线",
            "报警"
        )
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels index ss by the truncated x value, so entries must sit at x 0, 1 or 2; an
                // x of 3 or more throws ArrayIndexOutOfBoundsException.
                return ss[value.toInt()]
            }
        }
        val tepAxis = hc.getAxisLeft() //左侧Y轴
        // The range set here still bounds the bars after the axis is hidden below. For example, a
        // largest entry of 35 makes the full bar length stand for 100.
        tepAxis.setAxisMaximum(getMaxBarEntryValue(entries)) //maxYcoord
        tepAxis.setAxisMinimum(0f) //minYcoord
        tepAxis.setTextSize(12f) //文字大小
        tepAxis.setTextColor(textColor) //标签字体颜色
        tepAxis.setEnabled(false) //隐藏左侧Y轴
        val yAxis = hc.axisRight //右侧Y轴
        yAxis.setEnabled(false)
        hc.legend.isEnabled = false
        //设置自适应bar长宽
        hc.setFitBars(true)
        //设置额外偏移
        hc.setExtraOffsets(-10f, 0f, -10f, 0f)
        hc.setDrawValueAboveBar(true) //数据显示在柱子顶端

        //数据
        val barDataSet = BarDataSet(entries,"")
        barDataSet.valueTextSize = 12f
        barDataSet.valueTextColor = textColor //侧面数值颜色
        //数值自定义显示
        barDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // toInt truncates, so 12.7 is shown as "12 台".
                return value.toInt().toString() + " 台"
            }
        }
        barDataSet.setColors(colors)
        val barData = BarData(barDataSet)
        // Width is in x-axis units, so each bar takes a fifth of the space between neighbouring
        // categories.
        barData.setBarWidth(0.2f)
        hc.data = barData
        hc.invalidate()
    }

    /**
     * 获取最大值
     */

    private fun getMaxBarEntryValue(entries: ArrayList<BarEntry>): Float {
        // The list must not be empty: get(0) throws IndexOutOfBoundsException before any scaling
        // happens.
        var maxEntryValue: Float = entries.get(0)!!.y

        for (entry in entries) {
            if (entry.y > maxEntryValue) {
                maxEntryValue = entry.y
            }
        }
        // Scale steps: a largest value of 15 gives 20, 35 gives 100, anything from 100 up to 200
        // gives 200, and a larger value is used as it is.
        if (maxEntryValue < 20) {
            maxEntryValue = 20f
        } else if (maxEntryValue < 100) {
            maxEntryValue = 100f
        } else if (maxEntryValue < 200) {
            maxEntryValue = 200f
        }
        return maxEntryValue
    }
}
