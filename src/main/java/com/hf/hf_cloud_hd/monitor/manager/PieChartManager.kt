/*
 * Sets up a PieChart as a ring with a transparent hole, a vertical legend at the top and no slice
 * labels. flag picks white or black for the legend and centre text. setPieChart loads the entries
 * and writes the first entry's label, percentage share and raw value into the centre.
 * setCenterDescription and setDescription can then overwrite the centre text or the description. A
 * later setPieChart call writes over the centre text again.
 */
package com.hf.hf_cloud_hd.monitor.manager

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.util.Locale

class PieChartManager(private val pieChart: PieChart ,private val flag: Boolean) {

    init {
        initChart()
    }

    private fun initChart() {
        pieChart.apply {
            holeRadius = 50f// 半径
            setTransparentCircleRadius(40f) // 半透明圈
            setDrawCenterText(true)
            setDrawHoleEnabled(true)
            rotationAngle = 30f // 初始旋转角度
            isRotationEnabled = true
            setDragDecelerationFrictionCoef(0.95f) // 手指滑动后减速摩擦系数
            setUsePercentValues(false) // 不使用百分比值
            setHoleColor(Color.TRANSPARENT)


            description = Description().apply {
                // 描述
                isEnabled = false
            }
            // 图例设置
            legend.apply {
               // Inside legend.apply, textColor sets the legend. setCenterTextColor,
               // setCenterTextSize and setDrawEntryLabels are not Legend members, so they resolve
               // to the enclosing pieChart.
               if (flag) {
                   textColor = Color.WHITE
                   setCenterTextColor(Color.WHITE)
               } else {
                   // 字体颜色
                   textColor = Color.BLACK
                   setCenterTextColor(Color.BLACK)
               }
                setCenterTextSize(
                    11f
                )         // 中心文字大小

                setDrawEntryLabels(false)   // 是否在扇区上绘制标签
                // 图例的垂直方向上的对齐方式
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                // 图例呈水平方向/垂直方向
                orientation = Legend.LegendOrientation.VERTICAL

                xEntrySpace = 5f
                yOffset = 0f
            }

            setHighlightPerTapEnabled(true)
            legend.isWordWrapEnabled = true
        }
    }

    /**
     * 设置饼状图
     * @param yValue 数据集合
     * @param colors 颜色集合
     */
    fun setPieChart(
        yValue: List<PieEntry>,
        colors: List<Int>,
        name: String
    ) {
        // An empty list returns before getEntryForIndex(0) is reached. The chart keeps its
        // previous data and centre text.
        if (yValue.isEmpty()){
            return
        }
        PieDataSet(yValue, null).apply {
            setColors(colors)
            valueTextSize = 12f
            valueTypeface = Typeface.DEFAULT_BOLD
            valueLinePart1Length = 0.4f
            valueLinePart2Length = 0.4f
            valueLinePart1OffsetPercentage= 80f
            valueFormatter = PercentFormatter(pieChart) // 数值，使用百分比格式
            valueLineColor = Color.parseColor("#a1a1a1")
            // Values are not drawn on the slices, so the text size, value lines and formatter
            // above only matter if values are turned back on.
            setDrawValues(false)
        }.also {
            val pieData = PieData(it).apply {
                setValueFormatter(PercentFormatter(pieChart))
                setDrawValues(false)
            }
            pieChart.apply {
                data = pieData
                // Passing null clears any slice left selected from earlier data.
                highlightValues(null)
            }
            // The share is the first entry's value over the sum of all values: with values 30 and
            // 70 it is 30 / 100 * 100 = 30.0. The centre text then reads "label", a newline, then
            // "30.0%(30.0)". "%.1f" with Locale.US rounds to one decimal with a dot, so toFloat
            // can parse it back: 33.333 becomes 33.3.
            var percentage = it.getEntryForIndex(0).value/ pieChart.data.yValueSum*100
            val formattedPercentage = "%.1f".format(Locale.US, percentage ).toFloat()
            pieChart.setCenterText("${ it.getEntryForIndex(0).label}" + "\n" + "${  formattedPercentage}" + "%" + "(${it.getEntryForIndex(0).value})");
            pieChart.invalidate()
        }
    }

    /**
     * 设置中间描述
     */
    fun setCenterDescription(str : String, color: Int) {
        // This replaces any centre text from setPieChart, and its fixed size of 12 overrides the
        // 11 set in initChart.
        pieChart.setCenterText(str)
        pieChart.setCenterTextColor(color)
        pieChart.setCenterTextSize(12F)
        pieChart.invalidate()
    }

    /**
     * 设置描述
     */
    fun setDescription(str : String) {
        // A new Description is enabled by default, so this shows a description again after
        // initChart hid it.
        val description = Description()
        description.text = str
        pieChart.description = description
        pieChart.invalidate()
    }
}
