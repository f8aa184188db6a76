/*
 * Shows one dot's slaves as a four-column card grid next to a panel with the selected slave's
 * settings, and keeps both up to date by polling. task runs getData every 15 seconds. getData asks
 * the presenter for the dot, getCustomerDotGetDotSuccess then asks for its slaves, and
 * getCustomerDotGetSlavesSuccess sorts them by the saved sortIndex, reapplies any search text and
 * reloads the panel. The panel's rows open dialogs that edit mListDataBean one field at a time;
 * polling stops before a dialog opens and is reposted from the dialog's callback. Each successful
 * edit or delete triggers getData again, while slaveBean keeps the latest unfiltered list so
 * sorting and searching can rebuild the cards without a request.
 */
package com.hf.hf_cloud_hd.details

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.changer.CircuitChangerFragment
import com.hf.hf_cloud_hd.databinding.FragmentDeviceDetailsBinding
import com.hf.hf_cloud_hd.dialog.DialogUtil
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.CurrentRule
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.unit.DetailUnitFragment
import com.hjq.permissions.XXPermissions
import com.mapbox.geojson.Point
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.PreferencesUtils
import com.zw.mvpbase.util.ToastUtils
import java.io.File
import java.io.Serializable

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeviceDetailsFragment : MVPBaseFragment<FragmentDeviceDetailsBinding, DeviceDetailsPresenter>() , DeviceDetailsContract.View {

    //卡片适配器
    private var deviceDetailsAdapter: DeviceDetailsAdapter? = null

    //数据bean
    private var mListsBean: DotList? = null

    /**
     * The slave shown in the right panel. Every edit dialog reads its defaults from it and sends
     * its dot_id and slave number. It is null until the first slaves response or tap.
     */
    private var mListDataBean: SlaveData? = null

    /**
     * Mirrors the adapter's delete mode, so the delete button and a press on the list can toggle
     * it off.
     */
    private var isFlag = false
    /**
     * The dot from the latest getDot response. Its gps, content and dot_slaves feed the panel and
     * slaveNum.
     */
    private var dotListData: DotList? = null

    /**
     * The latest slaves as the server returned them, unsorted and unfiltered. Sorting and
     * searching rebuild the cards from this list without a request.
     */
    private var slaveBean: List<SlaveData>? = null

    /**
     * Main-thread handler that carries task; calling removeCallbacksAndMessages(null) on it is how
     * polling stops.
     */
    var handler: Handler? = null

    /**
     * Current sort order, 0 to 4, read from and written to the preference key "sortIndex".
     */
    private var sortIndex = 0

    /**
     * Slave numbers of the dot minus those of positive-code slaves. It is rebuilt on each slaves
     * response and handed to the detail screen as titleList.
     */
    private var slaveNum: MutableList<String> = mutableListOf()

    /**
     * Kept so a slaves response can rerun the search over fresh data.
     */
    private var searchWatcher: TextWatcher? = null


    override fun getViewBinding(): FragmentDeviceDetailsBinding {
        return FragmentDeviceDetailsBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The dot must be in the arguments under "dotListData"; if it is missing, the non-null
        // cast throws.
        mListsBean = arguments?.getSerializable("dotListData") as DotList
        _binding.tabTextView.text = mListsBean?.name + "\n" + mListsBean?.dot_id
        initViewId()
    }

    private fun initViewId() {
        // All ten rows share one dispatcher from onClickView, which tells them apart by comparing
        // views.
        _binding.backImageView.setOnClickListener(onClickView())
        _binding.paiImageView.setOnClickListener(onClickView())
        _binding.deleteImageView.setOnClickListener(onClickView())
        _binding.iconLayoutView.setOnClickListener(onClickView())
        _binding.nameLayoutView.setOnClickListener(onClickView())
        _binding.xLayoutView.setOnClickListener(onClickView())
        _binding.oneLayoutView.setOnClickListener(onClickView())
        _binding.twoLayoutView.setOnClickListener(onClickView())
        _binding.unitAlarmLayout.setOnClickListener(onClickView())
        _binding.addressLayout.setOnClickListener(onClickView())

        //编辑框输入监听事件
        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit of the search box, and is also called directly after each slaves
            // response.
            override fun afterTextChanged(s: Editable?) {
                //内容不为空时过滤
                if (!TextUtils.isEmpty( _binding.editSearchText.text.toString().trim() ) ){
                    val slaveDataList = mutableListOf<SlaveData>()
                    // With no slaves loaded, the cards are left as they are.
                    if (slaveBean?.size?:0 > 0 ){
                        for (slaveData in slaveBean!!) {
                            val nameStr = slaveData.name
                            val slaveNumStr = slaveData.getSlave_num()
                            val nameStr2 = slaveData.slave_name
                            // A slave is kept when its name, slave number or slave_name is null,
                            // or when any of the three contains the trimmed query, ignoring case.
                            // The last test also tries the untrimmed text against name. For
                            // example, " Pump " keeps a slave named "Water pump 2" through the
                            // trimmed "pump".
                            if (nameStr == null || slaveNumStr == null || nameStr2 == null || nameStr.lowercase().contains(
                                    _binding.editSearchText.text.toString().trim()
                                        .lowercase()
                                ) || slaveNumStr.lowercase().contains(
                                    _binding.editSearchText.text.toString().trim()
                                        .lowercase()
                                ) || nameStr2.lowercase().contains(
                                    _binding.editSearchText.text.toString().trim()
                                        .lowercase()
                                ) || nameStr.lowercase().contains(
                                    _binding.editSearchText.text.toString().lowercase())
                            ) {
                                slaveDataList.add(slaveData)
                            }
                        }
                        // setData moves the highlight to the first match. The filtered list stays
                        // until the text changes or a refresh arrives.
                        deviceDetailsAdapter?.setData(slaveDataList)
                    }

                } else {
                    // An empty box refetches the dot instead of restoring the cards locally; the
                    // sorted list returns when the slaves response arrives.
                    getData()
                }
            }
        }.also { searchWatcher = it })

        // A press on the list hides the keyboard and, if delete mode is on, turns it off in both
        // the fragment and the adapter. Returning true claims the press; every other action
        // returns false.
        _binding.deviceListRecycler.setOnTouchListener { v, event ->
            //按下时收起键盘
            if (event?.action == MotionEvent.ACTION_DOWN) {
                _binding.editSearchText.clearFocus()
                @SuppressLint("ServiceCast") val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(_binding.editSearchText.windowToken, 0)

                // 触摸列表时关闭删除状态
                if (deviceDetailsAdapter?.isFlag?:false) {
                    isFlag = false
                    deviceDetailsAdapter?.isFlag = false
                    deviceDetailsAdapter?.notifyDataSetChanged()
                }
                return@setOnTouchListener true
            }
            false
        }
    }


    /**
     * Reposts itself before fetching, so a single post keeps a fetch running every 15 000 ms until
     * removeCallbacksAndMessages(null) empties the queue.
     */
    val task:Runnable = object:Runnable {
        override fun run() {
            handler?.postDelayed(this, 15000 )//每15秒刷新一次
            getData()
        }
    }

    private fun getData() {
        // Rereads sortIndex so the next slaves response sorts with the saved choice. Nothing is
        // sent while mListsBean is null.
        sortIndex = PreferencesUtils.getInt(requireContext(), "sortIndex", 0)
        mListsBean?.let {
            mPresenter?.getCustomerDotGetDot(it.dot_id)
        }
    }

    override fun onSetEntry() {
        handler = Handler(Looper.getMainLooper())
        // Posted rather than run, so the first fetch comes after this method has built and
        // attached the adapter.
        handler!!.post(task)

        //tab卡片
        deviceDetailsAdapter = mListsBean?.let {
            DeviceDetailsAdapter(requireActivity(), it.online)
        }
        _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireActivity(), 4)
        _binding.deviceListRecycler.adapter = deviceDetailsAdapter

        _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        _binding.deviceListRecycler.adapter = deviceDetailsAdapter
        if (deviceDetailsAdapter != null) {
            deviceDetailsAdapter?.setsOnItemClickListener(object : DeviceDetailsAdapter.OnItemClickListener{
                // Deletes by the card's slave number; on success, getData runs through
                // getCustomerDotAddOrDelSuccess.
                override fun onDelItemClick(dot_Id: String, slave_id: String) {
                    mPresenter?.getCustomerDotDelSlave(
                        dot_Id, slave_id
                    )
                }

                // A single tap shows that slave in the panel; the adapter has already moved the
                // highlight.
                override fun onItemClick(listsBean: SlaveData) {
                    //右侧数据刷新
                    mRightDataLoad(listsBean, listsBean.getSlave_num())
                }

                // A double tap opens a detail screen in right_fragment on the back stack:
                // CircuitChangerFragment for a positive-code slave, DetailUnitFragment otherwise.
                override fun onTwoItemClick(slaveData: com.hf.hf_cloud_hd.network.response.SlaveData, position: Int) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        )
                    val classFragment: Fragment = if (slaveData.code > 0) {
                        CircuitChangerFragment()
                    } else {
                        DetailUnitFragment()
                    }
                    val bundle = Bundle()
                    // slaveNum itself goes as titleList, so the detail screen sees only slaves
                    // without a positive code.
                    bundle.putSerializable("titleList", slaveNum as Serializable)
                    bundle.putString("name", mListsBean?.name)
                    bundle.putString("slaveNum", slaveData.getSlave_num())
                    bundle.putString("dot_id", mListsBean?.dot_id)
                    bundle.putString("unit", slaveData.getAttribute()?.unit)
                    bundle.putString("gps", mListsBean?.gps)
                    bundle.putBoolean("bonline", mListsBean?.online == 1)
                    bundle.putString("add_time", mListsBean?.add_time)
                    // position is 0 whenever slaveNum has exactly one entry; otherwise it is the
                    // card's index in the adapter's current list, which may be sorted or filtered.
                    val size = slaveNum.size //获取集合个数
                    if (size == 1) {
                        bundle.putInt("position", 0)
                    } else {
                        bundle.putInt("position", position)
                    }
                    bundle.putInt("page", 2)
                    classFragment.arguments = bundle
                    // replace together with addToBackStack lets back return to the earlier content
                    // of right_fragment.
                    fragmentTransaction.replace(R.id.right_fragment, classFragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }

            })
        }
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (v == _binding.backImageView) {
                requireActivity().supportFragmentManager.popBackStack()
            } else if (v == _binding.paiImageView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }

                // Each tap advances to the next of five orders (0 alarm, 1 number, 2 online, 3
                // gas, 4 name), wrapping from 4 back to 0. The branch shows a toast, swaps the
                // icon, saves the index and re-sorts slaveBean, so a later slaves response keeps
                // this order.
                sortIndex++
                sortIndex %= 5
                when (sortIndex) {
                    0 -> {
                        ToastUtils.showSuccessTips(R.string.sort_by_alarm)
                        _binding.paiImageView.setImageResource(R.mipmap.sort_alarm)
                        sort_alarm()
                        PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                    }
                    1 -> {
                        ToastUtils.showSuccessTips(R.string.sort_by_num)
                        _binding.paiImageView.setImageResource(R.mipmap.sort_num)
                        PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                        sort_num()
                    }
                    2 -> {
                        ToastUtils.showSuccessTips(R.string.sort_by_online)
                        _binding.paiImageView.setImageResource(R.mipmap.sort_status)
                        PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                        sort_online()
                    }
                    3 -> {
                        ToastUtils.showSuccessTips(R.string.sort_by_gas)
                        _binding.paiImageView.setImageResource(R.mipmap.sort_gas)
                        PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                        sort_gas()
                    }
                    4 -> {
                        ToastUtils.showSuccessTips(R.string.sort_by_name)
                        _binding.paiImageView.setImageResource(R.mipmap.sort_name)
                        PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                        sort_name()
                    }
                }
            } else if (v == _binding.deleteImageView) {
               // Needs the adapter. With at least one card it flips delete mode in both places and
               // redraws; with none it only shows a warning.
               val count = deviceDetailsAdapter?.dataCount!!
                if (count > 0) {
                    if (isFlag) {
                        isFlag = false
                        deviceDetailsAdapter?.isFlag = false
                    } else {
                        isFlag = true
                        deviceDetailsAdapter?.isFlag = true
                    }
                    deviceDetailsAdapter?.notifyDataSetChanged()
                } else {
                    ToastUtils.showWarningTips(R.string.no_data_text)
                }
            } else if (v == _binding.iconLayoutView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }

                // Polling stops only once the permissions are granted, just before the dialog
                // opens, and the dialog's onDismiss posts it again.
                XXPermissions.with(requireActivity())
                    .permission(MainActivity.imagePermissions)
                    .interceptor(PermissionInterceptor())
                    .request { _: List<String>, all: Boolean ->
                        if (!all) {
                            return@request
                        }
                        handler?.removeCallbacksAndMessages(null)
                        //头像
                        val dialogUserAuthPicFragment = DialogUserAuthPicFragment()
                        val bundle = Bundle()
                        bundle.putInt("param1", -1)
                        dialogUserAuthPicFragment.arguments = bundle
                        dialogUserAuthPicFragment.setsOnItemClickListener(object :
                            DialogUserAuthPicFragment.OnLodeListener {
                            override fun userLoadData(file: File) {
                                mListDataBean?.let {
                                    // Each edit call sends only the field its dialog changed,
                                    // leaving the other strings empty and the Int fields at -1;
                                    // here the chosen file goes as icon. Nothing is sent while no
                                    // slave is in the panel, but the dialog still closes.
                                    mPresenter?.getCustomerDotEditSlave(
                                        it.dot_id,it.getSlave_num(), "",
                                        file, "", "", "",
                                        -1, -1, "", "", -1
                                    )
                                }
                                dialogUserAuthPicFragment.dismiss()
                            }

                            override fun onDismiss() {
                                handler?.post(task)
                            }
                        })
                        val supportFragmentManager_auth =
                            requireActivity().supportFragmentManager
                        val tr_auth = supportFragmentManager_auth.beginTransaction()
                        tr_auth.add(dialogUserAuthPicFragment, "icon")
                        tr_auth.commit()
                    }
            } else if (v == _binding.nameLayoutView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // Polling stops before the name dialog opens. setOnLoad sends the new name, and
                // onDismiss reposts task.
                handler?.removeCallbacksAndMessages(null)
                val editDialogFragment = EditDialogFragment() //编辑名称
                val bundle1 = Bundle()
                bundle1.putString("param1", "device_name") //类型
                // The dialog opens with the current name, or with none when no slave is in the
                // panel.
                bundle1.putString("param2", mListDataBean?.name) //默认数据
                editDialogFragment.arguments = bundle1
                editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                    override fun setOnLoad(editStr: String, flag: String) {
                        mListDataBean?.let {
                            mPresenter?.getCustomerDotEditSlave(
                                it.dot_id,it.getSlave_num(), editStr, null, "", "", "",
                                -1, -1, "", "", -1
                            )
                        }
                        editDialogFragment.dismiss() //关闭
                    }

                    override fun onDismiss() {
                        handler?.post(task)
                    }
                })
                val supportFragmentManager_auth_name =
                    requireActivity().supportFragmentManager
                val tr_auth_name = supportFragmentManager_auth_name.beginTransaction()
                tr_auth_name.add(
                    editDialogFragment,
                    "edit"
                )
                tr_auth_name.commit()
            } else if (v == _binding.xLayoutView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                handler?.removeCallbacksAndMessages(null)
                // Rows 1 to 4 map to rule ids 0 to 3, sent as coefficient. mRightDataLoad shows
                // those ids as 1.0, 0.1, 0.01 and 0.001, so picking coeff_string3 sends 2 and the
                // panel later reads 0.01. An unmatched tag sends -1.
                DialogUtil().mStringArrayDialog(requireContext(), arrayOf(R.string.coeff_string1,
                    R.string.coeff_string2,R.string.coeff_string3,R.string.coeff_string4),
                    object :
                        DialogUtil.StringArrayDialogCallback {
                        override fun onItemClick(text: String?, tag: Int) {
                            // The row shows the pick at once; a refresh rewrites it when
                            // current_rule holds a coefficient from 0 to 3.
                            _binding.coefficientTextView.text = text
                            var current_rule_id = -1
                            if (tag == R.string.coeff_string1) {
                                current_rule_id = 0
                            } else if (tag == R.string.coeff_string2) {
                                current_rule_id = 1
                            } else if (tag == R.string.coeff_string3) {
                                current_rule_id = 2
                            } else if (tag == R.string.coeff_string4) {
                                current_rule_id = 3
                            }
                            mListDataBean?.let {
                                mPresenter?.getCustomerDotEditSlave(
                                    it.dot_id,it.getSlave_num(), "", null, "", "",
                                    "", -1, current_rule_id, "", "", -1
                                )
                            }
                        }

                        override fun onHandle() {
                            handler?.post(task)
                        }
                    })
            } else if (v == _binding.oneLayoutView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                handler?.removeCallbacksAndMessages(null)
                // The lower limit row sends its text as nether_limit, with the current
                // nether_limit as the default.
                val editDialogFragment = EditDialogFragment() //编辑下限值
                val bundle1 = Bundle()
                bundle1.putString("param1", "error_name") //类型
                bundle1.putSerializable("param2", mListDataBean?.getAttribute()?.nether_limit) //默认数据
                editDialogFragment.arguments = bundle1
                editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                    override fun setOnLoad(editStr: String, flag: String) {
                        mListDataBean?.let {
                            mPresenter?.getCustomerDotEditSlave(
                                it.dot_id,it.getSlave_num(), "", null, "", "", editStr,
                                -1, -1, "", "", -1
                            )
                        }
                        editDialogFragment.dismiss() //关闭
                    }

                    override fun onDismiss() {
                        handler?.post(task)
                    }
                })
                val supportFragmentManager_auth_name =
                    requireActivity().supportFragmentManager
                val tr_auth_name = supportFragmentManager_auth_name.beginTransaction()
                tr_auth_name.add(
                    editDialogFragment,
                    "edit"
                )
                tr_auth_name.commit()
            } else if (v == _binding.twoLayoutView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                handler?.removeCallbacksAndMessages(null)
                // The upper limit row sends its text as upper_limit. With no attribute, the
                // default text is "null", from toString.
                val editDialogFragment = EditDialogFragment() //编辑上限值
                val bundle1 = Bundle()
                bundle1.putString("param1", "error_name") //类型
                bundle1.putString("param2", mListDataBean?.getAttribute()?.upper_limit.toString()) //默认数据
                editDialogFragment.arguments = bundle1
                editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                    override fun setOnLoad(editStr: String, flag: String) {
                        mListDataBean?.let {
                            mPresenter?.getCustomerDotEditSlave(
                                it.dot_id,it.getSlave_num(), "", null, "", editStr, "",
                                -1, -1, "", "", -1
                            )
                        }
                        editDialogFragment.dismiss() //关闭
                    }

                    override fun onDismiss() {
                        handler?.post(task)
                    }
                })
                val supportFragmentManager_auth_name =
                    requireActivity().supportFragmentManager
                val tr_auth_name = supportFragmentManager_auth_name.beginTransaction()
                tr_auth_name.add(
                    editDialogFragment,
                    "edit"
                )
                tr_auth_name.commit()
            } else if (v == _binding.unitAlarmLayout) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                handler?.removeCallbacksAndMessages(null)
                // Alarm modes map to danger_type 0, 1 and 2, the same values mRightDataLoad reads
                // back to label the limit rows.
                DialogUtil().mStringArrayDialog(requireContext(), arrayOf(
                    R.string.one_two_alarm_mode,
                    R.string.up_down_alarm_mode,R.string.disable),
                    object :
                        DialogUtil.StringArrayDialogCallback {
                        override fun onItemClick(text: String?, tag: Int) {
                            _binding.unitAlarmModeText.text = text
                            var current_rule_id = -1
                            if (tag == R.string.one_two_alarm_mode) {
                                current_rule_id = 0
                            } else if (tag == R.string.up_down_alarm_mode) {
                                current_rule_id = 1
                            } else if (tag == R.string.disable) {
                                current_rule_id = 2
                            }
                            mListDataBean?.let {
                                mPresenter?.getCustomerDotEditSlave(
                                    it.dot_id,it.getSlave_num(), "", null, "", "",
                                    "", -1, -1, "", "", current_rule_id
                                )
                            }
                        }

                        override fun onHandle() {
                            handler?.post(task)
                        }
                    })
            } else if (v == _binding.addressLayout) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                handler?.removeCallbacksAndMessages(null)
                // The default address is the slave's own position when it is set. Otherwise the
                // default is the dot's content, and the dialog opens only when the dot's gps
                // splits on commas into exactly two parts. Either way, the entered text is sent as
                // position.
                if (TextUtils.isEmpty(mListDataBean?.position)){
                    val gpsArr:List<String> = mListsBean?.gps?.split(",")?: mutableListOf()
                    if (!TextUtils.isEmpty(mListsBean?.gps) && gpsArr.size == 2){
                        val point = Point.fromLngLat(gpsArr[0].toDouble(),gpsArr[1].toDouble())
                        val editDialogFragment = EditDialogFragment() //编辑地址
                        val bundle1 = Bundle()
                        bundle1.putString("param1", "gps_address_name") //类型
                        bundle1.putString("param2",  mListsBean?.content) //默认数据
                        editDialogFragment.arguments = bundle1
                        editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                            override fun setOnLoad(editStr: String, flag: String) {
                                mListDataBean?.let {
                                    mPresenter?.getCustomerDotEditSlave(
                                        it.dot_id,it.getSlave_num(), "", null, editStr, "", "",
                                        -1, -1, "", "", -1
                                    )
                                }
                                editDialogFragment.dismiss() //关闭
                            }

                            override fun onDismiss() {
                                handler?.post(task)
                            }
                        })
                        val supportFragmentManager_auth_name =
                            requireActivity().supportFragmentManager
                        val tr_auth_name = supportFragmentManager_auth_name.beginTransaction()
                        tr_auth_name.add(
                            editDialogFragment,
                            "edit"
                        )
                        tr_auth_name.commit()
                    }
                }else{
                    val editDialogFragment = EditDialogFragment() //编辑地址
                    val bundle1 = Bundle()
                    bundle1.putString("param1", "gps_address_name") //类型
                    bundle1.putString("param2", mListDataBean?.position) //默认数据
                    editDialogFragment.arguments = bundle1
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            mListDataBean?.let {
                                mPresenter?.getCustomerDotEditSlave(
                                    it.dot_id,it.getSlave_num(), "", null, editStr, "", "",
                                    -1, -1, "", "", -1
                                )
                            }
                            editDialogFragment.dismiss() //关闭
                        }

                        override fun onDismiss() {
                            handler?.post(task)
                        }
                    })
                    val supportFragmentManager_auth_name =
                        requireActivity().supportFragmentManager
                    val tr_auth_name = supportFragmentManager_auth_name.beginTransaction()
                    tr_auth_name.add(
                        editDialogFragment,
                        "edit"
                    )
                    tr_auth_name.commit()
                }

            }
        }
    }

    override fun getCustomerDotGetDotSuccess(itemDotListResponse: ItemDotListResponse) {
        // Handles only data that Gson parsed into a LinkedTreeMap; that data is turned back into
        // JSON and read as DotList. Any other shape is ignored, and no slaves are requested.
        if (itemDotListResponse.data is LinkedTreeMap<*,*>) {
            val gson = Gson()
            val json: String = gson.toJson(itemDotListResponse.data)
            // 将 JSON 字符串转换为对象
            val bean: DotList = gson.fromJson(json, DotList::class.java)
            // The time and equipment rows show the dot's add_time and dot_id on every refresh.
            _binding.unitTimeTextView.text = bean.add_time
            _binding.unitEquipmentTextView.text = bean.dot_id
            this.dotListData = bean
            val slaveStr = bean.dot_slaves
            // Slaves are requested only when the dot lists some. A dot with none never reaches
            // getCustomerDotGetSlavesSuccess, so the cards are cleared here.
            if (slaveStr.isNotEmpty()){
                // The slaves request carries the string that getDotSlaveStr builds from the dot.
                mPresenter?.getCustomerDotGetSlaves(bean.dot_id,bean.getDotSlaveStr())
            } else {
                slaveBean = emptyList()
                slaveNum.clear()
                deviceDetailsAdapter?.setData(mutableListOf<SlaveData>())
            }
        }

    }

    override fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse) {
        // An empty slaves list leaves the cards and the panel as they were.
        if (slaveDataResponse.data.isNotEmpty()){
            slaveBean = slaveDataResponse.data
            // Sorting goes through setData, which puts the highlight on the first card until it is
            // placed again below.
            sortIndex = PreferencesUtils.getInt(requireContext(), "sortIndex", 0)
            when (sortIndex) {
                0 -> {
                    _binding.paiImageView.setImageResource(R.mipmap.sort_alarm)
                    sort_alarm()
                    PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                }
                1 -> {
                    _binding.paiImageView.setImageResource(R.mipmap.sort_num)
                    PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                    sort_num()
                }
                2 -> {
                    _binding.paiImageView.setImageResource(R.mipmap.sort_status)
                    PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                    sort_online()
                }
                3 -> {
                    _binding.paiImageView.setImageResource(R.mipmap.sort_gas)
                    PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                    sort_gas()
                }
                4 -> {
                    _binding.paiImageView.setImageResource(R.mipmap.sort_name)
                    PreferencesUtils.putInt(requireContext(), "sortIndex", sortIndex)
                    sort_name()
                }
            }
            // Reruns any search over the new slaveBean so a refresh keeps the filter. The filter
            // keeps slaveBean's response order, not the sort order.
            if (!TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                searchWatcher?.afterTextChanged(_binding.editSearchText.text)
            }
            // Removes positive-code slaves from the dot's dot_slaves before slaveNum copies it.
            // For example, dot_slaves "01", "02", "03" with slave "02" at code 5 leaves "01",
            // "03".
            for (slaveData in slaveDataResponse.data){
                if (slaveData.code > 0){
                    (dotListData?.dot_slaves as? MutableList<String>)?.remove(slaveData.getSlave_num())
                }
            }
            slaveNum.clear()
            dotListData?.let {
                slaveNum.addAll(it.dot_slaves)
            }
            //右侧数据刷新
            val selected = mListDataBean?.let { sel ->
                slaveDataResponse.data.firstOrNull { it.getSlave_num() == sel.getSlave_num() }
            } ?: slaveDataResponse.data[0]
            // The panel keeps the slave it showed, matched by slave number, and falls back to the
            // response's first slave when that one is gone or none was shown. If the search hides
            // it, indexOf gives -1 below and no card is highlighted.
            mRightDataLoad(selected, selected.getSlave_num())
            // The highlight follows the slave in the panel, wherever the sort put it.
            deviceDetailsAdapter?.let { it.setPosition(it.dataSet.indexOf(selected)); it.notifyDataSetChanged() }
        }
    }

    override fun getCustomerDotEditSlaveSuccess() {
        // Any accepted edit refetches the whole dot, which reloads both the cards and the panel.
        getData()
    }

    override fun getCustomerDotAddOrDelSuccess() {
        // A delete refetches too. When the panel's slave was the one removed, the panel moves to
        // the first slave.
        getData()
    }

    //右侧数据刷新
    private fun mRightDataLoad(listsBean: SlaveData, slaveNum: String?) {
        // Positive-code slaves hide viewGoneLayout and layout2; all other slaves show them.
        if (listsBean.code > 0) {
            _binding.viewGoneLayout.visibility = View.GONE
            _binding.layout2.visibility = View.GONE
        } else {
            _binding.viewGoneLayout.visibility = View.VISIBLE
            _binding.layout2.visibility = View.VISIBLE
        }
        // From here on, the edit dialogs target this slave.
        mListDataBean = listsBean
        if (TextUtils.isEmpty(listsBean.icon)){
            val shapeUnit = GradientDrawable()
            shapeUnit.setColor(Color.parseColor("#f5f5f5"))
            shapeUnit.shape = GradientDrawable.OVAL
            _binding.setImgBg.background = shapeUnit //设置图片背景
            _binding.setImgBg.setImageResource(R.mipmap.default_icon)
        }else{
            // Glide shows the default icon when the url fails to load.
            Glide.with(requireContext()).load(listsBean.icon).error(R.mipmap.default_icon).into(_binding.setImgBg)
        }
        _binding.setNameTextView.text = listsBean.getNameStr()
        // gas and unit fall back to empty text when there is no attribute, while max then shows
        // "null".
        _binding.authorizationIdTextView.text = listsBean.getAttribute()?.gas?:""
        _binding.rangeTextView.text = listsBean.getAttribute()?.max.toString()
        _binding.addTimeTextView.text = listsBean.getAttribute()?.unit?:""
        // current_rule is read only when it is a fastjson JSONObject, and is then converted
        // through Gson into CurrentRule.
        if (listsBean.getAttribute()?.current_rule is JSONObject) {
            val gson = Gson()
            val json: String = gson.toJson(listsBean.getAttribute()?.current_rule)
            // 将 JSON 字符串转换为对象
            val bean: CurrentRule = gson.fromJson(json, CurrentRule::class.java)
            // coefficient goes through Double to Int, so 2.0 becomes 2 and shows 0.01. Values
            // outside 0 to 3 leave the row's previous text.
            when (bean.coefficient.toDouble().toInt()) {
                0 -> _binding.coefficientTextView.text = "1.0"
                1 -> _binding.coefficientTextView.text = "0.1"
                2 -> _binding.coefficientTextView.text = "0.01"
                3 -> _binding.coefficientTextView.text = "0.001"
            }
        }
        _binding.setModeTextView.text = listsBean.getAttribute()?.nether_limit.toString()
        _binding.setCycleTextView.text = listsBean.getAttribute()?.upper_limit.toString()
        // danger_type 0 and 2 label the rows with the value strings, and 1 labels them with the
        // alarm strings. A missing or other type leaves the labels unchanged.
        when (listsBean.getAttribute()?.danger_type) {
            0 -> {
                _binding.cycleOneText.text = getString(R.string.level1_alarm_value)
                _binding.cycleTwoText.text = getString(R.string.level2_alarm_value)
                _binding.unitAlarmModeText.text = resources.getString(R.string.one_two_alarm_mode)
            }
            1 -> {
                _binding.cycleOneText.text = getString(R.string.level1_alarm_str)
                _binding.cycleTwoText.text = getString(R.string.level2_alarm_str)
                _binding.unitAlarmModeText.text = resources.getString(R.string.up_down_alarm_mode)
            }
            2 -> {
                _binding.cycleOneText.text = getString(R.string.level1_alarm_value)
                _binding.cycleTwoText.text = getString(R.string.level2_alarm_value)
                _binding.unitAlarmModeText.text = resources.getString(R.string.disable)
            }
        }
        _binding.setSlaveNumText.text = slaveNum
        _binding.unitOnlineTextView.text = (listsBean.dynamic_pool.getSignalText())
        // A blank gps becomes a single empty part, so both the gps step and the address step are
        // skipped. For example, "113.1,22.5" shows as "113.100000,22.500000".
        val gpsStr = dotListData?.gps?: ""
        val gps : List<String> = gpsStr.ifBlank {
            ""
        }.split(",")
        if (gps.size == 2) {
            _binding.setGpsTextView.text = String.format("%.6f",gps[0].toDouble()) + "," + String.format("%.6f",gps[1].toDouble())
        }
        // The slave's own position wins. Without one, the dot's content is shown only when gps has
        // two parts; otherwise the old text stays.
        if (TextUtils.isEmpty(listsBean.position)){
            if (gps.size == 2) {
                val point = Point.fromLngLat(gps[0].toDouble(),gps[1].toDouble())
                _binding.setAddressTextView.text = dotListData?.content
            }
        }else{
            _binding.setAddressTextView.text = listsBean.position
        }
    }

    /**
     * This and the next three callbacks each stop polling and save sortIndex 0, so once the
     * fragment pauses, the next getData sorts by alarm again.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        PreferencesUtils.putInt(requireContext(), "sortIndex", 0)
    }

    override fun onStop() {
        super.onStop()
        handler?.removeCallbacksAndMessages(null)
        PreferencesUtils.putInt(requireContext(), "sortIndex", 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        PreferencesUtils.putInt(requireContext(), "sortIndex", 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        PreferencesUtils.putInt(requireContext(), "sortIndex", 0)
    }

    /**
     * 按气体排序
     */
    private fun sort_gas() {
        // Sorts slaveBean into a new list and hands the adapter its own ArrayList, because setData
        // keeps the list it gets. A null slaveBean clears the cards.
        val sortList =  slaveBean?.sortedWith(DeviceComparators.byGas())
        //创建新集合
        val newData:MutableList<SlaveData> = ArrayList(sortList ?: emptyList())
        deviceDetailsAdapter?.setData(newData)
    }

    /**
     * 按告警排序
     */
    private fun sort_alarm() {
        // Order 0, which is used after any pause resets the saved index.
        val sortList =  slaveBean?.sortedWith(DeviceComparators.byAlarm())
        //创建新集合
        val newData:MutableList<SlaveData> = ArrayList(sortList ?: emptyList())
        deviceDetailsAdapter?.setData(newData)
    }

    /**
     * 按编号排序
     */
    private fun sort_num() {
        val sortList =  slaveBean?.sortedWith(DeviceComparators.byNum())
        //创建新集合
        val newData:MutableList<SlaveData> = ArrayList(sortList ?: emptyList())
        deviceDetailsAdapter?.setData(newData)
    }

    /**
     * 按名称排序
     */
    private fun sort_name() {
        val sortList =  slaveBean?.sortedWith(DeviceComparators.byName())
        //创建新集合
        val newData:MutableList<SlaveData> = ArrayList(sortList ?: emptyList())
        deviceDetailsAdapter?.setData(newData)
    }

    /**
     * 按在线状态排序
     */
    private fun sort_online() {
        val sortList =  slaveBean?.sortedWith(DeviceComparators.byOnline())
        //创建新集合
        val newData:MutableList<SlaveData> = ArrayList(sortList ?: emptyList())
        deviceDetailsAdapter?.setData(newData)
    }
}
