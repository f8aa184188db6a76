package com.hf.hf_cloud_hd.chart.history

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.github.mikephil.charting.data.BarEntry
import com.google.gson.Gson
import com.hf.hf_cloud_hd.databinding.FragmentHistoryFullStyleBinding
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveHistoryData
import com.hf.hf_cloud_hd.util.CustomDatePicker
import com.zw.mvpbase.mvp.MVPBaseFragment

class HistoryFullStyleFragment :
    MVPBaseFragment<FragmentHistoryFullStyleBinding, HistoryFullStylePresenter>(),
    HistoryFullStyleContract.View {
    private var num: Long = 0

    private var startTimeStamp: Long = 0
    private var endTimeStamp: Long = 0
    private val SHARE_REQUEST_CODE = 1001
    private var barEntries: MutableList<BarEntry> = ArrayList()
    private var dataResponseLists: ArrayList<SlaveHistoryData> = ArrayList()
    private var mTimerPicker: CustomDatePicker? = null
    private lateinit var dot_id: String
    private lateinit var slave_num: String
    private var mode = 0
    private lateinit var gson: Gson
    private val permissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    private var historyYearWeek = ""
    private var handler: Handler? = null
    private var mListBean: SlaveData? = null
    private var mTimeStamp: Long = 0
    private var unitString = ""
    override fun getViewBinding(): FragmentHistoryFullStyleBinding {
        return FragmentHistoryFullStyleBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        gson = Gson()
        mode = AppCompatDelegate.getDefaultNightMode();
        // A missing argument becomes the text "null", not a null value, so these lateinit fields
        // are always initialised.
        slave_num = arguments?.getString("slave_num").toString()
        dot_id = arguments?.getString("dotId").toString()
        // A missing timestamp falls back to 0.
        mTimeStamp = arguments?.getLong("TimeStamp") ?: 0
        unitString = arguments?.getString("unit").toString()
    }

    private val task = object : Runnable {
        override fun run() {
            // Rescheduling before fetching keeps the loop going on an 18 s period (18 × 1000 =
            // 18000 ms), independent of how long the fetch takes.
            handler?.postDelayed(this, 18 * 1000.toLong()) //设置循环时间，此处是18秒
            GetDatas()
        }
    }

    private fun GetDatas() {
        // If the presenter is null, this poll is skipped silently.
        getMPresenter()?.getCustomerDotGetSlave(dot_id, slave_num)
    }

    override fun onSetEntry() {
        initViewId()
        initTimerPicker()
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // The first fetch runs on the next main-loop pass, and later fetches follow every 18 s.
        handler?.post(task)
        GetData(mTimeStamp)
    }

    private fun initViewId() {
        get_binding().apply {
            imgHistoryFull2.setOnClickListener(onClickView())
            tvHistoryRangeTime2.setOnClickListener(onClickView())
            tvPreviousWeek.setOnClickListener(onClickView())
            tvNextWeek.setOnClickListener(onClickView())
            lineView1.setOnClickListener(onClickView())

        }

    }

}
