package com.hf.hf_cloud_hd.chart.history

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.Attr
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.util.CustomDatePicker
import com.hf.hf_cloud_hd.util.TimeUtil
import com.hf.hf_cloud_hd.view.LineChartMarkView
import com.zw.mvpbase.mvp.MVPBaseFragment

class HistoryFullStyleFragment : MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {



    private lateinit var gson : Gson
    private var mode = 0
    private var dataResponseLists: ArrayList<SlaveHistoryData> = ArrayList()
    private lateinit var mTimerPicker: CustomDatePicker
    private  var mTimeStamp : Long =0
    private var unitString = ""   //数据单位
    private var handler : Handler?= null
    private lateinit var mListBean: SlaveData

    private val SHARE_REQUEST_CODE = 0

    //每18秒重新获取一次数据
    private val task: Runnable = object : Runnable {
        override fun run() {
            // Rescheduling before GetDatas keeps the loop going; the next run fires 18 seconds
            // after this one starts, however long GetDatas takes.
            handler?.postDelayed(this, 18000L)
            GetDatas()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (handler != null) {
            // Passing null drops every pending post, including the refresh task, so no refresh
            // runs against a destroyed view. Nulling the handler turns later handler?.post calls
            // into no-ops.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_REQUEST_CODE) {
            if (resultCode == 0) {
                // Result code 0 restarts the refresh loop. Each post of task starts its own
                // 18-second chain.
                handler?.post(task)
            }
        }

    }

    private fun initTimerPicker() {
        val beginTime: String = TimeUtil.long2Str(TimeUtil.getTodaymorning(), true)
        val endTime: String = TimeUtil.long2Str(System.currentTimeMillis(), true)
        // The picker only offers times from the start of today up to now.
        mTimerPicker = CustomDatePicker(getContext(),
            CustomDatePicker.Callback { timestamp ->
                mTimeStamp = timestamp
                GetData(timestamp)
            },beginTime, endTime)
        mTimerPicker!!.setCancelable(true)
        mTimerPicker!!.setCanShowPreciseTime(false)
        mTimerPicker!!.setScrollLoop(true)
        mTimerPicker!!.setCanShowAnim(true)
    }

    private fun initHistoryDataBarChart(mLineChart: LineChart){
        mLineChart.description.text = ""
        mLineChart.setNoDataText(getString(R.string.no_data_text))
        mLineChart.setScaleYEnabled(false)
        val xValue: ArrayList<String> = ArrayList()
        // Label i pairs with the entry at x = i built below. Each label is the last 8 characters
        // of the time, so a time ending in "12:34:56" shows "12:34:56". A time shorter than 8
        // characters throws here.
        for (i in 0 until dataResponseLists.size) {
            val stringBuffer = dataResponseLists[i].time
            xValue.add(
                stringBuffer.substring(
                    dataResponseLists[i].time.length - 8,
                    dataResponseLists[i].time.length
                )
            )
        }
        val xAxis = mLineChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.setDrawAxisLine(true)
        xAxis.textSize = 8f
        xAxis.valueFormatter = IndexAxisValueFormatter(xValue)


        //设置可最大放大倍数
        mLineChart.viewPortHandler.setMaximumScaleX(500F);

        mLineChart.setPinchZoom(true)
        mLineChart.animateY(1000)
        mLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                try {
                    // X holds the list index, because entries are built with x = i.
                    val pos = e.x.toInt()
                    val ss = SpannableString(dataResponseLists[pos].value.toString() + unitString)
                    val span = TextAppearanceSpan(activity, R.style.style2)
                    // The number gets style2 and the unit suffix gets style3. For "12.5" + "ppm",
                    // 0..4 is the number and 4..7 is the unit. An empty unit gives a zero-length
                    // second span.
                    ss.setSpan(span, 0, ss.length - unitString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val span2 = TextAppearanceSpan(activity, R.style.style3)
                    ss.setSpan(span2, ss.length - unitString.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    _binding.tvHistoryPpm3.setText(ss, TextView.BufferType.SPANNABLE)
                    _binding.tvHistoryTime4.text = dataResponseLists[pos].time.substring(
                        dataResponseLists[pos].time.length - 8, dataResponseLists[pos].time.length)
                    // A danger_type other than 0 or 1, or a null attribute, leaves the alarm text
                    // as it was.
                    when(mListBean.attribute?.danger_type){
                        //大于上上下提示预警
                        0 -> {
                            if (dataResponseLists[pos].value > mListBean.attribute?.upper_value() ?: 0
                                && dataResponseLists[pos].value < mListBean.attribute?.upper_value() ?: 0){
                                _binding.tvHistoryAlarm4.text = getString(R.string.level1_alarm)
                            }else if (dataResponseLists[pos].value > mListBean.attribute?.upper_value() ?: 0){
                                _binding.tvHistoryAlarm4.text = getString(R.string.level2_alarm)
                            } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                        }
                        //小于下提示预警 大于上提示预警
                        1 -> if (dataResponseLists[pos].value < mListBean.attribute?.upper_value() ?: 0){
                            _binding.tvHistoryAlarm4.text =  getString(R.string.low_alarm)
                        }else if (dataResponseLists[pos].value > mListBean.attribute?.upper_value() ?: 0){
                            _binding.tvHistoryAlarm4.text = getString(R.string.high_alarm)
                        } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                    }
                    _binding.tvHistoryNums3.text = dataResponseLists.size.toString() + getString(R.string.strip_str)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected() {
            }
        })
        // The X value is the position in dataResponseLists, which onValueSelected relies on to
        // look the point up.
        val yVals1 = ArrayList<Entry>()
        for (i in 0 until dataResponseLists.size) {
            yVals1.add(Entry(i.toFloat(), dataResponseLists[i].value.toFloat()))
        }
        val set1: LineDataSet
        set1 = LineDataSet(yVals1, null)
        set1.setDrawHighlightIndicators(false)
        set1.color = Color.parseColor("#6DDFC2")
        set1.setDrawFilled(true)
        set1.fillColor = Color.parseColor("#00FFBA")
        set1.lineWidth = 0.1f
        set1.setDrawValues(false)
        set1.setDrawCircles(false)
        //设置marker
        val mv = LineChartMarkView(requireContext())
        mv.chartView = mLineChart
        mLineChart.marker = mv as IMarker
        val data  = LineData(set1)
        mLineChart.data = data
        val leftYAxis = mLineChart.axisLeft
        leftYAxis.isEnabled = false
        mLineChart.description.isEnabled = false
        mLineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        val rightYAxis = mLineChart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setDrawLabels(true)
        rightYAxis.setDrawAxisLine(true)
        rightYAxis.labelCount = 3
        // The Y axis starts at 0 with no bottom padding, and with granularity 1 its labels step by
        // whole units.
        rightYAxis.axisMinimum = 0f


        // Mode 2 uses white labels and dark grid lines; any other mode uses black labels and light
        // grid lines.
        if (mode == 2) {
            rightYAxis.textColor = Color.WHITE
            rightYAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
            xAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_363636)
        } else {
            rightYAxis.textColor = Color.BLACK
            rightYAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
            xAxis.gridColor =
                ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_E2E2E2)
        }
        rightYAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        rightYAxis.setDrawGridLines(true)
        rightYAxis.setDrawGridLinesBehindData(false)
        rightYAxis.granularity = 1f
        rightYAxis.spaceBottom = 0f
        //隐藏图例
        mLineChart.legend.isEnabled = false

        // This runs outside any try block and reads index 0, so an empty dataResponseLists throws
        // here. The readout starts on the first point until one is selected.
        val ss = SpannableString(dataResponseLists[0].value.toString() + unitString)
        val span = TextAppearanceSpan(activity, R.style.style2)
        ss.setSpan(span, 0, ss.length - unitString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span2 = TextAppearanceSpan(activity, R.style.style3)
        ss.setSpan(span2, ss.length - unitString.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        _binding.tvHistoryPpm3.setText(ss, TextView.BufferType.SPANNABLE)
        _binding.tvHistoryTime4.text = dataResponseLists[0].time.substring(
            dataResponseLists[0].time.length - 8, dataResponseLists[0].time.length)
        when {
            // Only a LinkedTreeMap attr sets the initial alarm text. Writing it back to JSON and
            // reading it as Attr turns the map into a typed object. Any other attr type leaves the
            // alarm text unchanged.
            mListBean.attr is LinkedTreeMap<*, *> -> {
                val bean = gson.fromJson<Attr>(gson.toJson(mListBean?.attr), Attr::class.java)
                when (bean.danger_type) {
                    //大于上上下提示预警
                    0 -> if (dataResponseLists[0].value > bean.upper_value()
                        && dataResponseLists[0].value < bean.upper_value()
                    ) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.level1_alarm)
                    } else if (dataResponseLists[0].value > bean.upper_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.level2_alarm)
                    } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                    //小于下提示预警 大于上提示预警
                    1 -> if (dataResponseLists[0].value < bean.upper_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.low_alarm)
                    } else if (dataResponseLists[0].value > bean.upper_value()) {
                        _binding.tvHistoryAlarm4.text = getString(R.string.high_alarm)
                    } else _binding.tvHistoryAlarm4.text = getString(R.string.no_alarm)
                }
            }
        }
        // The count shows the total number of points, not just the visible range.
        val nums = dataResponseLists.size
        _binding.tvHistoryNums3.text = nums.toString() + getString(R.string.strip_str)
    }
}
