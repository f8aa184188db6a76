/*
 * Applies a chart setting chosen in the chart settings screen to one chart card on the monitor
 * page. onLoadChart first checks that the card being set up is the one this listener is bound to.
 * It then stores the chosen attributes on the fragment, saves them into the card's module data,
 * re-tags the card view with that data and updates its title. The chart code decides what else
 * changes: table columns are shown or hidden in both the card headers and the fragment's adapter,
 * or the card switches between a wave, line chart or numeric panel, or only the title changes.
 */
package com.hf.hf_cloud_hd.monitor.item

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.mikephil.charting.charts.LineChart
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.monitor.chartSet.ChartSetFragment
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.hf.hf_cloud_hd.view.WaveView

/**
 * v is the view whose grandparent carries the tag of the card that was picked, childView is the
 * card whose views are changed, and params is that card's module data, which is updated in place.
 */
class ChartItemClickListener(
    private val v: View,
    private val childView: View,
    private val fragment: MonitorItemViewFragment,
    private val params: ChartModulesData
) : ChartSetFragment.OnItemClickListener {
    override fun onLoadChart(chartAttributeData: ChartAttributeData) {
        // Goes on only when the tag on v's grandparent equals childView's tag, so a setting chosen
        // for another card is ignored. The cast throws if that grandparent is not a
        // ConstraintLayout.
        if ((v.parent.parent as ConstraintLayout).tag == childView.tag) {
            // The branches below read the attributes back through paramAttr; any code not listed
            // in the when still leaves them stored here.
            fragment.paramAttr = chartAttributeData
            when (chartAttributeData.code) {
                "dcjsssj" -> {
                    fragment.paramAttr?.itemStr = chartAttributeData.itemStr
                    fragment.paramAttr?.devStr = chartAttributeData.devStr
                    fragment.paramAttr?.slaveStr = chartAttributeData.slaveStr
                    fragment.paramAttr?.isAll = chartAttributeData.isAll
                    fragment.paramAttr?.code = chartAttributeData.code
                    fragment.paramAttr?.name = chartAttributeData.name
                    // The !! cannot fail here because paramAttr was assigned just above; the
                    // card's module data now holds the chosen attributes.
                    params.param = fragment.paramAttr!!
                    // Re-tagging the card with its updated module data makes the new settings
                    // travel with the view for later lookups.
                    childView.tag = params
                    childView.findViewById<TextView>(R.id.title_text_view).text =
                        chartAttributeData.name

                    // A null or empty itemStr leaves every column as it was; only a non-empty list
                    // resets and rebuilds them.
                    if (!TextUtils.isEmpty(chartAttributeData.itemStr)) {
                        // Header views item_text2 to item_text8 match adapter columns 2 to 8 one
                        // to one, so each header and its column are always hidden or shown
                        // together.
                        val item2 = childView.findViewById<TextView>(R.id.item_text2)
                        val item3 = childView.findViewById<TextView>(R.id.item_text3)
                        val item4 = childView.findViewById<TextView>(R.id.item_text4)
                        val item5 = childView.findViewById<TextView>(R.id.item_text5)
                        val item6 = childView.findViewById<TextView>(R.id.item_text6)
                        val item7 = childView.findViewById<TextView>(R.id.item_text7)
                        val item8 = childView.findViewById<TextView>(R.id.item_text8)

                        //默认全部不显示
                        fragment.adapter?.setColumnToDelete(2)
                        item2.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(3)
                        item3.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(4)
                        item4.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(5)
                        item5.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(6)
                        item6.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(7)
                        item7.visibility = View.GONE
                        fragment.adapter?.setColumnToDelete(8)
                        item8.visibility = View.GONE

                        // Keys are matched exactly and case-sensitively against the comma-split
                        // parts. For example, "Name,Time" re-shows column 2 and column 7 and
                        // leaves 3 to 6 and 8 hidden, while "Name, Time" shows only column 2
                        // because the second part is " Time". Unknown or repeated keys change
                        // nothing further.
                        chartAttributeData.itemStr?.split(",")?.forEach {
                            if (it == "Name") {
                                fragment.adapter?.clearColumnToDelete(2)
                                item2.visibility = View.VISIBLE
                            }
                            if (it == "Potision") {
                                fragment.adapter?.clearColumnToDelete(3)
                                item3.visibility = View.VISIBLE
                            }
                            if (it == "Current") {
                                fragment.adapter?.clearColumnToDelete(4)
                                item4.visibility = View.VISIBLE
                            }
                            if (it == "Unit") {
                                fragment.adapter?.clearColumnToDelete(5)
                                item5.visibility = View.VISIBLE
                            }
                            if (it == "Gas") {
                                fragment.adapter?.clearColumnToDelete(6)
                                item6.visibility = View.VISIBLE
                            }
                            if (it == "Time") {
                                fragment.adapter?.clearColumnToDelete(7)
                                item7.visibility = View.VISIBLE
                            }
                            if (it == "Status") {
                                fragment.adapter?.clearColumnToDelete(8)
                                item8.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                "cjsssj" -> {
                    // This branch copies devStr, slaveStr and typeStr; itemStr and isAll are not
                    // copied here.
                    fragment.paramAttr?.devStr = chartAttributeData.devStr
                    fragment.paramAttr?.slaveStr = chartAttributeData.slaveStr
                    fragment.paramAttr?.typeStr = chartAttributeData.typeStr
                    fragment.paramAttr?.code = chartAttributeData.code
                    fragment.paramAttr?.name = chartAttributeData.name
                    params.param = fragment.paramAttr!!
                    childView.tag = params
                    childView.findViewById<TextView>(R.id.title_text_view).text =
                        chartAttributeData.name

                    // typeStr picks the card layout: each known type shows exactly one of
                    // waveLayout, the line chart and plane_layout and hides the other two. Any
                    // other value leaves visibility as it was.
                    if (!TextUtils.isEmpty(chartAttributeData.typeStr)) {
                        chartAttributeData.typeStr?.let {
                            when (it) {
                                "Circle" -> {
                                    childView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                        View.VISIBLE
                                    childView.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                        View.GONE
                                    childView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                        View.GONE
                                    // The wave is started with the fixed arguments 3.0f and -1,
                                    // not with a value taken from the chart data.
                                    childView.findViewById<WaveView>(R.id.home_wave_view)
                                        .setProgressWithAnim(
                                            3.0f,
                                            -1
                                        )
                                }
                                "Line" -> {
                                    childView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                        View.GONE
                                    childView.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                        View.VISIBLE
                                    childView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                        View.GONE
                                }
                                "Slave" -> {
                                    // The font is loaded again from assets each time "Slave" is
                                    // chosen. requireContext throws if the fragment is not
                                    // attached, and createFromAsset throws if the asset is
                                    // missing.
                                    val tf = Typeface.createFromAsset(
                                        fragment.requireContext().assets,
                                        "MontserratAlternates-Bold-12.ttf"
                                    )
                                    childView.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                        View.GONE
                                    childView.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                        View.GONE
                                    childView.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                        View.VISIBLE
                                    childView.findViewById<AppCompatTextView>(R.id.num_text_view).typeface =
                                        tf
                                    childView.findViewById<AppCompatTextView>(R.id.slave_num_text_view).typeface =
                                        tf
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }
                "qtlxzb", "sbzxsl", "sbfbt" -> {
                    // These three codes only rename the card and store the code and name; their
                    // layout is left unchanged.
                    fragment.paramAttr?.code = chartAttributeData.code
                    fragment.paramAttr?.name = chartAttributeData.name
                    params.param = fragment.paramAttr!!
                    childView.tag = params
                    childView.findViewById<TextView>(R.id.title_text_view).text =
                        chartAttributeData.name
                }
            }
        }
    }
}
