/*
 * Shows the user's monitor charts in a five-column grid, with a search box, a delete-mode toggle,
 * an add dialog and per-item edit, delete and open actions. onSetEntry wires the views, builds the
 * adapter and asks the presenter for the list. The presenter answers through
 * getCustomerChartsGetCustomerChartsesSuccess, which turns the raw response into MonitorData,
 * keeps it in allData and fills the adapter. Add and delete successes both trigger a fresh load.
 * The search watcher reads allData, and isGroupFlag is kept in step with the adapter's isFlag.
 */
package com.hf.hf_cloud_hd.monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMonitorBinding
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.monitor.chartDetails.ChartDetailsActivity
import com.hf.hf_cloud_hd.monitor.item.MonitorItemViewFragment
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonResponse
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils

private const val ARG_PARAM1 = "param1"
/**
 * Key under which the chosen MonitorData is passed, both in the edit fragment's arguments and in
 * the chart-details intent.
 */
private const val ARG_PARAM2 = "param2"

/**
 * 数据监控
 */
class MonitorFragment : MVPBaseFragment<FragmentMonitorBinding, MonitorPresenter>(),
    MonitorContract.View {
    override fun getViewBinding(): FragmentMonitorBinding {
        return FragmentMonitorBinding.inflate(layoutInflater)
    }


    override fun onSetUpView(savedInstanceState: Bundle?) {

    }

    private lateinit var monitorAddAdapter: MonitorListAdapter
    /**
     * Mirrors monitorAddAdapter.isFlag. The delete button flips both and a touch on the list
     * clears both, so the next button press always takes the opposite state.
     */
    private var isGroupFlag: Boolean = false
    /**
     * Last full list received from the presenter. Search filters against this list rather than the
     * adapter's contents, so both narrowing and widening a query work. It is replaced on every
     * load.
     */
    private var allData: List<MonitorData> = ArrayList()

    override fun onSetEntry() {
        // Created once and captured by the watcher, so it is reused across keystrokes. It is
        // cleared before each filter, and the adapter gets a copy so later clears don't touch what
        // is shown.
        val data = ArrayList<MonitorData>()
        initViewId()
        initRecyclerAdapter()
        // Runs after initRecyclerAdapter because the success callback writes into the lateinit
        // monitorAddAdapter.
        getData()
        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty or whitespace-only text asks the presenter again rather than restoring
            // allData.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                    // 进行搜索逻辑

                    data.clear()
                    // Filters the last full list loaded from the presenter, with a case-sensitive
                    // substring test of name against the trimmed text.
                    if (allData.size > 0) {
                        for (datda in allData) {
                            // Example: the query "Pump" keeps "Pump A" and "Old Pump" but drops
                            // "pump b".
                            if (datda.name.indexOf(_binding.editSearchText.text.toString().trim()) != -1) {
                                data.add(datda)
                            }
                        }
                        // The adapter is only updated when the full list held items; with none, the shown
                        // list stays as it is.
                        monitorAddAdapter.setData(ArrayList(data))
                        monitorAddAdapter.notifyDataSetChanged()
                    }

                } else {
                    getData()
                }
            }
        })
    }

    private fun getData() {
        mPresenter?.getCustomerChartsGetCustomerChartses()
    }

    private fun initViewId() {
        _binding.deleteImageView.setOnClickListener(onClickView())
        _binding.paiImageView.setOnClickListener(onClickView())
        // Any touch that reaches the list hides the keyboard, drops focus from the search box and
        // leaves delete mode.
        _binding.deviceListRecycler.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                var editSearch = false
                event?.let {
                    // Only ACTION_DOWN makes the listener return true. Every other action returns
                    // false and is left to the RecyclerView.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            editSearch = true
                            _binding.editSearchText.clearFocus()
                            val imm =
                                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                _binding.editSearchText.windowToken,
                                0
                            )
                            // Rebinds only when delete mode was on, which avoids a needless full
                            // refresh on every touch.
                            if (monitorAddAdapter.isFlag) {
                                isGroupFlag = false
                                monitorAddAdapter.isFlag = false
                                monitorAddAdapter.notifyDataSetChanged()
                            }
                        }

                    }

                }
                return editSearch
            }

        })
    }


    /**
     * 初始化Recycler数据
     */
    private fun initRecyclerAdapter() {
        monitorAddAdapter = MonitorListAdapter(requireContext())
        val offset = 8.dpToPx()
        val offset1 = 9.dpToPx()
        // Five columns per row. The 8dp and 9dp offsets go to the decoration's bounds, and the
        // last row also gets a bottom offset.
        _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireActivity(), 5)
        _binding.deviceListRecycler.adapter = monitorAddAdapter
        val deviceItemDecoration = NormalItemDecoration()
        deviceItemDecoration.setBounds(offset, offset1, offset, offset1)
        deviceItemDecoration.setLastBottom(true)
        _binding.deviceListRecycler.addItemDecoration(deviceItemDecoration)
        monitorAddAdapter.setsOnItemClickListener(object : MonitorListAdapter.OnItemClickListener {
            override fun onEditClick(monitorData: MonitorData) {
                val fragmentBottom = MonitorItemViewFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ARG_PARAM2, monitorData)
                    }
                }
                // The edit screen opens only when the host activity's layout has a right_fragment
                // container. Otherwise the tap does nothing.
                val rightContainer = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                rightContainer?.let {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .apply {
                            setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            // Placing the transaction on the back stack lets Back bring back the
                            // previous right-hand fragment, with the reverse slide animations.
                            addToBackStack(null) // 添加到返回栈，使可以通过返回键返回到原来的界面
                            replace(
                                it.id,
                                fragmentBottom,
                                fragmentBottom.javaClass.simpleName
                            ) // 替换fragment
                            commit() // 提交事务
                        }
                }
            }

            override fun onDelClick(monitorData: MonitorData) {
                // Deletes by customer_charts_id. The grid changes only after the presenter reports
                // success and the list is reloaded.
                mPresenter?.getCustomerChartsDelCustomerCharts(monitorData.customer_charts_id.toString())
            }

            override fun onItemClick(monitorData: MonitorData) {
                startActivity(
                    Intent(
                        requireActivity(),
                        ChartDetailsActivity::class.java
                    ).apply { putExtra(ARG_PARAM2, monitorData) })
            }

        })
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            when (it) {
                _binding.deleteImageView -> {
                    // The same button both enters and leaves delete mode, and notifyDataSetChanged
                    // redraws every item in the new mode.
                    if (isGroupFlag) {
                        isGroupFlag = false
                        monitorAddAdapter.isFlag = false
                    } else {
                        isGroupFlag = true
                        monitorAddAdapter.isFlag = true
                    }
                    monitorAddAdapter.notifyDataSetChanged()
                }

                _binding.paiImageView -> {
                    // Ignores rapid repeat taps so that two add dialogs are not stacked.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    val editDialogFragment =
                        EditDialogFragment()
                    val bundle = Bundle()
                    // Tells the shared edit dialog that it was opened from the monitor screen.
                    bundle.putString("param1", "monitor")
                    editDialogFragment.setArguments(bundle)
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            // Sends the entered text as the new chart. The list refresh happens in
                            // getCustomerChartsAddCustomerChartsSuccess.
                            mPresenter?.getCustomerChartsAddCustomerCharts(editStr)
                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {

                        }

                    })
                    val ft: FragmentTransaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                }
            }
        }
    }

    override fun getCustomerChartsGetCustomerChartsesSuccess(homeDotResponse: HomeDotResponse) {
        // data is checked at runtime. Gson parses untyped objects into LinkedTreeMap, so each
        // entry is written back to JSON and parsed again as MonitorData.
        if (homeDotResponse.data is ArrayList<*>) {
            val responseList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val list = responseList.map {
                val json = gson.toJson(it)
                gson.fromJson<MonitorData>(json, MonitorData::class.java)
            }
            allData = ArrayList(list)
            // An empty list shows the groupCheckFail view and clears the grid.
            if (list.isNotEmpty()) {
                _binding.groupCheckFail.visibility = View.GONE
                monitorAddAdapter.setData(list)
            } else { // 空白页面
                _binding.groupCheckFail.visibility = View.VISIBLE
                monitorAddAdapter.clearData()
            }
        } else {
            // A response whose data isn't a list is treated as empty. allData is reset, so a later
            // search matches nothing.
            allData = ArrayList()
            _binding.groupCheckFail.visibility = View.VISIBLE
            monitorAddAdapter.clearData()
        }
    }

    override fun getCustomerChartsAddCustomerChartsSuccess(homeDotResponse: MonResponse) {
        // Reloads the whole list. Any text still in the search box is not reapplied to the new
        // result.
        getData()
    }

    override fun getCustomerChartsDelCustomerChartsSuccess() {
        // Same reload as after adding, so the deleted item disappears and the grid shows the full
        // list again.
        getData()
    }
}
