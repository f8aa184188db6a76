package com.hf.hf_cloud_hd.chart.history

import com.github.mikephil.charting.data.BarEntry
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.util.TimeUtil
import com.zw.mvpbase.mvp.MVPBaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows one week of history for a dot and slave as two bar charts, one filled per presenter
 * response.
 */
class HistoryFullStyleFragment :
    MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {


    private var dataResponseLists: ArrayList<SlaveHistoryData> = ArrayList()
    private var mListBean: SlaveData? = null
    private var historyYearWeek = ""
    /**
     * In milliseconds. It is divided by 1000 wherever it is sent or compared with the week
     * morning.
     */
    private var mTimeStamp: Long = 0
    private var barEntries: MutableList<BarEntry> = ArrayList()

    /**
     * Must be assigned together with slave_num before GetData runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dot_id: String
    private lateinit var slave_num: String
    /**
     * Must be assigned before getCustomerDotHistorySuccess converts records.
     */
    private lateinit var gson: Gson

    // Requests the history of the week containing the given time: a past week is
    // queried from its first day, the current week from its start up to now.
    private fun GetData(time: Long) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var setCalendar = Date(time)
        // The label shows the start date of the week that contains time.
        _binding.tvHistoryRangeTime2.text =
            TimeUtil.getStartTimeOfCurrentWeek(sdf.format(setCalendar))
        //获取周数
        val dayWeek = sdf.format(setCalendar)
        val time_title_yearmonth = TimeUtil.getStartTimeOfCurrentYearWeek(dayWeek)
        historyYearWeek = time_title_yearmonth
        // The weekday n (1 to 7) comes from time, but every offset is applied to mTimeStamp, so
        // both must fall on the same day. For day n a past week is queried from mTimeStamp/1000 -
        // (n-1)*86400 to mTimeStamp/1000 + (8-n)*86400 - 1. That is always 604800 s, with the last
        // second included. For example, n = 3 starts 172800 s before mTimeStamp and ends 431999 s
        // after it.
        when (TimeUtil.getDayofWeek(sdf.format(setCalendar))) {
            1 -> {
                // mTimeStamp is in milliseconds and is compared in seconds. A value before the
                // current week's morning counts as a past week.
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        TimeUtil.getTimesWeekmorning().toString(),
                        (Calendar.getInstance().timeInMillis / 1000).toString()
                    )
                    // Day 1 of a past week: the range starts at mTimeStamp and covers 7*86400 s,
                    // last second included.
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000).toString(),
                        (mTimeStamp / 1000 + 7 * 86400 - 1).toString()
                    )
                } else {
                    // This is the current week or a later one. A request goes out only when
                    // mTimeStamp is before now, so a future timestamp sends nothing. The range
                    // ends at the present second, not at the week's end.
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            2 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600).toString(),
                        (mTimeStamp / 1000 + 6 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            3 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 2).toString(),
                        (mTimeStamp / 1000 + 5 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            4 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 3).toString(),
                        (mTimeStamp / 1000 + 4 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            5 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 4).toString(),
                        (mTimeStamp / 1000 + 3 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            6 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 5).toString(),
                        (mTimeStamp / 1000 + 2 * 86400 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
            7 -> {
                if (mTimeStamp / 1000 < TimeUtil.getTimesWeekmorning()) {
                    mPresenter?.getCustomerDotHistoryNumSByDate(
                        dot_id,
                        slave_num,
                        (mTimeStamp / 1000 - 24 * 3600 * 6).toString(),
                        (mTimeStamp / 1000 + 24 * 3600 - 1).toString()
                    )
                } else {
                    val timeMillis = Calendar.getInstance().timeInMillis
                    if (mTimeStamp < timeMillis) {
                        mPresenter?.getCustomerDotHistoryNumSByDate(
                            dot_id,
                            slave_num,
                            TimeUtil.getTimesWeekmorning().toString(),
                            (timeMillis / 1000).toString()
                        )
                    }
                }
            }
        }
    }

    override fun getCustomerDotHistoryNumSByDateSuccess(homeDotResponse: HomeDotResponse) {
        // data maps a date string ("yyyy-MM-dd") to that day's value
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            val data = homeDotResponse.data
            data.let {
                // Rebuilt on each response so bars from a previously shown week do not remain.
                barEntries.clear()
                for ((mKey, mValue) in data as LinkedTreeMap<*, *>) {
                    // Gson reads untyped JSON numbers into a LinkedTreeMap as Double, so whole
                    // numbers also arrive here. Zero, negative or non-numeric days get no bar.
                    if (mValue is Double && mValue > 0.toDouble()) {
                        val intX = TimeUtil.getDayofWeek(mKey.toString())
                        // X is the weekday (1 to 7) of the date key. Each bar is stacked, with a
                        // zero lower segment under the day's value.
                        barEntries.add(
                            BarEntry(
                                intX.toFloat(),
                                floatArrayOf(0.toFloat(), mValue.toFloat())
                            )
                        )
                    }
                }
                if (barEntries.size > 0) {
                    initHistoryNumBarChart(_binding.chartHistoryNum2)
                } else {
                    // With no positive day at all, both charts are emptied, including the data
                    // chart filled by the other response.
                    _binding.chartHistoryNum2.clear()
                    _binding.chartHistoryNum2.notifyDataSetChanged()
                    _binding.chartHistoryData2.clear()
                    _binding.chartHistoryData2.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getCustomerDotHistorySuccess(homeDotResponse: HomeDotResponse) {
        // data is a list of history records, each converted to SlaveHistoryData
        if (homeDotResponse.data is ArrayList<*>) {
            val records: ArrayList<LinkedTreeMap<*, *>> =
                homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            records.let {
                val monitordatalist: List<SlaveHistoryData> = records.map { map: Any ->
                    val gsonStr: String? = gson.toJson(map)
                    val gsonBean: SlaveHistoryData? =
                        gson.fromJson(gsonStr, SlaveHistoryData::class.java)
                    gsonBean
                } as List<SlaveHistoryData>
                // Cleared before the size check, so an empty response leaves no rows from an
                // earlier week.
                dataResponseLists.clear()
                if (monitordatalist.size > 0) {
                    dataResponseLists.addAll(monitordatalist)
                    initHistoryDataBarChart(_binding.chartHistoryData2)
                } else {
                    _binding.chartHistoryData2.clear()
                    _binding.chartHistoryData2.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getCustomerDotGetSlaveSuccess(slaveItemResponse: SlaveItemResponse) {
        mListBean = slaveItemResponse.data

    }
}
