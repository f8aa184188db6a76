/*
 * Shows a centered dialog with seven weekday rows whose checked state comes from the "param1"
 * argument string, and hands the rows to a registered listener on submit. onCreateView wires the
 * title bar buttons, fills mWeekDataList from the argument, then builds the adapter over that same
 * list so it shows the filled-in states. onStart makes the dialog non-cancelable and sizes its
 * window from the display. Submit delivers nothing unless setsOnItemClickListener was called
 * first.
 */
package com.hf.hf_cloud_hd.dialog.changer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentWeekDialogBinding
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.util.ToastUtils

class WeekDialogFragment : DialogFragment() {

    /** 数据列表 **/
    private var mWeekDataList: ArrayList<RepeatWeekData> = arrayListOf()
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Stays null until setsOnItemClickListener is called, so a valid submit is silently dropped
     * before then.
     */
    private var listeners: OnLodeListener? = null
    private lateinit var weekDialogAdapter: WeekDialogAdapter
    private lateinit var binding: FragmentWeekDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeekDialogBinding.inflate(layoutInflater)
        // 设置TitleTextView 显示TAG文字
        binding.mineDialogTitle.titleTextView.text = getString(R.string.add_time_str)
        // 默认显示取消按钮。
        binding.mineDialogTitle.cancelTextView.visibility = View.VISIBLE
        binding.mineDialogTitle.cancelTextView.setOnClickListener {
            dismiss()
        }
        // 显示提交按钮
        binding.mineDialogTitle.tvSubmit.visibility = View.VISIBLE
        binding.mineDialogTitle.tvSubmit.text = getString(R.string.determine_string)
        binding.mineDialogTitle.tvSubmit.setOnClickListener {
            // Forwards only when at least one row has btnStatus true; submit never dismisses the
            // dialog itself.
            val containsOne = weekDialogAdapter.getWek().any { it.btnStatus == true }
            if (containsOne) {
                listeners?.clickData(weekDialogAdapter.getWek())
            } else {
                ToastUtils.showWarningTips("请至少选择一个")
            }
        }

        initViewData()
        initRecyclerAdapter()
        return binding.root
    }

    /**
     * 将从ChangerDialogFragment 传进来的字符串进行解析，取出是周几重复一次的星期。
     **/
    private fun initViewData() {
        // A missing argument becomes the text "null" through toString, which has no comma and so
        // takes the single-day branch.
        val weekListStr = arguments?.getString("param1").toString()
        mWeekDataList.clear()
        // Builds rows from indices 0 to 6 of getDaysOfWeek, so that array needs at least seven
        // entries; every row starts unchecked.
        for (i in 0..6) {
            var weekData =
                RepeatWeekData(titleStr = ChangerDialogFragment.getDaysOfWeek()[i], btnStatus = false)
            mWeekDataList.add(weekData)
        }

        /**
         *  从ChangerDialogFragment传递进来的字符串 可能是 一次性 有可能是每天 还有可能是 周二,周四,周五
         **/
        if (weekListStr.contains(",")) {
            /** 字符串包含“，” 说明不止一天 **/
            val weekL = weekListStr.split(",").map { it.trim() }
            // For example, "周二, 周四" splits and trims to two titles, and only those two rows are
            // checked; parts that match no title are ignored.
            for (i in mWeekDataList.indices) {
                for (j in weekL.indices) {
                    if (mWeekDataList[i].titleStr == weekL[j]) {
                        mWeekDataList[i].btnStatus = true
                    }
                }
            }
        } else {
            /** 只有一天的情况下，要么就是每天，要么就是一次性 **/
            if (weekListStr == getString(R.string.every_day_str)) {
                /** 每天 **/
                for (i in mWeekDataList.indices) {
                    mWeekDataList[i].btnStatus = true
                }
            } else {
                /** 一次性 **/
                for (i in mWeekDataList.indices) {
                    if (mWeekDataList[i].titleStr == weekListStr) {
                        mWeekDataList[i].btnStatus = true
                    }
                }
            }
        }

    }

    /**
     *@desc 初始化列表
     **/
    private fun initRecyclerAdapter() {
        // Must run after initViewData, because the adapter wraps the list that step filled.
        weekDialogAdapter = WeekDialogAdapter(requireContext(), mWeekDataList)
        val paddingVertical = dpToPx(8)
        binding.weekRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = weekDialogAdapter
            val itemDecoration = NormalItemDecoration()
            // Adds 8dp above and below each row.
            itemDecoration!!.setBounds(0, paddingVertical, 0, paddingVertical)
            addItemDecoration(itemDecoration)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = getDialog()!!.window

        // With both flags off, neither the back key nor a tap outside closes the dialog, so the
        // cancel button is the only built-in way out.
        getDialog()!!.setCancelable(false)
        getDialog()!!.setCanceledOnTouchOutside(false)
        if (window != null) {
            //设置背景
            window.setBackgroundDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_shape_10_color9
                )
            })
            //设置动画效果
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // Integer math on the display size: for a 2000×1200 display, width = 2000*2/5 = 800
            // and height = 1200*3/4 = 900.
            params.width = requireContext().display!!.width * 2 / 5
            params.height = requireContext().display!!.height * 3 / 4
            params.gravity = Gravity.CENTER
            window.attributes = params
        }

    }

    fun setsOnItemClickListener(listener: OnLodeListener) {
        listeners = listener
    }

    interface OnLodeListener {
        fun clickData(statusFlag: ArrayList<RepeatWeekData>)
    }
}
