/*
 * Shows one monitoring point's slaves, taken from a DotList argument, as a four-column grid beside
 * a detail panel for the selected slave. A main-looper Handler runs task from onResume until
 * onStop, fetching the slaves through the presenter. Each non-empty result refreshes the grid and
 * reloads the panel. Single clicks pick the slave for the panel, and mListDataBean becomes the
 * target of four setting dialogs. A double click opens DetailUnitFragment in the right container.
 * Each dialog pauses polling while it is open, sends one changed field, and a successful edit
 * triggers an immediate fetch.
 */
package com.hf.hf_cloud_hd.slave

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentPortableDetailsItemBinding
import com.hf.hf_cloud_hd.dialog.DialogUtil
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.network.response.CurrentRule
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.GasDataBean
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.unit.DetailUnitFragment
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.JsonUtil
import java.io.Serializable
import org.json.JSONArray
import com.alibaba.fastjson2.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PortableDetailsItemFragment :
    MVPBaseFragment<FragmentPortableDetailsItemBinding, PortableDetailsItemPresenter>(),
    PortableDetailsItemContract.View {
    /**
     * Filled in onSetEntry before the adapter is created. The adapter reads this same list to map
     * gas codes to names.
     */
    private val mGasDataBean = ArrayList<GasDataBean>()
    /**
     * Read from the "dotListData" argument. Its dot_id and slave string drive every fetch, and its
     * online, gps and add_time feed the adapter, the detail bundle and the panel.
     */
    private var mListsBean: DotList? = null
    /**
     * The slave currently shown in the panel, set only by mRightDataLoad. While it is null, the
     * setting dialogs still open but send nothing.
     */
    var mListDataBean: SlaveData? = null

    private lateinit var portableDetailsItemAdapter: PortableDetailsItemAdapter

    /**
     * Created in onResume, so task and the dialog handlers depend on onResume having run first.
     */
    lateinit var handler: Handler
    /**
     * Slave numbers from the latest non-empty fetch, in response order, handed to
     * DetailUnitFragment as "titleList".
     */
    private var titleList: MutableList<String> = mutableListOf()

    //定时器,轮询获取数据
    val task: Runnable = object : Runnable {
        override fun run() {
            // Re-posting before fetching times the next run from this one, not from when the
            // request returns. The chain ends only when task is removed from handler.
            handler.postDelayed(this, 15 * 1000.toLong()) //每隔15s执行

            getData()
        }
    }

    override fun getViewBinding(): FragmentPortableDetailsItemBinding {

        return FragmentPortableDetailsItemBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // initRecyclerAdapter dereferences mListsBean with !!, so this must run before onSetEntry
        // builds the adapter.
        mListsBean = arguments?.getSerializable("dotListData") as DotList

        get_binding()!!.tabTextView.text = mListsBean?.name + "\n" + mListsBean?.dot_id
    }

    /**
     * Registers the click listeners, loads the gas table, and only then builds the adapter, so the
     * adapter starts with the full gas list. Polling starts separately in onResume.
     */
    override fun onSetEntry() {
        initViewId()
        // Each element of the gas.json asset must have string "name" and "gas" keys, because
        // org.json's getString throws when a key is missing.
        val jsonData: String = JsonUtil.getJson(context, "gas.json")
        val jsonArray = JSONArray(jsonData)
        for (i in 0 until jsonArray.length()) {
            val jo = jsonArray.getJSONObject(i)
            mGasDataBean.add(GasDataBean(jo.getString("name"), jo.getString("gas")))
        }

        initRecyclerAdapter()
    }

    /**
     * 设备详情
     */
    private fun initRecyclerAdapter() {
        // online is read once here, so the adapter's status icons follow the value from the
        // fragment arguments.
        portableDetailsItemAdapter = PortableDetailsItemAdapter(
            requireContext(),
            mGasDataBean,
            mListsBean!!.online
        )
        get_binding()!!.deviceListRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        get_binding()!!.deviceListRecycler.adapter = portableDetailsItemAdapter
        portableDetailsItemAdapter.setsOnItemClickListener(object :
            PortableDetailsItemAdapter.OnItemClickListener {
            override fun onItemClick(mListBean: SlaveData) {
                // A single click moves both the panel and the edit target to the clicked slave.
                mRightDataLoad(mListBean, mListBean.getSlave_num())
            }

            override fun onTwoItemClick(mListBean: SlaveData, position: Int) {
                // Replaces whatever R.id.right_fragment holds and records the change on the back
                // stack, so popping the stack brings this screen back.
                val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
                val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                val f = DetailUnitFragment()
                val bundle = Bundle()
                bundle.putSerializable("titleList", titleList as Serializable)
                bundle.putString("name", mListBean.name)
                bundle.putString("slaveNum", mListBean.getSlave_num())
                bundle.putString("dot_id", mListBean.dot_id)
                bundle.putString("unit", mListBean.getAttribute()?.unit)
                bundle.putString("gps", mListsBean?.gps)
                // "bonline" is true only when online equals 1, the same rule the adapter uses for
                // its icons.
                bundle.putBoolean("bonline", mListsBean?.online == 1)
                bundle.putString("add_time", mListsBean?.add_time)
                bundle.putInt("position", position)
                bundle.putInt("page", 2)
                f.arguments = bundle
                transaction.replace(R.id.right_fragment, f)
                transaction.addToBackStack(null)
                transaction.commit()

            }
        })


    }

    /**
     * 设置监听
     */
    private fun initViewId() {
        // Each view gets its own listener from onClickView, and that listener works out which
        // action to take by comparing the clicked view with the binding's views.
        get_binding()!!.backImageView.setOnClickListener(onClickView())
        get_binding()!!.unitCoeffLayout.setOnClickListener(onClickView())
        get_binding()!!.gpsLayoutView.setOnClickListener(onClickView())
        get_binding()!!.twoLayoutView.setOnClickListener(onClickView())
        get_binding()!!.unitAlarmLayout.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            when (v) {
                get_binding()!!.backImageView -> {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                get_binding()!!.unitCoeffLayout -> {  //点击单位系数，弹出选择框
                    // A tap that BtnClickUtils.isFastDoubleClick flags returns before polling is
                    // paused, so a second dialog is not opened.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // Polling stops while the dialog is open. onHandle posts task again, which
                    // fetches at once and then keeps its interval.
                    handler.removeCallbacks(task)
                    DialogUtil().mStringArrayDialog(requireContext(), arrayOf(
                        R.string.coeff_string1,
                        R.string.coeff_string2,
                        R.string.coeff_string3,
                        R.string.coeff_string4
                    ), object : DialogUtil.StringArrayDialogCallback {
                        override fun onItemClick(string: String?, position: Int) {
                            // The label changes immediately. The next fetch rewrites it from the
                            // slave's stored coefficient in mRightDataLoad.
                            get_binding()!!.rangeTextView.text = string

                            var adapterPosition = -1
                            // position is compared with the same string ids given to the dialog.
                            // coeff_string1 to coeff_string4 become coefficient 0 to 3, which
                            // mRightDataLoad shows as 1.0, 0.1, 0.01 and 0.001. Any other value
                            // leaves -1.
                            when (position) {
                                R.string.coeff_string1 -> {
                                    adapterPosition = 0
                                }
                                R.string.coeff_string2 -> {
                                    adapterPosition = 1
                                }
                                R.string.coeff_string3 -> {
                                    adapterPosition = 2
                                }
                                R.string.coeff_string4 -> {
                                    adapterPosition = 3
                                }
                            }
                            // Only coefficient carries a chosen value, and every other field goes
                            // as "", -1 or a null icon.
                            mListDataBean?.let { mListBean ->
                                mPresenter?.getCustomerDotEditSlave(
                                    mListBean.dot_id,
                                    mListBean.getSlave_num(),
                                    "",
                                    null,
                                    "",
                                    "",
                                    "",
                                    -1,
                                    adapterPosition,
                                    "",
                                    "",
                                    -1
                                )
                            }
                        }

                        override fun onHandle() {
                            handler.post(task)
                        }
                    })
                }
                get_binding()!!.gpsLayoutView -> {  //设置一级报警
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    handler.removeCallbacks(task)
                    // param2 prefills the dialog with the current nether_limit. setOnLoad sends
                    // the typed text as nether_limit alone and then dismisses, and onDismiss
                    // restarts polling.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "error_name")
                    bundle.putString("param2", mListDataBean?.getAttribute()?.nether_limit)
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {

                            mListDataBean?.let { mListBean ->
                                mPresenter?.getCustomerDotEditSlave(
                                    mListBean.dot_id,
                                    mListBean.getSlave_num(),
                                    "",
                                    null,
                                    "",
                                    "",
                                    editStr,
                                    -1,
                                    -1,
                                    "",
                                    "",
                                    -1
                                )
                            }

                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {
                            handler.post(task)
                        }

                    })

                    val ft: FragmentTransaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                }
                get_binding()!!.twoLayoutView -> {  //设置二级报警
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    handler.removeCallbacks(task)
                    // Same flow as the level-one dialog, except the current upper_limit prefills
                    // it and the text is sent as upper_limit, the sixth argument.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "error_name")
                    bundle.putString("param2", mListDataBean?.getAttribute()?.upper_limit)
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {

                            mListDataBean?.let { mListBean ->
                                mPresenter?.getCustomerDotEditSlave(
                                    mListBean.dot_id,
                                    mListBean.getSlave_num(),
                                    "",
                                    null,
                                    "",
                                    editStr,
                                    "",
                                    -1,
                                    -1,
                                    "",
                                    "",
                                    -1
                                )
                            }

                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {
                            handler.post(task)
                        }
                    })
                    val ft: FragmentTransaction =
                        requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                }
                get_binding()!!.unitAlarmLayout -> { //单位报警，选择框

                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    handler.removeCallbacks(task)
                    DialogUtil().mStringArrayDialog(
                        requireContext(),
                        arrayOf(
                            R.string.one_two_alarm_mode,
                            R.string.up_down_alarm_mode,
                            R.string.disable
                        ), object : DialogUtil.StringArrayDialogCallback {
                            override fun onItemClick(string: String?, position: Int) {
                                get_binding()!!.modeTextView.text = string

                                var adapterPosition = -1
                                // Same matching scheme: one_two, up_down and disable become
                                // danger_type 0, 1 and 2, the codes that mRightDataLoad and the
                                // adapter label. Unmatched positions stay -1.
                                when (position) {
                                    R.string.one_two_alarm_mode -> {
                                        adapterPosition = 0
                                    }
                                    R.string.up_down_alarm_mode -> {
                                        adapterPosition = 1
                                    }
                                    R.string.disable -> {
                                        adapterPosition = 2
                                    }
                                }

                                // Sends danger_type as the last argument, with every other field
                                // left as "", -1 or a null icon.
                                mListDataBean?.let { map ->
                                    mPresenter?.getCustomerDotEditSlave(
                                        map.dot_id,
                                        map.getSlave_num(),
                                        "",
                                        null,
                                        "",
                                        "",
                                        "",
                                        -1,
                                        -1,
                                        "",
                                        "", adapterPosition
                                    )
                                }
                            }

                            override fun onHandle() {
                                handler.post(task)
                            }
                        })
                }
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // With no point loaded nothing is requested, though task keeps re-posting itself.
        mListsBean?.let {
            mPresenter?.getCustomerDotGetSlaves(it.dot_id, it.getDotSlaveStr())
        }
    }

    override fun getCustomerDotGetSlavesSuccess(mListBean: SlaveDataResponse) {
        // An empty list leaves the grid, titleList and the panel as they were.
        if (mListBean.data.isNotEmpty()) {

            titleList.clear()
            for (i in mListBean.data) {
                titleList.add(i.getSlave_num())
            }

            portableDetailsItemAdapter.setData(mListBean.data as ArrayList<SlaveData>)
            // Every non-empty poll reloads the right panel with the slave shown before, or the
            // first slave when that one is gone.
            val selected = mListDataBean?.let { sel ->
                mListBean.data.firstOrNull { it.getSlave_num() == sel.getSlave_num() }
            } ?: mListBean.data[0]
            mRightDataLoad(selected, selected.getSlave_num())
        }

    }


    override fun getCustomerDotEditSlaveSuccess() {
        // Refetches right after an edit, so the grid and panel show the saved values without
        // waiting for the next poll.
        getData()
    }


    /**
     * 加载右侧数据
     */
    private fun mRightDataLoad(slaveData: SlaveData, slave_num: String) {
        // Setting this makes the slave the target of every setting dialog.
        mListDataBean = slaveData

        get_binding()!!.gasTextView.text = slaveData.getAttribute()?.gas //气体名称
        get_binding()!!.setNameTextView.text = slaveData.getAttribute()?.max //量程
        get_binding()!!.authorizationTextView.text = slaveData.getAttribute()?.unit  //单位名称
        // current_rule is converted only when it is a fastjson2 JSONObject: Gson serializes it and
        // reads it back as CurrentRule. Coefficient n shows 10 to the power -n, so 2 becomes
        // "0.01". Values outside 0 to 3, or a current_rule of another type, leave rangeTextView
        // unchanged.
        if (slaveData.getAttribute()?.current_rule is JSONObject) {
            val gson = Gson()
            val mListBean: CurrentRule =
                gson.fromJson(gson.toJson(slaveData.getAttribute()?.current_rule), CurrentRule::class.java)
            when (mListBean.coefficient.toInt()) {
                0 -> {
                    get_binding()!!.rangeTextView.text = "1.0" //单位系数
                }
                1 -> {
                    get_binding()!!.rangeTextView.text = "0.1" //单位系数
                }
                2 -> {
                    get_binding()!!.rangeTextView.text = "0.01" //单位系数
                }
                3 -> {
                    get_binding()!!.rangeTextView.text = "0.001" //单位系数
                }
            }
        }
        get_binding()!!.setAddressTextView.text = slaveData.getAttribute()?.nether_limit  //一级报警
        get_binding()!!.setGpsTextView.text = slaveData.getAttribute()?.upper_limit  //二级报警

        // Type 1 uses the _str label texts, while 0 and 2 use the _value texts. Any other value,
        // null included, leaves both labels and modeTextView unchanged.
        when (slaveData.getAttribute()?.danger_type) {
            0 -> {
                get_binding()!!.cycleOneText.text = getString(R.string.level1_alarm_value)
                get_binding()!!.cycleTwoText.text = getString(R.string.level2_alarm_value)
                get_binding()!!.modeTextView.text = resources.getString(R.string.one_two_alarm_mode)
            }
            1 -> {
                get_binding()!!.cycleOneText.text = getString(R.string.level1_alarm_str)
                get_binding()!!.cycleTwoText.text = getString(R.string.level2_alarm_str)
                get_binding()!!.modeTextView.text = resources.getString(R.string.up_down_alarm_mode)
            }
            2 -> {
                get_binding()!!.cycleOneText.text = getString(R.string.level1_alarm_value)
                get_binding()!!.cycleTwoText.text = getString(R.string.level2_alarm_value)
                get_binding()!!.modeTextView.text = resources.getString(R.string.disable)  ///报警模式 取消
            }
        }

        get_binding()!!.setSlaveNumText.text = slave_num
        get_binding()!!.deviceDotText.text = slaveData.dot_id

        // The time comes from the point, not the slave, so every slave shows the same value.
        get_binding()!!.timeViewText.text = mListsBean?.add_time
        get_binding()!!.signalText.text = slaveData.dynamic_pool.getSignalText() //信号强度

    }

    override fun onResume() {
        super.onResume()
        //开启定时器
        if (!::handler.isInitialized) handler = Handler(Looper.getMainLooper())
        // Removing first keeps a single polling chain if onResume runs again without an onStop in
        // between. post then runs task immediately.
        handler.removeCallbacks(task)
        handler.post(task)

    }

    /**
     * Polling runs only while the fragment is started. Once stopped, it resumes with an immediate
     * fetch on the next onResume.
     */
    override fun onStop() {
        super.onStop()
        //取消定时器
        handler.removeCallbacks(task)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //取消定时器
        handler.removeCallbacks(task)
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消定时器
        handler.removeCallbacks(task)
    }
}
