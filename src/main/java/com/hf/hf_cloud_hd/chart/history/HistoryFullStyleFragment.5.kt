package com.hf.hf_cloud_hd.chart.history

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.util.TimeUtil
import com.zw.mvpbase.mvp.MVPBaseFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows one week of history as a bar chart with bars at x = 1..7, labelled Sunday to Saturday.
 * Selecting a bar, or the first entry at setup, asks the presenter for that one day's history.
 */
class HistoryFullStyleFragment : MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {

    /**
     * Must be set before initHistoryNumBarChart runs and before any bar is tapped, because both
     * fetch paths read it. Reading a lateinit property that was never set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dot_id: String
    /**
     * Same rule as dot_id: every getCustomerDotHistory call sends it, so it must be set first.
     */
    private lateinit var slave_num: String
    /**
     * Only 2 selects the dark axis colors; 1, the default 0 and any other value all get the light
     * colors.
     */
    private var mode: Int = 0   // 1为亮模式  2为暗模式
    /**
     * Milliseconds, since it goes straight into Date(). Every week-boundary comparison divides it
     * by 1000 to get seconds.
     */
    private var mTimeStamp: Long = 0

    /**
     * Must hold at least one entry before initHistoryNumBarChart is called, because the initial
     * fetch reads barEntries[0]. The data set wraps this list, so entries should be x = 1..7 to
     * line up with the day labels.
     */
    private var barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * Configures the chart and attaches the tap handler, then immediately fetches the day of
     * barEntries[0]. The day-window mapping appears twice, in onValueSelected and in the initial
     * fetch below, and the two copies must be changed together or a tap and the first load will
     * ask for different days.
     */
    private fun initHistoryNumBarChart(mBarChart: BarChart) {
        val description = mBarChart.description
        // An empty description text keeps the library's default description label from being
        // drawn.
        description.text = ""

        mBarChart.setNoDataText(getString(R.string.no_data_text))
        // Dragging and every form of zoom are off, so the axis always stays at 0..8 and all seven
        // bars stay visible.
        mBarChart.setDragEnabled(false)
        mBarChart.setScaleYEnabled(false)
        mBarChart.setScaleXEnabled(false)
        mBarChart.setScaleEnabled(false)
        mBarChart.setPinchZoom(false)
        // The bars grow in over 800 ms.
        mBarChart.animateY(800)

        // A tap turns the bar's x into a [start, end] window in seconds and sends it with dot_id
        // and slave_num. Each window is exactly one day: end = start + 86400 - 1, so the end is
        // inclusive and neighbouring days never overlap.
        mBarChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Zero-height bars send no request, so tapping an empty day leaves the current
                // detail unchanged.
                if (e.y == 0f) return
                // Both sides are in seconds. A timestamp before the start of the current week is
                // placed by its own weekday. A timestamp in the current week takes the else
                // branch, where windows are counted from the week start.
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {//本周之前
                    val date = Date(mTimeStamp)
                    // The windows below are offsets from this value, so each one begins at the
                    // same time of day as mTimeStamp, not necessarily at midnight.
                    val timestamp: Long = mTimeStamp / 1000
                    // Gives the weekday of mTimeStamp's date in the device's default time zone, as
                    // a yyyy-MM-dd string for TimeUtil.getDayofWeek.
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val value = TimeUtil.getDayofWeek(format.format(date))
                    // A value v puts mTimeStamp's day under bar v, with bar 1 under the Sunday
                    // label. For any bar x, start = timestamp + 86400 * (x - v). For example, v =
                    // 4 and x = 2 give start = timestamp - 172800 and end = timestamp - 86401.
                    // Values outside 1..7 match no branch and send nothing.
                    when (value) {
                        // mTimeStamp's day is bar 1, so every window lies at or after timestamp.
                        1 -> {
                            // toInt() truncates the float x. A bar at 1.0 maps to 1, and any x
                            // outside 1..7 sends no request.
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        timestamp.toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 5).toString(),
                                        (timestamp + 86400 * 6 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 6).toString(),
                                        (timestamp + 86400 * 7 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 2, so bar 1 is the day before: timestamp - 86400
                        // to timestamp - 1.
                        2 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num, (timestamp + 86400 * 5).toString(),
                                        (timestamp + 86400 * 6 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 3, so bars 1 and 2 are two days and one day
                        // earlier.
                        3 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 4).toString(),
                                        (timestamp + 86400 * 5 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 4, three bars from the start, so bar 1 starts at
                        // timestamp - 259200.
                        4 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 3).toString(),
                                        (timestamp + 86400 * 4 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 5, so bar 1 starts four days earlier, at
                        // timestamp - 345600.
                        5 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400 * 2).toString(),
                                        (timestamp + 86400 * 3 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 6, so bar 7 is the only later day: timestamp +
                        // 86400 to timestamp + 172799.
                        6 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 5).toString(),
                                        (timestamp - 86400 * 4 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp + 86400).toString(),
                                        (timestamp + 86400 * 2 - 1).toString()
                                    )
                                }
                            }
                        }
                        // mTimeStamp's day is bar 7, the last bar, so every window lies at or
                        // before its own day.
                        7 -> {
                            when (e.x.toInt()) {
                                1 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 6).toString(),
                                        (timestamp - 86400 * 5 - 1).toString()
                                    )
                                }
                                2 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 5).toString(),
                                        (timestamp - 86400 * 4 - 1).toString()
                                    )
                                }
                                3 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 4).toString(),
                                        (timestamp - 86400 * 3 - 1).toString()
                                    )
                                }
                                4 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 3).toString(),
                                        (timestamp - 86400 * 2 - 1).toString()
                                    )
                                }
                                5 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400 * 2).toString(),
                                        (timestamp - 86400 - 1).toString()
                                    )
                                }
                                6 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp - 86400).toString(),
                                        (timestamp - 1).toString()
                                    )
                                }
                                7 -> {
                                    mPresenter?.getCustomerDotHistory(
                                        dot_id,
                                        slave_num,
                                        (timestamp).toString(),
                                        (timestamp + 86400 - 1).toString()
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Reads the current wall-clock time in the default time zone. Only bar 7 uses
                    // it, to end its window at the current time of day.
                    val instance = Calendar.getInstance()
                    val hour = instance[Calendar.HOUR_OF_DAY]
                    val minute = instance[Calendar.MINUTE]
                    val second = instance[Calendar.SECOND]
                    // In the current week, bar x covers week start + 86400 * (x - 1) up to one
                    // second before the next day.
                    when (e.x.toInt()) {
                        1 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 - 1).toString()
                        )
                        2 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 2 - 1).toString()
                        )
                        3 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 2).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 3 - 1).toString()
                        )
                        4 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 3).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 4 - 1).toString()
                        )
                        5 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 4).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 5 - 1).toString()
                        )
                        6 -> mPresenter?.getCustomerDotHistory(
                            dot_id,
                            slave_num,
                            (TimeUtil.getTimesWeekmorning() + 86400 * 5).toString(),
                            (TimeUtil.getTimesWeekmorning() + 86400 * 6 - 1).toString()
                        )
                        // Bar 7 ends at today's clock time rather than the day's last second. For
                        // example, at 14:30:05 the end is week start + 518400 + 52205 = week start
                        // + 570605.
                        7 -> {
                            val s =
                                (TimeUtil.getTimesWeekmorning() + 86400 * 6 + hour * 60 * 60 + minute * 60 + second).toString()
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (TimeUtil.getTimesWeekmorning() + 86400 * 6).toString(), s
                            )
                        }
                    }

                }

            }

            // Clearing the selection sends no request, so the last fetched day stays on screen.
            override fun onNothingSelected() {}
        })

        // The data set is built over the barEntries list itself. It has an empty label because the
        // legend is turned off further down.
        val barDataSet = BarDataSet(barEntries, "")

        // Unselected bars are drawn in the plain bar color. The highlight color marks the selected
        // bar, which is the day whose history was last requested by a tap.
        barDataSet.color = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_eeeeee)
        barDataSet.highLightColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_6DDFC2)

        val mBarData = BarData(barDataSet)

        // Per-bar value text is hidden. The bar width is in x units, so 0.3 leaves wide gaps
        // between bars spaced 1 apart.
        mBarData.setDrawValues(false)
        mBarData.barWidth = 0.3f
        mBarChart.data = mBarData

        // Marks the bar at x = 1 in data set 0 at start. The initial fetch below uses
        // barEntries[0].x, so the highlighted bar and the fetched day match only when the first
        // entry sits at x = 1.
        mBarChart.highlightValue(1.0f, 0)
        val xAxis = mBarChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setCenterAxisLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        // The label list is indexed by x. Index 0 is left blank because no bar sits at x = 0, and
        // bars 1..7 get Sunday..Saturday.
        val xValue: MutableList<String> = ArrayList()
        xValue.clear()

        xValue.add("")
        xValue.add(getString(R.string.sunday))
        xValue.add(getString(R.string.monday))
        xValue.add(getString(R.string.tuesday))
        xValue.add(getString(R.string.wednesday))
        xValue.add(getString(R.string.thursday))
        xValue.add(getString(R.string.firday))
        xValue.add(getString(R.string.saturday))


        // Seven labels for the seven bars. IndexAxisValueFormatter returns an empty string for any
        // x outside the list, so ticks at 0 or 8 show nothing.
        xAxis.setLabelCount(7)
        xAxis.axisLineColor = Color.parseColor("#eeeeee")
        xAxis.valueFormatter = IndexAxisValueFormatter(xValue)

        // The range 0..8 leaves one unit of margin on each side, so bars at 1 and 7 are drawn in
        // full and not clipped at the edges.
        mBarChart.xAxis.axisMaximum = 8f
        mBarChart.xAxis.axisMinimum = 0f

        val leftYAxis = mBarChart.axisLeft
        // Only the right axis carries value labels. The left one is off so the scale is not drawn
        // twice.
        leftYAxis.isEnabled = false
        val rightYAxis = mBarChart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setLabelCount(3)
        // The scale starts at 0 so bar heights stay proportional to their values.
        rightYAxis.axisMinimum = 0f
        rightYAxis.setDrawLabels(true)
        // Only the axis text and grid colors depend on mode. The bar colors stay the same in both
        // modes.
        if (mode == 2) {
            rightYAxis.textColor = Color.WHITE
            xAxis.textColor = Color.WHITE
            xAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
            rightYAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
        } else {
            rightYAxis.textColor = Color.BLACK
            xAxis.textColor = Color.BLACK
            xAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
            rightYAxis.gridColor = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
        }
        rightYAxis.setDrawAxisLine(true)
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightYAxis.setDrawGridLines(true)
        rightYAxis.setDrawGridLinesBehindData(true)
        // Granularity 1 keeps the axis labels on whole numbers, even when the maximum count is
        // small.
        rightYAxis.granularity = 1f

        // There is only one unlabelled data set, so the legend would carry no information.
        mBarChart.legend.isEnabled = false
        // This is the initial load. It fetches the day of the first bar entry using the same rules
        // as a tap, so the opening screen shows one day's detail without any user input. Unlike a
        // tap, it has no zero-height check.
        if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {//本周之前
            val date = Date(mTimeStamp)
            val timestamp: Long = mTimeStamp / 1000
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val value = TimeUtil.getDayofWeek(format.format(date))
            when (value)  {
                1 -> {
                    // barEntries[0] throws IndexOutOfBoundsException when the list is empty, so
                    // callers must fill it first. Its x, truncated, selects the day under the same
                    // v/x offset rule as onValueSelected.
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id, slave_num, timestamp.toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 5).toString(),
                                (timestamp + 86400 * 6 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 6).toString(),
                                (timestamp + 86400 * 7 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 2 tap case: bar 1 is the day before mTimeStamp's day.
                2 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num, (timestamp + 86400 * 5).toString(),
                                (timestamp + 86400 * 6 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 3 tap case.
                3 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 4).toString(),
                                (timestamp + 86400 * 5 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 4 tap case: timestamp sits on bar 4.
                4 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 3).toString(),
                                (timestamp + 86400 * 4 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 5 tap case.
                5 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400 * 2).toString(),
                                (timestamp + 86400 * 3 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 6 tap case.
                6 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 5).toString(),
                                (timestamp - 86400 * 4 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp + 86400).toString(),
                                (timestamp + 86400 * 2 - 1).toString()
                            )
                        }
                    }
                }
                // Same windows as the value 7 tap case: every window lies at or before
                // mTimeStamp's day.
                7 -> {
                    when (barEntries[0].x.toInt()) {
                        1 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 6).toString(),
                                (timestamp - 86400 * 5 - 1).toString()
                            )
                        }
                        2 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 5).toString(),
                                (timestamp - 86400 * 4 - 1).toString()
                            )
                        }
                        3 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 4).toString(),
                                (timestamp - 86400 * 3 - 1).toString()
                            )
                        }
                        4 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 3).toString(),
                                (timestamp - 86400 * 2 - 1).toString()
                            )
                        }
                        5 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400 * 2).toString(),
                                (timestamp - 86400 - 1).toString()
                            )
                        }
                        6 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp - 86400).toString(),
                                (timestamp - 1).toString()
                            )
                        }
                        7 -> {
                            mPresenter?.getCustomerDotHistory(
                                dot_id,
                                slave_num,
                                (timestamp).toString(),
                                (timestamp + 86400 - 1).toString()
                            )
                        }
                    }
                }
            }
        } else {
            // As in the tap handler, the current clock time is used only to cut off bar 7's
            // window.
            val instance = Calendar.getInstance()
            val hour = instance[Calendar.HOUR_OF_DAY]
            val minute = instance[Calendar.MINUTE]
            val second = instance[Calendar.SECOND]

            // Current-week case: the first entry's bar is counted from the week start, not from
            // mTimeStamp.
            when (barEntries[0].x.toInt()) {
                1 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    TimeUtil.getTimesWeekmorning().toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 - 1).toString()
                )
                2 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 2 - 1).toString()
                )
                3 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 2).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 3 - 1).toString()
                )
                4 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 3).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 4 - 1).toString()
                )
                5 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 4).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 5 - 1).toString()
                )
                6 -> mPresenter?.getCustomerDotHistory(
                    dot_id,
                    slave_num,
                    (TimeUtil.getTimesWeekmorning() + 86400 * 5).toString(),
                    (TimeUtil.getTimesWeekmorning() + 86400 * 6 - 1).toString()
                )
                // Ends at week start + 518400 plus the current hour, minute and second, matching
                // bar 7 in the tap handler.
                7 -> {
                    val s =
                        (TimeUtil.getTimesWeekmorning() + 86400 * 6 + hour * 60 * 60 + minute * 60 + second).toString()
                    mPresenter?.getCustomerDotHistory(
                        dot_id,
                        slave_num,
                        (TimeUtil.getTimesWeekmorning() + 86400 * 6).toString(), s
                    )
                }
            }


        }

    }



}
