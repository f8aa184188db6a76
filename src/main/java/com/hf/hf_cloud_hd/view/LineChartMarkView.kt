/*
 * Fills the marker's first text view with the highlighted entry before the chart draws it.
 * findText searches the inflated layout depth-first, once at construction, and keeps the first
 * TextView it meets.
 */
package com.hf.hf_cloud_hd.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.hf.hf_cloud_hd.R

/**
 * 折线图的标记：选中一个点时在它上方显示该点的横轴标签和数值（布局 layout_markview 里的文字控件）
 */
@SuppressLint("ViewConstructor")
class LineChartMarkView(context: Context) : MarkerView(context, R.layout.layout_markview) {

    private val textView: TextView? = findText(this)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e != null) {
            val chart = chartView
            // Only bar- and line-style charts have an x axis to format a label from; other charts
            // show the value alone.
            val label = if (chart is BarLineChartBase<*>) chart.xAxis.getFormattedLabel(e.x) else null
            // Whole numbers lose their decimal part: 12.0 shows as 12, while 12.5 stays 12.5.
            val value = if (e.y == Math.rint(e.y.toDouble()).toFloat()) e.y.toLong().toString() else e.y.toString()
            textView?.text = if (label.isNullOrEmpty()) value else "$label\n$value"
        }
        super.refreshContent(e, highlight)
    }

    private fun findText(view: View): TextView? {
        if (view is TextView) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
