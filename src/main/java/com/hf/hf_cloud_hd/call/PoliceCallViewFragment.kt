/*
 * Shows today's alarm statistics for the current customer. Each time the fragment resumes it asks
 * the presenter for data. The presenter then calls getCustomerDotTodayDangersStatisticsSuccess,
 * which fills in the total, a two-segment progress bar, three alarm cards (first, highest,
 * latest), the device with the most alarms, and a sorted top-10 list. The top-10 list is built
 * from an untyped Gson map and handed to PoliceCallViewAdapter. The adapter is created in
 * onSetEntry, and every later use goes through a safe call.
 */
package com.hf.hf_cloud_hd.call

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentPoliceCallViewBinding
import com.hf.hf_cloud_hd.network.response.ServiceTop10Bean
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.MVPBaseFragment

class PoliceCallViewFragment: MVPBaseFragment<FragmentPoliceCallViewBinding,PoliceCallViewPresenter>(),
    PoliceCallViewContract.View, View.OnTouchListener {


    /**
     * Stays null until initRecyclerAdapter runs. Until then, setData and clearData are skipped
     * without error.
     */
    private var policeCallViewAdapter: PoliceCallViewAdapter? = null



    override fun getViewBinding(): FragmentPoliceCallViewBinding {
        return FragmentPoliceCallViewBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // createFromAsset throws if this font file is missing from assets.
        val typeface = Typeface.createFromAsset(requireContext().assets,"MontserratAlternates-Bold-12.ttf")
        _binding.todayPoliceTextView.typeface = typeface
        _binding.todayNumText1.typeface = typeface
        _binding.todayNumText2.typeface = typeface
        _binding.todayNumText3.typeface = typeface
        _binding.todayNumText4.typeface = typeface
        // onTouch always returns true, so every touch on this layout is consumed here and does not
        // pass to views behind it.
        _binding.policeLayout.setOnTouchListener(this)
    }

    override fun onSetEntry() {
        initRecyclerAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Data is requested again on every resume, so the screen refreshes when the user returns
        // to it.
        getData()
    }

    /**
     * 初始化列表适配器
     */
    private fun initRecyclerAdapter() {

        // Vertical scrolling is turned off, so dragging never scrolls the list. Only rows that fit
        // in its laid-out height are seen.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        _binding.todayNumRecyclerView.layoutManager = linearLayoutManager
        policeCallViewAdapter = PoliceCallViewAdapter(requireContext())
        _binding.todayNumRecyclerView.adapter = policeCallViewAdapter
    }

    private fun getData()
    {
        mPresenter?.getCustomerDotTodayDangersStatistics()
    }

    /**
     * 获取今日设备告警数据成功
     * @param todayDangerResponse TodayDangerResponse
     */
    @SuppressLint("SetTextI18n")
    override fun getCustomerDotTodayDangersStatisticsSuccess(todayDangerResponse: TodayDangerResponse) {
        //今日告警总数
        _binding.todayPoliceTextView.text = todayDangerResponse.data.total.toString()
        //今日增长率
        _binding.todayPercentageTextView.text = todayDangerResponse.data.today_yesterday_percent.value + "%"
        //今日故障数量
        _binding.todayNumCountText.max = todayDangerResponse.data.onelevelorlow_total + todayDangerResponse.data.twolevelorupp_total
        // Progress holds the low-level count and secondary progress holds the sum. For example, 3
        // low and 5 high give max 8: the primary segment fills 3/8 and the secondary segment shows
        // the remaining 5/8.
        _binding.todayNumCountText.progress = todayDangerResponse.data.onelevelorlow_total
        _binding.todayNumCountText.secondaryProgress = todayDangerResponse.data.onelevelorlow_total + todayDangerResponse.data.twolevelorupp_total
        //小值告警
        if (todayDangerResponse.data.onelevelorlow_total > 0){
            // The count label, with the "次" suffix, is shown only for a positive count. A zero
            // count hides the label entirely.
            _binding.textProgressText.visibility = View.VISIBLE
            _binding.textProgressText.text = todayDangerResponse.data.onelevelorlow_total.toString() + "次"
        }else{
            _binding.textProgressText.visibility = View.GONE
        }
        //大值告警
        if (todayDangerResponse.data.twolevelorupp_total > 0){
            _binding.secondaryProgressTextView.visibility = View.VISIBLE
            _binding.secondaryProgressTextView.text = todayDangerResponse.data.twolevelorupp_total.toString() + "次"
        }else{
            _binding.secondaryProgressTextView.visibility = View.GONE
        }

        //设置字体颜色
        setTextColorByDangerCode(todayDangerResponse.data.firstly?.danger_code,_binding.todayNumText1)
        // A null or empty code leaves the current text color unchanged. A color set by an earlier
        // response therefore stays until a non-empty code arrives.
        setTextColorByDangerCode(todayDangerResponse.data.max?.danger_code,_binding.todayNumText2)
        setTextColorByDangerCode(todayDangerResponse.data.lately?.danger_code,_binding.todayNumText3)

        //第一次告警
        _binding.dotIdText1.text = todayDangerResponse.data.firstly?.dot_id ?: getString(R.string.nothing)
        // When a record is missing, its number falls back to "0" and the other fields fall back to
        // the R.string.nothing text.
        _binding.todayNumText1.text = todayDangerResponse.data.firstly?.alarm_number ?: "0"
        _binding.modelTextView1.text = todayDangerResponse.data.firstly?.unit ?: getString(R.string.nothing)
        _binding.gasTextView1.text = todayDangerResponse.data.firstly?.gas ?: getString(R.string.nothing)
        _binding.timeTextView1.text = todayDangerResponse.data.firstly?.add_time ?: getString(R.string.nothing)
        _binding.slaveTextView1.text = todayDangerResponse.data.firstly?.slave_num ?: getString(R.string.nothing)
        //最高告警
        _binding.dotIdText2.text = todayDangerResponse.data.max?.dot_id ?: getString(R.string.nothing)
        _binding.todayNumText2.text = todayDangerResponse.data.max?.alarm_number ?: "0"
        _binding.modelTextView2.text = todayDangerResponse.data.max?.unit ?: getString(R.string.nothing)
        _binding.gasTextView2.text = todayDangerResponse.data.max?.gas ?: getString(R.string.nothing)
        _binding.timeTextView2.text = todayDangerResponse.data.max?.add_time ?: getString(R.string.nothing)
        _binding.slaveTextView2.text = todayDangerResponse.data.max?.slave_num ?: getString(R.string.nothing)
        //最后一次告警
        _binding.dotIdText3.text = todayDangerResponse.data.lately?.dot_id ?: getString(R.string.nothing)
        _binding.todayNumText3.text = todayDangerResponse.data.lately?.alarm_number ?: "0"
        _binding.modelTextView3.text = todayDangerResponse.data.lately?.unit ?: getString(R.string.nothing)
        _binding.gasTextView3.text = todayDangerResponse.data.lately?.gas ?: getString(R.string.nothing)
        _binding.timeTextView3.text = todayDangerResponse.data.lately?.add_time ?: getString(R.string.nothing)
        _binding.slaveTextView3.text = todayDangerResponse.data.lately?.slave_num ?: getString(R.string.nothing)
        //告警最多的设备的告警次数
        _binding.todayNumText4.text = todayDangerResponse.data.most_alarm?.nums?.toString() ?:  "0"
        //告警最多的设备
        if (todayDangerResponse.data.most_alarm != null){
            // Shown as dot and slave joined by a hyphen. The null check above means both parts
            // come from one non-null most_alarm.
            _binding.dotIdText4.text = "${todayDangerResponse.data.most_alarm?.dot}-${todayDangerResponse.data.most_alarm?.slave}"
        }else{
            _binding.dotIdText4.text = getString(R.string.nothing)
        }

        // There is no fallback here, so a null gas clears the text.
        _binding.gasTextView4.text = todayDangerResponse.data.most_alarm?.gas
        // Made visible on every response. It is hidden again only when top10 exists but has no
        // entries.
        _binding.textView1.visibility = View.VISIBLE

        val top10BeanList = ArrayList<ServiceTop10Bean>()
        // When top10 is null, the adapter keeps its previous rows and the list header stays
        // visible.
        if (todayDangerResponse.data.top10 != null)
        {

            // top10 must be a Gson LinkedTreeMap that maps each name to a map of counts, otherwise
            // the cast throws. For example, {"A":{"total":5,"01":2,"02":3}} gives a bean with name
            // A, total 5, progress 2 and sendProgress 3.
            val obj = todayDangerResponse.data.top10 as LinkedTreeMap<*, *>
            for (entry in obj.entries) {
                val top10Name = entry.key

                val levelCounts = entry.value as LinkedTreeMap<*, *>
                val mServiceTop10Bean = ServiceTop10Bean()
                mServiceTop10Bean.top10Name = top10Name.toString()
                for (entry1 in levelCounts.entries) {
                    val key1 = entry1.key as String
                    // Gson parses untyped JSON numbers as Double, so each count is cast that way
                    // and then truncated by toInt. A non-numeric value throws ClassCastException.
                    val value = entry1.value as Double
                    if (key1 == "total") {
                        mServiceTop10Bean.top10Total = value.toInt()
                    }

                    // Codes "01" and "11" both feed progress. If both are present, the one later
                    // in map order overwrites the other.
                    if (key1 == "01") {
                        mServiceTop10Bean.progress =value.toInt()
                    }
                    // Codes "02" and "12" both feed sendProgress, and the later one wins in the
                    // same way. Keys other than total and these four codes are ignored.
                    if (key1 == "02") {
                        mServiceTop10Bean.sendProgress =value.toInt()
                    }

                    if (key1 == "11") {
                        mServiceTop10Bean.progress =value.toInt()
                    }
                    if (key1 == "12") {
                        mServiceTop10Bean.sendProgress =value.toInt()
                    }
                }

                top10BeanList.add(mServiceTop10Bean)
            }

            if(top10BeanList.size > 0)
            {
                // Sorted from highest total to lowest. sortByDescending is stable, so equal totals
                // keep their map order.
                top10BeanList.sortByDescending { it.top10Total }
                policeCallViewAdapter?.setData(top10BeanList)
            }else{
                // An empty top10 map clears the list and hides its header.
                policeCallViewAdapter?.clearData()
                _binding.textView1.visibility = View.GONE
            }
        }


    }

    /**
     * 告警码设置字体颜色
     * @param dangerCode String?
     */
    fun setTextColorByDangerCode(dangerCode:String?,textViews:TextView){
        // Codes ending in 1 map to cl_ED8907 and codes ending in 2 map to cl_E20707. Codes ending
        // in 0, and any unknown code, use background_color4.
        if (dangerCode != null) {
            if (dangerCode.isNotEmpty()){
                textViews.setTextColor(ContextCompat.getColor(
                    requireContext(), when (dangerCode) {
                        "00" -> com.zw.mvpbase.R.color.background_color4
                        "01" -> R.color.cl_ED8907
                        "02" -> R.color.cl_E20707
                        "10" -> com.zw.mvpbase.R.color.background_color4
                        "11" -> R.color.cl_ED8907
                        "12" -> R.color.cl_E20707
                        "20" -> com.zw.mvpbase.R.color.background_color4
                        else -> com.zw.mvpbase.R.color.background_color4
                    }
                ))
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Returning true marks every event as handled, which stops it from reaching other
        // listeners.
        return true
    }
}
