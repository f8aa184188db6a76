/*
 * Lists the devices of one group, passed in as a GroupStruct under "children", together with its
 * sub-groups, and shows a side panel for one selected device whose fields can each be edited
 * through a dialog. onSetUpView asks the presenter for all dots. getCustomerDotGetDotsSuccess
 * keeps the dots whose group id matches, counts the rest per sub-group, auto-selects the first
 * match and gives the combined list to ChildrenDeviceAdapter. Selecting a device fills the panel
 * through mRightViewData, which also requests contacts, and fetches slaves to show gas names. Each
 * successful edit reloads the whole list, and search filters the last loaded list.
 */
package com.hf.hf_cloud_hd.children

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChildrenDeviceBinding
import com.hf.hf_cloud_hd.details.DeviceDetailsFragment
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.hf.hf_cloud_hd.dialog.add.DeviceGpsDialogFragment
import com.hf.hf_cloud_hd.dialog.contacts.ContactsDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.slave.DeviceSlaveDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.ContactData
import com.hf.hf_cloud_hd.network.response.DotAttr
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.GasDataBean
import com.hf.hf_cloud_hd.network.response.GroupStruct
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.slave.PortableDetailsItemFragment
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.hjq.permissions.XXPermissions
import com.mapbox.geojson.Point
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.JsonUtil
import com.zw.mvpbase.util.PermissionInterceptor
import org.json.JSONArray
import java.io.File
import java.io.Serializable
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChildrenDeviceFragment :
    MVPBaseFragment<FragmentChildrenDeviceBinding, ChildrenDevicePresenter>(),
    ChildrenDeviceContract.View {
    /**
     * Created in onSetEntry. Every use goes through ?., so anything that reaches it earlier does
     * nothing.
     */
    private var childrenDeviceAdapter: ChildrenDeviceAdapter? = null
    private var groupStruct: GroupStruct? = null
    private var gson: Gson? = null
    private var isFlag = false
    /**
     * The device shown in the side panel and the target of every edit dialog. Only mRightViewData
     * sets it.
     */
    var mDotModel: DotList? = null
    /**
     * Row index from the last delete press, kept while the server request is pending.
     */
    private var mPosition = -1
    /**
     * The full list from the last load, used as the source for search filtering.
     */
    private var originalArray = arrayListOf<Any>()
    /**
     * Gas entries from gas.json, used to turn slave gas codes into the gas line of the panel.
     */
    private val mGasDataBean = arrayListOf<GasDataBean>()

    override fun getViewBinding(): FragmentChildrenDeviceBinding {
        return FragmentChildrenDeviceBinding.inflate(layoutInflater)
    }

    /**
     * Dots are requested here, but the adapter that shows them is created later, in onSetEntry.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        gson = Gson()
        initViewId()
        mPresenter?.getCustomerDotGetDots()
    }

    private fun initViewId() {
        _binding.smartRefresh.setEnableRefresh(false)
        _binding.smartRefresh.setEnableAutoLoadMore(false)
        _binding.addImageView.setOnClickListener(onClickView())
        _binding.deleteImageView.setOnClickListener(onClickView())
        _binding.iconLayoutView.setOnClickListener(onClickView())
        _binding.nameLayoutView.setOnClickListener(onClickView())
        _binding.cycleLayoutView.setOnClickListener(onClickView())
        _binding.gpsLayoutView.setOnClickListener(onClickView())
        _binding.numLayoutView.setOnClickListener(onClickView())
        _binding.iphoneLayoutView.setOnClickListener(onClickView())

        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A non-blank query filters originalArray locally. A blank one reloads from the
            // server, which also rebuilds originalArray.
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                    val newList = arrayListOf<Any>()
                    // With nothing loaded, typing leaves the rows as they are.
                    if (originalArray.size > 0) {
                        for (i in originalArray) {
                            if (i is GroupStruct) {
                                // Panel visibility is set for each item, so the type of the last
                                // item in the list decides it.
                                _binding.rightLayoutApp.visibility = View.GONE
                                // A group is kept when its lowercased name contains the trimmed
                                // query or the untrimmed query, or when its num as text contains
                                // the query. For example, query "3" keeps a group with num 13. A
                                // null name makes the first test compare null with -1, which is
                                // false, so such groups are always kept.
                                if (i.name?.lowercase()?.indexOf(
                                        _binding.editSearchText.text.toString().trim().lowercase()
                                    ) == -1
                                ) {
                                    if (!i.name?.lowercase()?.contains(
                                            _binding.editSearchText.text.toString().lowercase()
                                        )!!
                                    ) {
                                        if (i.num.toString().contains(
                                                _binding.editSearchText.text
                                                    .toString()
                                                    .lowercase()
                                            )
                                        ) {
                                            newList.add(i)
                                        }
                                    } else {
                                        newList.add(i)
                                    }
                                } else {
                                    newList.add(i)
                                }
                            }
                            if (i is DotList) {
                                _binding.rightLayoutApp.visibility = View.VISIBLE
                                // A device is kept when its name or dot_id contains the query. The
                                // first dot_id test compares the lowercased query with the raw id;
                                // the later test lowercases both. continue skips the device only
                                // when all four tests fail.
                                if (i.name.lowercase()
                                        .indexOf(
                                            _binding.editSearchText.text.toString().trim()
                                                .lowercase()
                                        ) == -1
                                ) {
                                    if (i.dot_id.indexOf(
                                            _binding.editSearchText.text.toString().trim()
                                                .lowercase()
                                        ) == -1
                                    ) {
                                        if (!i.name.lowercase()
                                                .contains(
                                                    _binding.editSearchText.text.toString()
                                                        .lowercase()
                                                )
                                        ) {
                                            if (!i.dot_id.lowercase()
                                                    .contains(
                                                        _binding.editSearchText.text.toString()
                                                            .lowercase()
                                                    )
                                            ) {
                                                continue
                                            }
                                        }
                                    }
                                }
                                newList.add(i)
                            }
                        }
                        // newList becomes the adapter's data. originalArray is left untouched, so
                        // a changed query starts again from the full set.
                        childrenDeviceAdapter?.setData(newList)
                        childrenDeviceAdapter?.notifyDataSetChanged()
                    }
                } else {
                    mPresenter?.getCustomerDotGetDots()
                }
            }
        })

        // A touch-down on the list hides the keyboard and leaves delete mode. It returns true only
        // for the down event and false for all others.
        _binding.deviceListRecycler.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //隐藏软键盘
                        _binding.editSearchText.clearFocus()
                        val imm =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            _binding.editSearchText.windowToken,
                            0
                        ) // 隐藏软键盘
                        // The flags are reset and the rows redrawn only when delete mode is on.
                        if (childrenDeviceAdapter != null) {
                            if (childrenDeviceAdapter!!.isFlags()) {
                                isFlag = false
                                childrenDeviceAdapter?.setFlag(false)
                                childrenDeviceAdapter?.notifyDataSetChanged()
                            }
                        }
                        return true
                    }
                }
                return false
            }
        })

    }

    /**
     * A new listener is built for each view, and the when picks the branch by the identity of the
     * clicked view. Every branch except delete ignores a tap that comes too fast after the
     * previous one, so no second dialog opens.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v) {
                _binding.addImageView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //添加设备
                    val contactsDialogFragment = AddDialogFragment()
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(contactsDialogFragment, "add")
                    ft.commit()
                }

                _binding.deleteImageView -> {
                    //进入删除按钮
                    val size = childrenDeviceAdapter?.dataSet?.size ?: -1
                    if (size > 0) {
                        if (isFlag) {
                            isFlag = false
                            childrenDeviceAdapter?.setFlag(false)
                        } else {
                            isFlag = true
                            childrenDeviceAdapter?.setFlag(true)
                        }
                        childrenDeviceAdapter?.notifyDataSetChanged()
                    }
                }

                _binding.iconLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //更换图标
                    XXPermissions.with(requireActivity())
                        .permission(MainActivity.imagePermissions)
                        .interceptor(PermissionInterceptor())
                        .request { permissions: MutableList<String>, all: Boolean ->
                            if (all) {
                                val dialogUserAuthPicFragment = DialogUserAuthPicFragment()
                                val bundle = Bundle()
                                bundle.putInt("param1", -1)
                                dialogUserAuthPicFragment.setArguments(bundle)
                                dialogUserAuthPicFragment.setsOnItemClickListener(object :
                                    DialogUserAuthPicFragment.OnLodeListener {
                                    override fun onDismiss() {
                                    }

                                    override fun userLoadData(file: File) {
                                        if (mDotModel != null) {
                                            mPresenter?.getCustomerDotEditDot(
                                                mDotModel!!.dot_id, -1, "",
                                                "", file, "", "", -1
                                            )
                                        }
                                        dialogUserAuthPicFragment.dismiss()
                                    }

                                })
                                dialogUserAuthPicFragment.show(childFragmentManager, "icon")
                            }
                        }


                }

                _binding.nameLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //修改名字
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "device_name")
                    bundle.putString("param2", mDotModel?.name)
                    editDialogFragment.setArguments(bundle)
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun onDismiss() {

                        }

                        override fun setOnLoad(editStr: String, flag: String) {
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(
                                    it.dot_id,
                                    -1,
                                    "",
                                    editStr,
                                    null,
                                    "",
                                    "",
                                    -1
                                )
                            }
                            editDialogFragment.dismiss()
                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                }

                _binding.cycleLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //修改周期
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "cycle_up")
                    bundle.putString("param2", _binding.setCycleTextView.text.toString())
                    editDialogFragment.setArguments(bundle)
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun onDismiss() {

                        }

                        override fun setOnLoad(editStr: String, flag: String) {
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(
                                    it.dot_id,
                                    -1,
                                    "",
                                    "",
                                    null,
                                    "",
                                    "",
                                    editStr.toInt()
                                )
                            }
                            editDialogFragment.dismiss()
                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                }

                _binding.gpsLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //gps位置
                    val dialogFragment = DeviceGpsDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("param1", mDotModel?.gps)
                    dialogFragment.setArguments(bundle)
                    dialogFragment.setsOnItemClickListener(object :
                        DeviceGpsDialogFragment.OnItemClickListener {
                        override fun onDismiss() {

                        }

                        override fun onLoadListener(addressStr: String, gps: Point) {
                            // Builds "lng,lat" with six decimals under Locale.US, so the decimal
                            // mark is always a dot: longitude 113.1234567 and latitude 22.5 give
                            // "113.123457,22.500000". The address goes in the content argument.
                            // This callback does not dismiss the dialog.
                            val mGpsString = String.format(
                                Locale.US,
                                "%.6f",
                                gps.longitude()
                            ) + "," + String.format(Locale.US, "%.6f", gps.latitude())
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(
                                    it.dot_id,
                                    -1,
                                    "",
                                    "",
                                    null,
                                    mGpsString,
                                    addressStr,
                                    -1
                                )
                            }
                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(dialogFragment, "device_gps")
                    ft.commit()
                }

                _binding.numLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //编辑从机
                    val deviceSlaveDialogFragment = DeviceSlaveDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "param2",
                        mDotModel?.dot_slaves as java.io.Serializable
                    )
                    bundle.putString("param1", "update_slave")
                    bundle.putString("dotId", mDotModel?.dot_id)
                    deviceSlaveDialogFragment.setArguments(bundle)
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(deviceSlaveDialogFragment, "device_slave")
                    ft.commit()
                }

                _binding.iphoneLayoutView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    //修改联系人
                    val contactsDialogFragment = ContactsDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "param2",
                        mDotModel?.customer_contacts_ids as java.io.Serializable
                    )
                    bundle.putString("dotId", mDotModel?.dot_id)
                    contactsDialogFragment.setArguments(bundle)
                    contactsDialogFragment.setsOnItemClickListener(object :
                        ContactsDialogFragment.OnItemClickListener {
                        // An empty selection only closes the dialog. Otherwise the chosen ids are
                        // sent as the device's contacts. With no selected device,
                        // dot_id.toString() on the null chain gives "null".
                        override fun onEditData(customer_contacts_id: String) {
                            if (TextUtils.isEmpty(customer_contacts_id)) {
                                contactsDialogFragment.dismiss()
                                return
                            }
                            mPresenter?.getCustomerDotEditDot(
                                mDotModel?.dot_id.toString(),
                                -1,
                                customer_contacts_id,
                                "",
                                null,
                                "",
                                "",
                                -1
                            )
                            contactsDialogFragment.dismiss()
                        }

                        // Clearing all contacts sends "0" as the contact id value.
                        override fun onDelData() {
                            mPresenter?.getCustomerDotEditDot(
                                mDotModel?.dot_id.toString(),
                                -1,
                                "0",
                                "",
                                null,
                                "",
                                "",
                                -1
                            )
                            contactsDialogFragment.dismiss()
                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(contactsDialogFragment, "contacts_dialog")
                    ft.commit()
                }
            }

        }
    }


    /**
     * Reads gas.json from assets, an array of objects each with "name" and "gas"; a missing key
     * makes getString throw. The adapter is built only after the gas list is filled.
     */
    override fun onSetEntry() {
        //解析气体json
        val jsonData = JsonUtil.getJson(context, "gas.json")
        val jsonArray = JSONArray(jsonData)
        for (i in 0 until jsonArray.length()) {
            val jo = jsonArray.getJSONObject(i)
            mGasDataBean.add(GasDataBean(jo.getString("name"), jo.getString("gas")))
        }
        initRecyclerAdapter()
    }

    private fun initRecyclerAdapter() {
        // The panel views go to the adapter so that binding the selected row can switch the
        // portable and non-portable layout.
        childrenDeviceAdapter = ChildrenDeviceAdapter(
            requireContext(),
            _binding.layout2,
            _binding.layout4,
            _binding.modeLayoutView,
            _binding.modeLayoutViewLine,
            _binding.modeNameTextView,
            _binding.gasLayoutView
        )
        // Spacing of 5 dp on each side of every cell.
        val dp5 = dpToPx(5)
        _binding.deviceListRecycler.adapter = childrenDeviceAdapter
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(dp5, dp5, dp5, dp5)
        _binding.deviceListRecycler.addItemDecoration(itemDecoration)

        childrenDeviceAdapter?.setsOnItemClickListener(object :
            ChildrenDeviceAdapter.OnItemClickListener {
            // A tapped sub-group opens a new ChildrenDeviceFragment2 for it in the right
            // container, slides it in and adds it to the back stack so Back returns here. If that
            // container is missing, nothing happens.
            override fun holder2ItemClick(group: GroupStruct?) {
                //切换分组
                val latestNewsFragment = ChildrenDeviceFragment2()
                val bundle = Bundle()
                bundle.putSerializable("children", group as Serializable)
                latestNewsFragment.setArguments(bundle)
                // 获取右侧的容器布局
                val parentContainer: ViewGroup? =
                    requireActivity().findViewById(R.id.right_fragment)
                if (parentContainer != null) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        ).addToBackStack(null)
                        .replace(parentContainer.id, latestNewsFragment).commit()
                }
            }

            // Fills the panel and clears the previous gas names. Slaves are fetched only when the
            // device has a slave string, so otherwise the gas line stays empty.
            override fun holder1ItemClick(dotList: DotList) {
                _binding.rightLayoutApp.visibility = View.VISIBLE
                mRightViewData(dotList)
                _binding.gasNameTextView.text = ""
                if (!TextUtils.isEmpty(dotList.getDotSlaveStr())) {
                    mPresenter?.getCustomerDotGetSlaves(dotList.dot_id, dotList.getDotSlaveStr())
                }
            }

            // A double tap opens a detail screen by classify: "multiple" goes to
            // DeviceDetailsFragment and "portable" to PortableDetailsItemFragment. Any other value
            // does nothing.
            override fun onTwoClicks(dotList: DotList) {
                if (dotList.classify == "multiple") {
                    // 携带的数据给子类
                    val deviceDetailsFragment = DeviceDetailsFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    deviceDetailsFragment.setArguments(bundle)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .addToBackStack(null).replace(R.id.right_fragment, deviceDetailsFragment)
                        .commit()
                } else if (dotList.classify == "portable") {
                    // 携带的数据给子类
                    val portableDetailsItemFragment = PortableDetailsItemFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    portableDetailsItemFragment.setArguments(bundle)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        )
                        .addToBackStack(null)
                        .replace(R.id.right_fragment, portableDetailsItemFragment)
                        .commit()
                }

            }

            // Only records the position and asks the server. The row stays in place until
            // getCustomerDotDelDotSuccess runs.
            override fun onItemRemovedClick(dotId: String, position: Int) {
                mPosition = position
                mPresenter?.getCustomerDotDelDot(dotId)
            }
        })
    }

    /**
     * Runs after every load, including the reload after each edit. Data that is not a list is
     * ignored.
     */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        val data = homeDotResponse.data
        if (data is List<*>) {
            //分组结构体
            this.groupStruct = arguments?.getSerializable("children") as GroupStruct
            if (groupStruct?.children != null) {
                if (groupStruct?.children!!.isNotEmpty()) {
                    if (groupStruct?.children != null) {
                        for (i in groupStruct?.children!!) {
                            i.num = 0
                        }
                    }
                }
            }

            // Each map from Gson's generic parse is written back to JSON and parsed into DotList.
            val dataList = data as java.util.ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val dotListList = dataList.map {
                gson.fromJson(gson.toJson(it), DotList::class.java)
            }
            //存放当前的设备List
            val curDevModel = ArrayList<DotList>()
            var selectModel: DotList? = null
            for (i in dotListList) {
                //属于当前的List
                if (groupStruct != null && i.company_authorization_group_id == groupStruct?.company_authorization_group_id) {
                    i.portable_name = groupStruct?.name.toString()
                    curDevModel.add(i)
                    if (selectModel == null) {
                        selectModel = i
                    }
                } else {
                    //属于别人的List
                    if (groupStruct?.children != null) {
                        for (g in groupStruct?.children!!) {
                            if (i.company_authorization_group_id == g.company_authorization_group_id) {
                                g.num += 1
                            }
                        }
                    }
                }
            }
            // With a device present the grid has 4 columns and the panel shows it. With none, the
            // grid has 5 columns and the panel is hidden.
            if (selectModel != null) {
                _binding.deviceListRecycler.layoutManager =
                    GridLayoutManager(requireContext(), 4)
                _binding.rightLayoutApp.visibility = View.VISIBLE
                mRightViewData(selectModel)
                // Slaves are fetched for the device picked automatically here, and only when
                // it has a dotSlaveStr. Tapping another device fetches them for that device.
                if (!TextUtils.isEmpty(selectModel?.getDotSlaveStr())) {
                    mPresenter?.getCustomerDotGetSlaves(
                        selectModel?.dot_id!!,
                        selectModel!!.getDotSlaveStr()
                    )
                }
            } else {
                //没有当前设备时显示5列
                _binding.deviceListRecycler.layoutManager =
                    GridLayoutManager(requireContext(), 5)
                _binding.rightLayoutApp.visibility = View.GONE
            }

            // Devices come first and sub-groups after them, which is the order the adapter shows.
            val collectionArray = arrayListOf<Any>()
            collectionArray.addAll(curDevModel)
            if (groupStruct?.children != null) {
                collectionArray.addAll(groupStruct?.children!!)
            }
            // The adapter adopted the previous originalArray through setData. Clearing it
            // therefore empties the adapter's list too, until setData below hands over the new
            // copy.
            originalArray.clear()
            //originalArray对象是新的，但它的内容与 collectionArray 相同
            originalArray = ArrayList(collectionArray)
            childrenDeviceAdapter?.setData(originalArray)

        }
    }

    /**
     * Turns the device's contact ids into names. customer_contacts_ids is used only when it is a
     * String holding a JSON array: "[\"3\",\"12\"]" becomes "3,12", and the names of contacts 3
     * and 12 are joined with commas. Any other type yields no names. Ids are compared whole after
     * the split, so 1 does not match 12.
     */
    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        val data = homeDotResponse.data
        if (data is List<*>) {
            val dataList = data as java.util.ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val dotListList = dataList.map {
                gson.fromJson(gson.toJson(it), ContactData::class.java)
            }

            if (dotListList.isNotEmpty()) {
                val stringBufferId = StringBuilder()
                val s = mDotModel?.customer_contacts_ids
                val parsedIds = when (s) {
                    is String -> {
                        gson.fromJson(s, Array<String>::class.java)?.joinToString(",") ?: ""
                    }

                    else -> ""
                }
                for (contactData in dotListList) {
                    if (parsedIds.split(",").contains(contactData.customer_contacts_id.toString())) {
                        stringBufferId.append(contactData.name + ",")
                    }
                }
                // Drops the comma after the last name.
                _binding.setMineTextView.text =
                    if (stringBufferId.isNotEmpty()) stringBufferId.toString()
                        .substring(0, stringBufferId.length - 1) else ""
            } else {
                // An empty contacts list clears the line.
                _binding.setMineTextView.text = ""
            }


        }
    }

    /**
     * Every edit reloads the list. The reload auto-selects the group's first device, so the panel
     * shows that device, whichever one was edited.
     */
    override fun getCustomerDotEditDotSuccess() {
        mPresenter?.getCustomerDotGetDots()
    }

    /**
     * After a delete, the right pane is replaced by DeviceFragment, without adding to the back
     * stack.
     */
    override fun getCustomerDotDelDotSuccess() {
        val parentContainer: ViewGroup? =
            requireActivity().findViewById(R.id.right_fragment)
        if (parentContainer != null) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(parentContainer.id, DeviceFragment())
                .commit()
        }
    }

    /**
     * For each slave whose attr is a map, each gas.json entry whose gas equals the slave's gas is
     * appended. Two slaves with the same gas list it twice. An empty result leaves the earlier
     * text, which the tap handler clears first.
     */
    override fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse) {
        if (slaveDataResponse.data.isNotEmpty()) {
            val stringBuffer = StringBuffer()
            for (j in slaveDataResponse.data.indices) {
                for (i in mGasDataBean.indices) {
                    if (slaveDataResponse.data[j].attr is LinkedTreeMap<*, *>) {
                        val attribute = slaveDataResponse.data[j].getAttribute()
                        if (attribute != null) {
                            if (mGasDataBean[i].gas == attribute.gas) {
                                stringBuffer.append(mGasDataBean[i].gas + ",")
                            }
                        }
                    }
                }
            }
            if (stringBuffer.isNotEmpty()) {
                _binding.gasNameTextView.text =
                    stringBuffer.toString().substring(0, stringBuffer.length - 1)
            }
        }

    }

    /**
     *  右侧数据
     */
    private fun mRightViewData(dataModel: DotList) {
        // mDotModel is set here, so every edit dialog opened afterwards targets this device.
        _binding.rightLayoutApp.visibility = View.VISIBLE
        mDotModel = dataModel
        if (TextUtils.isEmpty(dataModel.icon)) {
            _binding.equipIconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.default_icon
                )
            )
        } else {
            // Non-empty icons are cropped to the centre, then to a circle. Empty ones show the
            // default image.
            Glide.with(requireContext()).load(dataModel.icon)
                .centerCrop()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        CircleCrop()
                    )
                )
                .into(_binding.equipIconImageView)
        }
        val shapes = GradientDrawable()
        shapes.setColor(Color.parseColor("#f5f5f5"))
        shapes.shape = GradientDrawable.OVAL
        _binding.equipIconImageView.background = shapes
        _binding.equipNameTextView.text = dataModel.name
        _binding.equipDotIdText.text = dataModel.dot_id
        _binding.equipTimeTextView.text = dataModel.add_time

        // When dot_attr came through as an array, mode and cycle are blanked. Otherwise it is
        // converted to DotAttr; storage_type "0" selects slave_change and any other value
        // register_change.
        if (dataModel.dot_attr !is ArrayList<*>) {
            val dotAttr = Gson().fromJson(
                Gson().toJson(dataModel.dot_attr),
                DotAttr::class.java
            )
            _binding.setModeTextView.setText(if (dotAttr.storage_type == "0") R.string.slave_change else R.string.register_change)
            _binding.setCycleTextView.text = dotAttr.collect_cycle
        } else {
            _binding.setModeTextView.text = ""
            _binding.setCycleTextView.text = ""
        }
        val gpsArray = dataModel.gps.split(",")
        if (gpsArray.size == 2) {
            _binding.setGpsTextView.text =
                "${String.format("%.6f", gpsArray[0].toDouble())},${
                    String.format(
                        "%.6f",
                        gpsArray[1].toDouble()
                    )
                }"
            _binding.setAddressTextView.text = dataModel.content
        } else {
            _binding.setGpsTextView.text = ""
            _binding.setAddressTextView.text = ""
        }
        _binding.setSlaveNumText.text = dataModel.dot_slaves.size.toString()

        // The answer arrives in getCustomerContactsGetContactsSuccess, which fills the contacts
        // line for mDotModel.
        mPresenter?.getCustomerContactsGetContacts()
    }


}
