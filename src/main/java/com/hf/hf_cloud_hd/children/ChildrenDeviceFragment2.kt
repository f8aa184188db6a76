/*
 * Shows the devices and further sub-groups of one group, passed as a GroupStruct under "children",
 * with a header for the group and a side panel for the selected device. onSetEntry loads gas
 * names, builds ChildrenDevice2Adapter and then requests the dots. getCustomerDotGetDotsSuccess
 * keeps this group's devices, counts devices per child group, picks the first device for the panel
 * and keeps mAllData as the search source. Selecting a device fills the panel and requests its
 * contacts and slaves. Each successful edit or delete reloads the list. Tapping a sub-group opens
 * another instance of this fragment, so groups nest through the back stack.
 */
package com.hf.hf_cloud_hd.children

import android.annotation.SuppressLint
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
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentChildrenDevice2Binding
import com.hf.hf_cloud_hd.details.DeviceDetailsFragment
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.hf.hf_cloud_hd.dialog.add.DeviceGpsDialogFragment
import com.hf.hf_cloud_hd.dialog.contacts.ContactsDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.slave.DeviceSlaveDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.Attr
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
import java.io.File
import java.io.Serializable
import java.util.Locale
import org.json.JSONArray

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ChildrenDeviceFragment2 : MVPBaseFragment<FragmentChildrenDevice2Binding, ChildrenDevicePresenter>(), ChildrenDeviceContract.View {

    /**
     * Created in onSetEntry before the first dots request.
     */
    private var childrenDeviceAdapter: ChildrenDevice2Adapter? = null
    private var groupStruct: GroupStruct? = null
    var mDotModel: DotList? = null
    /**
     * Cleared before each parse, so calling onSetEntry again does not duplicate entries.
     */
    private val mGasDataBean = ArrayList<GasDataBean>()
    /**
     * Search source: a copy of the last loaded list, kept apart from the list handed to the
     * adapter, so rows removed in the adapter stay here.
     */
    private var mAllData: ArrayList<Any> = ArrayList()
    /**
     * Assigned in onSetUpView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var gson: Gson
    /**
     * Row index from the last delete press, passed to removedSuccess when the server confirms. It
     * is -1 until a press.
     */
    private var mPosition = -1
    private var isFlag = false
    override fun getViewBinding(): FragmentChildrenDevice2Binding {
        return FragmentChildrenDevice2Binding.inflate(layoutInflater)
    }

    /**
     * Reads the GroupStruct argument for the header icon and name; the cast throws if the argument
     * is missing. Refresh and load-more are switched off, so the list changes only through reloads
     * and search.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        gson = Gson()
        initViewId()
        val groupStruct = arguments?.getSerializable("children") as GroupStruct
        Glide.with(requireContext()).load(groupStruct.icon).into(_binding.tabImageView)
        _binding.tabTextView.text = groupStruct.name
        _binding.smartRefresh.setEnableRefresh(false)
        _binding.smartRefresh.setEnableLoadMore(false)
    }

    /**
     * The gas list and the adapter are set up before the dots request, because the response
     * handlers use both.
     */
    override fun onSetEntry() {
        mGasDataBean.clear()
        val jsonData = JsonUtil.getJson(context, "gas.json")
        val jsonArray = JSONArray(jsonData)
        for (i in 0 until jsonArray.length()) {
            val jo = jsonArray.getJSONObject(i)
            mGasDataBean.add(GasDataBean(jo.getString("name"), jo.getString("gas")))
        }
        initRecyclerAdapter()
        mPresenter?.getCustomerDotGetDots()
    }

    private fun initViewId() {
        _binding.addImageView.setOnClickListener(onClickView())
        _binding.deleteImageView.setOnClickListener(onClickView())
        _binding.deleteImageView.setOnClickListener(onClickView())
        _binding.iconLayoutView.setOnClickListener(onClickView())
        _binding.nameLayoutView.setOnClickListener(onClickView())
        _binding.cycleLayoutView.setOnClickListener(onClickView())
        _binding.gpsLayoutView.setOnClickListener(onClickView())
        _binding.numLayoutView.setOnClickListener(onClickView())
        _binding.iphoneLayoutView.setOnClickListener(onClickView())
        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                // A blank query reloads from the server, which also resets mAllData. A non-blank
                // one filters locally.
                if (TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                    mPresenter?.getCustomerDotGetDots()
                } else {
                    // Filtering runs over the full list kept from the last load, so a shorter
                    // query widens the result again.
                    val newList: ArrayList<Any> = ArrayList()
                    // With no loaded items, typing changes nothing.
                    if (mAllData.size > 0) {
                        mAllData.forEach {
                            if (it is GroupStruct) {
                                _binding.rightLayoutApp.visibility = View.GONE
                                // Matching is a case-sensitive substring test on the trimmed
                                // query: "Pump" keeps "Pump 2" but not "pump 2". A group must
                                // match by name, and a device by name or dot_id. The type of the
                                // last item decides whether the panel is visible.
                                if (it.name.indexOf(_binding.editSearchText.text.toString().trim()) != -1) {
                                    newList.add(it)
                                }
                            }
                            if (it is DotList) {
                                _binding.rightLayoutApp.visibility = View.VISIBLE
                                if (it.name.indexOf(_binding.editSearchText.text.toString().trim()) != -1 || it.dot_id.indexOf(_binding.editSearchText.text.toString().trim()) != -1) {
                                    newList.add(it)
                                }
                            }
                        }
                        childrenDeviceAdapter?.setData(newList)
                        childrenDeviceAdapter?.notifyDataSetChanged()
                    }
                }
            }

        })
        // A touch-down on the list hides the keyboard. If delete mode is on, it is turned off in
        // both the fragment and the adapter and the rows are redrawn. Down events return true and
        // all others false.
        _binding.deviceListRecycler.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        _binding.editSearchText.clearFocus()
                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(_binding.editSearchText.windowToken, 0)
                        if (childrenDeviceAdapter?.isFlag == true){
                            isFlag = false
                            childrenDeviceAdapter?.isFlag = false
                            childrenDeviceAdapter?.notifyDataSetChanged()
                        }
                    }
                    else -> return false
                }
                return true
            }
        })
    }

    /**
     * One listener serves all panel controls, told apart by comparing the clicked view. Every
     * branch except delete ignores a tap that comes too fast after the previous one.
     */
    private fun onClickView(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v == _binding.addImageView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    val addDialogFragment = AddDialogFragment()
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(addDialogFragment, "add")
                    ft.commit()
                }else if (v == _binding.deleteImageView) {
                    // Delete mode flips only when the adapter has at least one item; a null
                    // adapter counts as -1. Both flags flip together, and the redraw shows or
                    // hides the delete icons.
                    if ((childrenDeviceAdapter?.dataSet?.size ?: -1) > 0){
                        if (isFlag) {
                            isFlag = false
                            childrenDeviceAdapter?.isFlag = false
                        } else {
                            isFlag = true
                            childrenDeviceAdapter?.isFlag = true
                        }
                        childrenDeviceAdapter?.notifyDataSetChanged()
                    }
                } else if (v == _binding.iconLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    // The picker opens only with all image permissions granted. The chosen file is
                    // sent as the icon of mDotModel, with -1, empty strings and null in the other
                    // fields.
                    XXPermissions.with(requireActivity()).permission(MainActivity.imagePermissions).interceptor(PermissionInterceptor()).request { permissions, all ->
                        if (!all) return@request
                        val dialogUserAuthPicFragment = DialogUserAuthPicFragment()
                        val bundle = Bundle()
                        bundle.putInt("param1", -1)
                        dialogUserAuthPicFragment.arguments = bundle
                        dialogUserAuthPicFragment.setsOnItemClickListener(object : DialogUserAuthPicFragment.OnLodeListener {
                            override fun userLoadData(file: File) {
                                mDotModel?.let {
                                    mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", "", file, "", "", -1)
                                }
                                dialogUserAuthPicFragment.dismiss()
                            }

                            override fun onDismiss() {

                            }
                        })
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogUserAuthPicFragment, "icon")
                        ft.commit()
                    }

                } else if (v == _binding.nameLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    // The dialog opens in "device_name" mode with the current name, and the result
                    // is sent as the new name.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "device_name")
                    bundle.putString("param2", mDotModel?.name)
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", editStr, null, "", "", -1)
                            }
                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {

                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()

                } else if (v == _binding.cycleLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    // The cycle shown in the panel is the starting value. toInt throws
                    // NumberFormatException on text that is not an integer.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "cycle_up")
                    bundle.putString("param2", _binding.setCycleTextView.text.toString())
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", "", null, "", "", editStr.toInt())
                            }
                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {

                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(editDialogFragment, "edit")
                    ft.commit()
                } else if (v == _binding.gpsLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    val dialogFragment = DeviceGpsDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("param1", mDotModel?.gps)
                    dialogFragment.arguments = bundle
                    dialogFragment.setsOnItemClickListener(object : DeviceGpsDialogFragment.OnItemClickListener {
                        override fun onLoadListener(addressStr: String, gps: Point) {
                            // Locale.US keeps a dot as the decimal mark: longitude 113.1234567 and
                            // latitude 22.5 give "113.123457,22.500000". The address goes in the
                            // content argument.
                            val mGpsString = String.format(Locale.US, "%.6f", gps.longitude()) + "," + String.format(Locale.US, "%.6f", gps.latitude())
                            mDotModel?.let {
                                mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", "", null, mGpsString, addressStr, -1)
                            }
                        }

                        override fun onDismiss() {

                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(dialogFragment, "device_gps")
                    ft.commit()
                } else if (v == _binding.numLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    // A null mDotModel makes the cast to Serializable throw, so a device must be
                    // selected first.
                    val deviceSlaveDialogFragment = DeviceSlaveDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("param2", mDotModel?.dot_slaves as Serializable)
                    bundle.putString("param1", "update_slave")
                    bundle.putString("dotId", mDotModel?.dot_id)
                    deviceSlaveDialogFragment.arguments = bundle
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(deviceSlaveDialogFragment, "device_slave")
                    ft.commit()
                } else if (v == _binding.iphoneLayoutView) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    val contactsDialogFragment = ContactsDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("param2", mDotModel?.customer_contacts_ids as Serializable)
                    bundle.putString("dotId", mDotModel?.dot_id)
                    contactsDialogFragment.arguments = bundle
                    contactsDialogFragment.setsOnItemClickListener(object : ContactsDialogFragment.OnItemClickListener {
                        // Any returned id string, even an empty one, is sent as the device's
                        // contacts; clearing them sends "0".
                        override fun onEditData(customer_contacts_id: String) {
                            mPresenter?.getCustomerDotEditDot(mDotModel?.dot_id.toString(), -1, customer_contacts_id, "", null, "", "", -1)
                            contactsDialogFragment.dismiss()
                        }

                        override fun onDelData() {
                            mPresenter?.getCustomerDotEditDot(mDotModel?.dot_id.toString(), -1, "0", "", null, "", "", -1)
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

    private fun initRecyclerAdapter() {
        childrenDeviceAdapter = ChildrenDevice2Adapter(requireContext(), _binding.layout2, _binding.layout4, _binding.modeLayoutView, _binding.modeLayoutViewLine, _binding.modeNameTextView, _binding.gasLayoutView)
        // Spacing of 5 dp on each side of every cell.
        val padding5 = 5.dpToPx()
        val mItemDecoration = NormalItemDecoration()
        mItemDecoration.setBounds(padding5, padding5, padding5, padding5)
        _binding.deviceListRecycler.let {
            it.adapter = childrenDeviceAdapter
            it.addItemDecoration(mItemDecoration)
        }
        childrenDeviceAdapter?.setsOnItemClickListener(object : ChildrenDevice2Adapter.OnItemClickListener {
            // A tapped sub-group opens a further instance of this fragment in the right container,
            // with slide animations and a back-stack entry. If the container is missing, nothing
            // happens.
            override fun holder2ItemClick(group: GroupStruct?) {
                val childrenDeviceFragment = ChildrenDeviceFragment2()
                val bundle = Bundle()
                bundle.putSerializable("children", group as Serializable)
                childrenDeviceFragment.arguments = bundle
                val rightView = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                if (rightView != null) {
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.setCustomAnimations(
                        R.anim.slide_right_in,
                        R.anim.slide_left_out,
                        R.anim.slide_left_in,
                        R.anim.slide_right_out
                    ).addToBackStack(null).replace(rightView.id, childrenDeviceFragment).commit()
                }
            }

            override fun holder1ItemClick(dotList: DotList) {
                _binding.rightLayoutApp.visibility = View.VISIBLE
                mRightViewData(dotList)
                _binding.gasNameTextView.text = ""
                // Slaves are requested even when the slave string is empty. The gas line was
                // cleared just before, so it stays empty unless the answer has matches.
                mPresenter?.getCustomerDotGetSlaves(dotList.dot_id, dotList.getDotSlaveStr())
            }

            // "multiple" opens DeviceDetailsFragment and "portable" opens
            // PortableDetailsItemFragment, both in the right container with a back-stack entry.
            // Any other classify value does nothing.
            override fun onTwoClicks(dotList: DotList) {
                if (dotList.classify == "multiple") {
                    val deviceDetailsFragment = DeviceDetailsFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    deviceDetailsFragment.arguments = bundle
                    val rightView = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                    if (rightView != null) {
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        ).addToBackStack(null).replace(rightView.id, deviceDetailsFragment).commit()
                    }
                } else if (dotList.classify == "portable") {
                    val portableDetailsItemFragment = PortableDetailsItemFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    portableDetailsItemFragment.arguments = bundle
                    val rightView = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                    if (rightView != null) {
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        ).addToBackStack(null).replace(rightView.id, portableDetailsItemFragment).commit()
                    }
                }
            }

            // Records the position and asks the server. The row is removed only on success.
            override fun onItemRemovedClick(dotId: String, position: Int) {
                mPosition = position
                mPresenter?.getCustomerDotDelDot(dotId)
            }

        })
    }

    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {
            // The GroupStruct argument is required; the cast throws without it. Child counts are
            // reset before counting, so repeated loads do not add up.
            groupStruct = arguments?.getSerializable("children") as GroupStruct
            if (!groupStruct?.children.isNullOrEmpty()) {
                groupStruct?.children?.forEach {
                    it.num = 0
                }
            }
            val respList = homeDotResponse.data as ArrayList<*>
            val dotListList = respList.map { gson.fromJson(gson.toJson(it), DotList::class.java) }
            val curDevModel: ArrayList<DotList> = ArrayList()
            var selectModel: DotList? = null
            dotListList.forEach {
                // A dot with this group's id gets the group name as portable_name and joins the
                // list, and the first one becomes the selected device. A dot with a child's id
                // adds 1 to that child's num, so two such dots give num 2. Other dots are dropped.
                if (it.company_authorization_group_id == groupStruct?.company_authorization_group_id) {
                    it.portable_name = groupStruct?.name.toString()
                    curDevModel.add(it)
                    if (selectModel == null) {
                        selectModel = it
                    }
                } else {
                    groupStruct?.children?.forEach { children ->
                        if (it.company_authorization_group_id == children.company_authorization_group_id) children.num++
                    }
                }
            }

            // A device present gives a 4-column grid and a visible panel filled with the first
            // device and its slaves. None gives 5 columns and a hidden panel.
            if (selectModel != null) {
                _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
                _binding.rightLayoutApp.visibility = View.VISIBLE
                mRightViewData(selectModel!!)
                mPresenter?.getCustomerDotGetSlaves(selectModel!!.dot_id, selectModel!!.getDotSlaveStr())
            } else {
                _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
                _binding.rightLayoutApp.visibility = View.GONE
            }
            val collectionArray: ArrayList<Any> = ArrayList()
            collectionArray.addAll(curDevModel)
            // Sub-groups follow the devices in display order.
            groupStruct!!.children?.let { collectionArray.addAll(it) }
            // Two separate copies: one is handed to the adapter and one is kept as mAllData.
            // Changes to the adapter's list therefore do not reach the search source.
            val originalArray = ArrayList(collectionArray) as ArrayList<Any>
            mAllData = ArrayList(collectionArray)
            childrenDeviceAdapter?.setData(originalArray)
        }
    }

    /**
     * mDotModel is set here, so later edit dialogs target this device.
     */
    private fun mRightViewData(dataModel: DotList) {
        _binding.rightLayoutApp.visibility = View.VISIBLE
        mDotModel = dataModel
        if (TextUtils.isEmpty(dataModel.icon)) {
            _binding.equipIconImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.default_icon))
        } else {
            // The icon is loaded without cropping; an empty icon shows the default image.
            Glide.with(requireContext()).load(dataModel.icon).into(_binding.equipIconImageView)
        }
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.parseColor("#f5f5f5"))
        gradientDrawable.shape = GradientDrawable.OVAL
        _binding.equipIconImageView.background = gradientDrawable
        _binding.equipNameTextView.text = dataModel.name
        _binding.equipDotIdText.text = dataModel.dot_id
        _binding.equipTimeTextView.text = dataModel.add_time
        // An array-valued dot_attr blanks mode and cycle. Otherwise storage_type "0" selects
        // slave_change and any other value register_change.
        if (dataModel.dot_attr !is ArrayList<*>) {
            val dotAttr = Gson().fromJson(Gson().toJson(dataModel.dot_attr), DotAttr::class.java)
            _binding.setModeTextView.text = getString(if (dotAttr.storage_type == "0") R.string.slave_change else R.string.register_change)
            _binding.setCycleTextView.text = dotAttr.collect_cycle
        } else {
            _binding.setModeTextView.text = ""
            _binding.setCycleTextView.text = ""
        }

        // gps is expected as "lng,lat". The coordinates and the address are shown only when there
        // are exactly two parts; otherwise both are cleared.
        val gpsArray = dataModel.gps.split(",")
        if (gpsArray.size == 2) {
            _binding.setGpsTextView.text = String.format("%.6f", gpsArray[0].toDouble()) + "," + String.format("%.6f", gpsArray[1].toDouble())
            Point.fromLngLat(gpsArray[0].toDouble(), gpsArray[1].toDouble())
            _binding.setAddressTextView.text = dataModel.content
        } else {
            _binding.setGpsTextView.text = ""
            _binding.setAddressTextView.text = ""
        }
        _binding.setSlaveNumText.text = dataModel.dot_slaves.size.toString()
        // The answer fills the contacts line in getCustomerContactsGetContactsSuccess.
        mPresenter?.getCustomerContactsGetContacts()
    }

    /**
     * When the contacts list is empty, the line keeps its earlier text.
     */
    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {
            val respList = homeDotResponse.data as ArrayList<*>
            val dotListList = respList.map { gson.fromJson(gson.toJson(it), ContactData::class.java) }
            if (dotListList.isNotEmpty()) {
                val sb2: StringBuilder = StringBuilder()
                // Ids are read only when customer_contacts_ids is a String holding a JSON array of
                // strings. Any other value clears the line.
                val mIds = if (mDotModel?.customer_contacts_ids is String) gson.fromJson(mDotModel?.customer_contacts_ids.toString(), Array<String>::class.java) else null
                if (mIds != null) {
                    for (i in mIds.indices) {
                        sb2.append(mIds[i] + ",")
                    }
                    // The array is joined back into "3,12" form so it can be split and compared
                    // per id.
                    val mDotIds = if (sb2.isEmpty()) "" else sb2.toString().substring(0, sb2.length - 1)
                    sb2.clear()
                    dotListList.forEach {
                        // Whole ids only, so contact 1 does not match a dot holding 102.
                        if (mDotIds.split(",").contains(it.customer_contacts_id.toString())) {
                            sb2.append(it.name + ",")
                        }
                    }
                    if (sb2.isEmpty()) {
                        _binding.setMineTextView.text = ""
                    } else {
                        // Drops the comma after the last name.
                        _binding.setMineTextView.text = sb2.toString().substring(0, sb2.length - 1)
                    }
                } else {
                    _binding.setMineTextView.text = ""
                }
            }
        }
    }

    /**
     * Each successful edit reloads the full list, and the reload selects the group's first device
     * again.
     */
    override fun getCustomerDotEditDotSuccess() {
        mPresenter?.getCustomerDotGetDots()
    }

    /**
     * The row is removed locally first. The reload that follows then replaces the whole list and
     * selects the first device again.
     */
    override fun getCustomerDotDelDotSuccess() {
        childrenDeviceAdapter?.removedSuccess(mPosition)
        mPresenter?.getCustomerDotGetDots()
    }

    /**
     * For each slave whose attr is a map, each gas.json entry with the same gas is appended. Two
     * slaves with the same gas list it twice. An empty result leaves the earlier text, which the
     * tap handler clears beforehand.
     */
    override fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse) {
        if (slaveDataResponse.data.isNotEmpty()) {
            val sb: StringBuffer = StringBuffer()
            for (j in slaveDataResponse.data.indices) {
                for (i in mGasDataBean.indices) {
                    if (slaveDataResponse.data[j].attr is LinkedTreeMap<*, *>) {
                        // The attr map is converted to Attr again for every gas entry checked.
                        val attr = gson.fromJson(gson.toJson(slaveDataResponse.data[j].attr), Attr::class.java)
                        if (mGasDataBean[i].gas == attr.gas) {
                            sb.append(mGasDataBean[i].gas).append(",")
                        }
                    }
                }
            }
            if (sb.isNotEmpty()) {
                _binding.gasNameTextView.text = sb.substring(0, sb.length - 1)
            }
        }
    }


}
