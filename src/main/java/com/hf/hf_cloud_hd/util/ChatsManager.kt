/*
 * Wraps an MPAndroidChart PieChart to draw a ring chart whose values show as percentages. The
 * constructor stores the chart and a flag, then applies all fixed styling at once: hole, rotation,
 * entry labels, offsets and legend layout. The flag picks white or black legend text. Callers then
 * pass entries and colours to showRingPieChart, which builds a data set, attaches it to the chart,
 * clears any highlight and redraws. It can be called again to replace the data.
 */
package com.hf.hf_cloud_hd.util

import android.graphics.Color
import android.graphics.Typeface

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp

/**
 * 使用 MPAndroidChart 绘制的饼图
 */
class ChatsManager  {

    /**
     * 加载组件
     */
    private val pieChart: PieChart
    /**
     * True gives white legend text, false gives black.
     */
    private val flag: Boolean

    constructor(pieChart: PieChart, flag: Boolean) {
        this.pieChart = pieChart
        this.flag = flag
        //初始化
        initPieChart()
    }

    /**
     * 初始化饼状图
     */
    private fun initPieChart() {
        // Reads the string through the application object, so StartApp.application must be set
        // before a ChatsManager is built.
        pieChart!!.setNoDataText(
            StartApp.application.getString(
                R.string.no_data_text
            )
        ) //没有数据时的文字提示
        pieChart!!.setDrawHoleEnabled(true) //显示中间的空洞(环形图)
        // 50 means the hole spans half of the chart's radius.
        pieChart!!.setHoleRadius(50f) //中间空洞的半径,为饼状图半径的百分比
        pieChart!!.setDrawCenterText(false) //不显示中间的文字
        //设置开始旋转的角度
        pieChart!!.setRotationAngle(0f)
        //允许拖拽旋转
        pieChart!!.setRotationEnabled(true)
        //不显示描述
        pieChart!!.getDescription().setEnabled(false)
        //数值以百分比显示
        pieChart!!.setUsePercentValues(true)
        pieChart!!.setDrawEntryLabels(true) //显示条目标签(name)
        pieChart!!.setEntryLabelColor(Color.BLACK) //name黑色
        pieChart!!.setEntryLabelTextSize(10f)
        pieChart!!.setEntryLabelTypeface(Typeface.DEFAULT_BOLD)
        // Left, top, right and bottom padding of 30, 10, 30 and 10 leaves room for values drawn
        // outside the slices on lines.
        pieChart!!.setExtraOffsets(30f, 10f, 30f, 10f)

        //背景色设置为透明色
        pieChart!!.setBackgroundColor(0)
        //设置阻尼系数
        pieChart!!.setDragDecelerationFrictionCoef(0.75f)
        //图例
        val legend = pieChart!!.getLegend()
        //图例水平排列
        legend!!.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        //设置显示在 图表 的底部
        legend!!.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        //水平居中
        legend!!.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        //图例项之间的水平间距
        legend!!.setXEntrySpace(6f)
        //图例项之间的垂直间距
        legend!!.setYEntrySpace(10f)
        //图例的偏移
        legend!!.setYOffset(10f)
        legend!!.setXOffset(8f)

        // set LegnedTextColor by flag
        if (flag) {
            legend!!.setTextColor(Color.WHITE)
        } else {
            legend!!.setTextColor(Color.BLACK)
        }

        //设置字体大小
        legend!!.setTextSize(10f)

        //设置属性
        pieChart!!.setHighlightPerTapEnabled(true) //点击时高亮

        legend!!.setWordWrapEnabled(true) //图例文字允许换行
    }

    /**
     * 绘制饼图
     *
     * @param yVals
     * @param colors
     */
    fun showRingPieChart(yVals: List<PieEntry>, colors: List<Int>) {
        // The data set gets a null label, so it carries no name of its own.
        val pieDataSet = PieDataSet(yVals, null)
        pieDataSet.setColors(colors)
        // Value text reuses the slice colours, matched by index, so each percentage has the same
        // colour as its slice.
        pieDataSet.setValueTextColors(colors)
        pieDataSet.setDrawValues(true)
        pieDataSet.setValueTextSize(12f)
        pieDataSet.setValueTypeface(Typeface.DEFAULT_BOLD)


        //折线的偏移度
        pieDataSet.setValueLinePart1Length(.4f)
        pieDataSet.setValueLinePart2Length(.4f)
        // The connecting line starts at 80% of the slice radius before its two 0.4 segments run
        // outward.
        pieDataSet.setValueLinePart1OffsetPercentage(80f)
        pieDataSet.setValueLineColor(Color.parseColor("#a1a1a1")) //这里可以设置数据的连接线的颜色
        //数值显示在扇区外
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)

        //折线不使用扇区的颜色
        pieDataSet.setUsingSliceColorAsValueLineColor(false)

        //设置每个item之间的间隔
        pieDataSet.setSliceSpace(3f)
        //选中时的偏移长度
        pieDataSet.setSelectionShift(10f)

        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        //数值以百分比格式显示
        pieData.setValueFormatter(PercentFormatter(pieChart))
        pieChart!!.setData(pieData)
        // Clears any slice selected under the previous data.
        pieChart!!.highlightValues(null)
        // Forces a redraw so the new data appears at once.
        pieChart!!.invalidate()
    }


}
