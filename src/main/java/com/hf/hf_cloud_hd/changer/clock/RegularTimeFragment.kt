/*
 * Shows and manages the scheduled timers for one way of one slave under a dot, reading way,
 * slave_num, dot_id and name from the fragment arguments. onSetUpView must run before onSetEntry,
 * which wires the buttons and builds the adapter over mListData. Every resume, and each successful
 * add, edit or delete through the presenter, refetches the timers. The success callback then
 * rebuilds mListData in place and notifies the adapter. isFlag and the adapter's flag together
 * track delete mode, which is switched off before an add or edit dialog opens.
 */
package com.hf.hf_cloud_hd.changer.clock

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentRegularTimeViewBinding
import com.hf.hf_cloud_hd.dialog.changer.ChangerDialogFragment
import com.hf.hf_cloud_hd.dialog.changer.ChangerDialogFragment2
import com.hf.hf_cloud_hd.network.response.CircuitData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils

class RegularTimeFragment : MVPBaseFragment<FragmentRegularTimeViewBinding, RegularTimePresenter>(),
    RegularTimeContract.View {
    /**
     * The adapter receives this same list instance, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    private val mListData = mutableListOf<CircuitData>()

    /**
     * RecyclerView 勾选数据移除
     */
    private lateinit var regularTimeAdapter: RegularTimeAdapter
    override fun getViewBinding(): FragmentRegularTimeViewBinding =
        FragmentRegularTimeViewBinding.inflate(layoutInflater)

    /**
     * Stays -1 when the "way" argument is missing, and then only timers whose way is -1 pass the
     * filter.
     */
    var way: Int = -1
    lateinit var slave_num: String
    lateinit var dot_id: String
    private lateinit var name: String
    override fun onSetUpView(savedInstanceState: Bundle?) {
        way = arguments?.getInt("way", -1) ?: -1
        // toString on a null result gives the text "null", so a missing argument does not throw
        // here but matches no real slave number.
        slave_num = arguments?.getString("slave_num").toString()
        dot_id = arguments?.getString("dot_id").toString()
        name = arguments?.getString("name").toString()
    }

    override fun onSetEntry() {
        _binding.apply {
            tabTextView.text = "$name\n$dot_id"
            backImageView.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
            addImageView.setOnClickListener {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Delete mode is turned off before the add dialog opens, keeping isFlag and the
                // adapter's flag in step.
                if (regularTimeAdapter.isFlags()) {
                    isFlag = false
                    regularTimeAdapter.setFlag(false)
                    regularTimeAdapter.notifyDataSetChanged()
                }
                val changerDialogFragment = ChangerDialogFragment()

                changerDialogFragment.setOnLoadDataListener(
                    object : ChangerDialogFragment.OnLoadDataListener {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onLoadData(name: String, do_command: String, do_num: Int, cron: String) {
                            // Nothing is added locally; the list changes only when
                            // getCustomerDotAddDotSlaveTimerSuccess refetches.
                            mPresenter?.getCustomerDotAddDotSlaveTimer(
                                dot_id, slave_num, way, name, do_command, do_num, cron,
                            )
                            changerDialogFragment.dismiss()
                        }
                    },
                )
                // The dialog is added under the tag "changer_dialog" in the activity's fragment
                // manager.
                val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                ft.add(changerDialogFragment, "changer_dialog")
                ft.commit()
            }
            deleteImageView.setOnClickListener {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                // Delete mode toggles only when the adapter has rows; with no rows a warning toast
                // is shown and the flag is left unchanged.
                if (regularTimeAdapter.getData().size > 0) {
                    if (isFlag) {
                        isFlag = false
                        regularTimeAdapter.setFlag(false)
                    } else {
                        isFlag = true
                        regularTimeAdapter.setFlag(true)
                    }
                    regularTimeAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.showWarningTips(R.string.no_data_text)
                }
            }
            deviceListRecycler.setOnTouchListener(
                object : View.OnTouchListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // A down press while delete mode is on turns it off. Other actions return
                        // false and are not consumed.
                        if (event == null) return false

                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                if (regularTimeAdapter.isFlags()) {
                                    isFlag = false
                                    regularTimeAdapter.setFlag(false)
                                    regularTimeAdapter.notifyDataSetChanged()
                                }
                            }
                            else -> return false
                        }
                        return true
                    }
                },
            )
            // Built last, but the listeners above use regularTimeAdapter only when they fire,
            // after this lateinit field is set.
            initRecyclerAdapter()
        }
    }

    /**
     * 初始化数据列表（线路）
     */
    private fun initRecyclerAdapter() {
        regularTimeAdapter = RegularTimeAdapter(
            context = requireActivity(),
            mListData = mListData,
            way = way,
        )
        val dp8 = 8.dpToPx()
        _binding.deviceListRecycler.apply {
            // Four columns, with an 8dp bound on every side of each item.
            layoutManager = GridLayoutManager(requireActivity(), 4)
            adapter = regularTimeAdapter
            val normalItemDecoration =
                NormalItemDecoration().apply {
                    setBounds(
                        dp8,
                        dp8,
                        dp8,
                        dp8,
                    )
                }
            addItemDecoration(normalItemDecoration)
        }
        regularTimeAdapter.setOnLoadDataListener(
            object : RegularTimeAdapter.OnLoadDataListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onClickData(data: CircuitData) {
                    // Tapping an item first leaves delete mode, then opens the edit dialog for
                    // that item.
                    if (regularTimeAdapter.isFlags()) {
                        isFlag = false
                        regularTimeAdapter.setFlag(false)
                        regularTimeAdapter.notifyDataSetChanged()
                    }

                    val changerDialogFragment = ChangerDialogFragment2()
                    changerDialogFragment.setOnLoadDataListener(
                        object : ChangerDialogFragment2.OnLoadDataListener {
                            @SuppressLint("NotifyDataSetChanged")
                            override fun onLoadData(
                                name: String,
                                do_command: String,
                                do_num: Int,
                                cron: String
                            ) {
                                // The edit targets data.dot_slave_timer_id and keeps this screen's
                                // dot, slave and way; the refetch happens on success.
                                mPresenter?.getCustomerDotEditDotSlaveTimer(
                                    data.dot_slave_timer_id, dot_id, slave_num, way, name, do_command, do_num, cron
                                )
                                changerDialogFragment.dismiss()
                            }
                        },
                    )

                    val args = Bundle()
                    // The tapped item is handed to the edit dialog as a Serializable under
                    // "dataList".
                    args.putSerializable("dataList", data)
                    changerDialogFragment.arguments = args

                    val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(changerDialogFragment, "changer_dialog")
                    ft.commit()
                }

                override fun onClickDel(id: Int) {
                    // The id comes from the adapter; the row disappears only after
                    // getCustomerDotDelDotSlaveTimerSuccess refetches.
                    mPresenter?.getCustomerDotDelDotSlaveTimer(id)
                }
            },
        )
    }

    /**
     * 获取定时预约数据
     */
    private fun getData() {
        // Fetches timers for the whole dot; filtering by way and slave_num happens in
        // getDotSlaveTimersSuccess.
        mPresenter?.getDotSlaveTimers(dot_id)
    }

    /**
     * Mirrors the adapter's delete flag, and every change here is paired with setFlag.
     */
    private var isFlag = false
    override fun getDotSlaveTimersSuccess(homeDotResponse: HomeDotResponse) {
        _binding.apply {
            // Clearing first means a response without a list leaves an empty grid behind the
            // failure group.
            mListData.clear()
            // 是否获取到数据
            if (homeDotResponse.data !is ArrayList<*>) {
                groupCheckFail.visibility = View.VISIBLE
            } else {
                groupCheckFail.visibility = View.GONE
                // Gson parses untyped JSON objects into LinkedTreeMap, so each one is written back
                // to JSON and parsed again as CircuitData.
                val circuitList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
                val gson = Gson()
                val mCircuitData: List<CircuitData> =
                    circuitList.map { gson.fromJson(gson.toJson(it), CircuitData::class.java) }

                var listsL = ArrayList<CircuitData>()
                if (mCircuitData.isNotEmpty()) {
                    for (i in mCircuitData.indices) {
                        // Only timers for this screen's way and slave_num are kept.
                        if (mCircuitData[i].way == way && mCircuitData[i].slave_num == slave_num) {
                            listsL.add(mCircuitData[i])
                        }
                    }
                }
                var lists = ArrayList<CircuitData>()
                for (i in listsL.indices) {
                    // Type 1 timers form the first, time-sorted block. Type 0 timers are appended
                    // after them in server order, and any other type is dropped.
                    if (listsL[i].type == 1) {
                        lists.add(listsL[i])
                    }
                }
                //冒泡排序
                for (i in 0 until lists.size - 1) {
                    for (j in 0 until lists.size - i - 1) {
                        // Sorts ascending by hour, then by minute. It swaps only when strictly
                        // greater, so equal times keep their order. Example: 8:30, 7:45, 8:05
                        // becomes 7:45, 8:05, 8:30.
                        if (lists[j].cronDic().hour.toInt() == lists[j + 1].cronDic().hour.toInt()) {
                            if (lists[j].cronDic().minute.toInt() > lists[j + 1].cronDic().minute.toInt()) {
                                val temp = lists[j]
                                lists[j] = lists[j + 1]
                                lists[j + 1] = temp
                            }
                        } else {
                            if (lists[j].cronDic().hour.toInt() > lists[j + 1].cronDic().hour.toInt()) {
                                val temp = lists[j]
                                lists[j] = lists[j + 1]
                                lists[j + 1] = temp
                            }
                        }
                    }
                }
                // The sorted type 1 block goes in before the type 0 block.
                mListData.addAll(lists)

                var listsA = ArrayList<CircuitData>()
                for (i in listsL.indices) {
                    if (listsL[i].type == 0) {
                        listsA.add(listsL[i])
                    }
                }
                mListData.addAll(listsA)
                // 加载数据到RecyclerView
                if (mListData.size > 0) {
                    // An empty result after filtering shows the same failure group as a missing
                    // list.
                    groupCheckFail.visibility = View.GONE
                } else {
                    groupCheckFail.visibility = View.VISIBLE
                }
            }
            // Runs in both branches, so a failed load also clears the grid.
            regularTimeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each successful delete, add or edit reloads from the server instead of patching mListData.
     */
    override fun getCustomerDotDelDotSlaveTimerSuccess() {
        getData()
    }

    override fun getCustomerDotAddDotSlaveTimerSuccess() {
        getData()
    }

    override fun getCustomerDotEditDotSlaveTimerSuccess() {
        getData()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so returning from another screen refreshes the list.
        getData()
    }
}
