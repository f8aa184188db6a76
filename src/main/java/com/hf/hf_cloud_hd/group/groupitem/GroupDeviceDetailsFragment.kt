/*
 * Shows the devices of one customer group in a four-column grid, next to a panel with the details
 * of the selected device, and lets the user search, add, remove, edit and open devices. Arguments
 * supply the group id and title. onSetEntry sets up listeners and the adapter, then asks the
 * presenter for the group's devices. The presenter answers through the *Success callbacks: a
 * device load fills originalArray, the grid and the panel, and filling the panel requests contacts
 * so their names can be shown. Edit and delete successes reload the group, and mDotModel, the
 * device in the panel, is the target of every edit dialog.
 */
package com.hf.hf_cloud_hd.group.groupitem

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
import com.hf.hf_cloud_hd.children.ChildrenDeviceAdapter
import com.hf.hf_cloud_hd.children.ChildrenDeviceContract
import com.hf.hf_cloud_hd.children.ChildrenDevicePresenter
import com.hf.hf_cloud_hd.databinding.FragmentChildrenDevice2Binding
import com.hf.hf_cloud_hd.details.DeviceDetailsFragment
import com.hf.hf_cloud_hd.dialog.add.DeviceGpsDialogFragment
import com.hf.hf_cloud_hd.dialog.contacts.ContactsDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.group.GroupDeviceDialogFragment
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
import com.zw.mvpbase.util.PermissionInterceptor
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Implements ChildrenDeviceContract.View, so the presenter reports results by calling the *Success
 * methods below; _binding and mPresenter come from MVPBaseFragment.
 */
class GroupDeviceDetailsFragment : MVPBaseFragment<FragmentChildrenDevice2Binding, ChildrenDevicePresenter>(), ChildrenDeviceContract.View {

    /**
     * Stays -1 until onSetUpView reads the arguments; Bundle.getInt gives 0 when the key is
     * absent. Every reload of the group uses this value.
     */
    private var customer_dot_group_id: Int = -1 //父级Id
    /**
     * Built with a string template, so a missing "title_tab" argument is shown as the text "null".
     */
    private var title_tab: String = ""
    private lateinit var childrenDeviceAdapter: ChildrenDeviceAdapter
    /**
     * Only a non-empty load sets this, so an empty later load leaves the previous list here. The
     * search filters it and the add dialog receives it.
     */
    private var originalArray: ArrayList<DotList>? = null //备用list
    /**
     * Mirrors the adapter's delete mode: the delete button toggles it and a touch on the grid
     * clears it.
     */
    private var isFlag = false
    private var groupStruct: GroupStruct? = null
    /**
     * Gas entries matched against each slave's attribute gas in getCustomerDotGetSlavesSuccess.
     */
    private val mGasDataBean = ArrayList<GasDataBean>()
    /**
     * The device shown in the panel, set by mRightViewData after a load or a tap. While null, the
     * icon, name, cycle and GPS edits send nothing because of their ?.let guards.
     */
    var mDotModel: DotList? = null
    /**
     * Records the adapter position passed with the last removal request.
     */
    private var mPosition = -1

    override fun getViewBinding(): FragmentChildrenDevice2Binding {
        return FragmentChildrenDevice2Binding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onSetUpView(savedInstanceState: Bundle?) {
        // With no arguments the defaults above are kept.
        arguments?.let {
            customer_dot_group_id = it.getInt("customer_dot_group_id")
            title_tab = "${it.getString("title_tab")}"
        }
        _binding.tabImageView.visibility = View.GONE
        _binding.tabTextView.text = title_tab
        _binding.tabTextView.textSize = 16f

        // Refresh and load-more are off, so the list reloads only through the presenter calls made
        // in this fragment.
        _binding.smartRefresh.setEnableRefresh(false)
        _binding.smartRefresh.setEnableLoadMore(false)
    }

    /**
     * The adapter is created before the fetch because getCustomerDotGetDotsSuccess writes straight
     * into it.
     */
    override fun onSetEntry() {
        initViewId()
        initRecyclerAdapter()
        mPresenter?.getCustomerDotGetGroupDots(customer_dot_group_id) //获取子设备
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

        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override
            fun afterTextChanged(s: Editable?) {
                // A non-blank query filters the full list kept from the last load
                // (originalArray), so a shorter query widens the result again. Emptying the box
                // re-fetches from the server.
                if (!TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                    // Matching uses indexOf on the trimmed query, so it is case-sensitive and
                    // matches anywhere in the text. For example, "A1" matches the name "Tank A1"
                    // or the dot_id "A1-03".
                    val newList = arrayListOf<Any>()
                    // With nothing loaded nothing is filtered and the adapter keeps its current
                    // contents.
                    if ((originalArray?.size ?: 0) > 0) {
                        originalArray!!.forEach {
                            // A GroupStruct matches on name only and hides the panel; a DotList
                            // also matches on dot_id and shows it. Each item resets the
                            // visibility, so the last item checked decides it.
                            if (it is GroupStruct) {
                                _binding.rightLayoutApp.visibility = View.GONE
                                if (it.name.indexOf(_binding.editSearchText.text.toString().trim()) != -1) {
                                    newList.add(it)
                                }
                            }
                            if (it is DotList) {
                                _binding.rightLayoutApp.visibility = View.VISIBLE
                                if (it.name.indexOf(_binding.editSearchText.text.toString().trim()) != -1
                                    || it.dot_id.indexOf(_binding.editSearchText.text.toString().trim()) != -1
                                ) {
                                    newList.add(it)
                                }
                            }
                        }
                        // The filtered list replaces the adapter data; if nothing matches, the
                        // grid shows empty.
                        childrenDeviceAdapter.setData(newList)
                        childrenDeviceAdapter.notifyDataSetChanged()
                    }
                } else {
                    // The full reload also resets the panel to the first device returned.
                    mPresenter?.getCustomerDotGetGroupDots(customer_dot_group_id) //获取子设备
                }
            }
        })
        // A touch going down on the grid takes focus from the search box, closes the keyboard and
        // leaves delete mode if the adapter is in it.
        _binding.deviceListRecycler.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        _binding.editSearchText.clearFocus()
                        //隐藏键盘
                        val imm =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(_binding.editSearchText.windowToken, 0)
                        if (childrenDeviceAdapter.isFlags()) {
                            isFlag = false
                            childrenDeviceAdapter.setFlag(false)
                            childrenDeviceAdapter.notifyDataSetChanged()
                        }
                        // ACTION_DOWN is reported as consumed; every other action returns false.
                        return true
                    }
                }
                return false
            }
        })
    }


    /**
     * One listener type serves every clickable view, and the view that was clicked picks the
     * branch. Each call builds a new listener object.
     */
    private fun onClickView(): View.OnClickListener {
        return object : View.OnClickListener {
            @SuppressLint("SetTextI18n")
            override fun onClick(v: View?) {
                when (v) {
                    _binding.addImageView -> {
                        // Only the add and icon branches guard against fast repeated clicks.
                        if (BtnClickUtils.isFastDoubleClick()) {
                            return
                        }
                        // The dialog gets the group id and the current full list, and the group is
                        // reloaded when it is dismissed so any additions show up.
                        val dialogFragment = GroupDeviceDialogFragment()
                        val bundle = Bundle()
                        bundle.putInt("param1", customer_dot_group_id)
                        bundle.putInt("param2", 13)
                        bundle.putSerializable("param3", originalArray)
                        dialogFragment.arguments = bundle
                        dialogFragment.setListener(object : GroupDeviceDialogFragment.OnListener {
                            override fun onDismiss() {
                                mPresenter?.getCustomerDotGetGroupDots(customer_dot_group_id) //获取子设备
                            }
                        })
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "dot_list_group")
                        ft.commit()
                    }

                    _binding.deleteImageView -> {
                        // Delete mode toggles only when the grid holds items; the adapter and
                        // isFlag are flipped together so they stay in step.
                        if (childrenDeviceAdapter.dataSet.size > 0) {
                            if (isFlag) {
                                isFlag = false
                                childrenDeviceAdapter.setFlag(false)
                            } else {
                                isFlag = true
                                childrenDeviceAdapter.setFlag(true)
                            }
                            childrenDeviceAdapter.notifyDataSetChanged()
                        }
                    }

                    _binding.iconLayoutView -> {
                        if (BtnClickUtils.isFastDoubleClick()) {
                            return
                        }
                        // The picture dialog opens only if every image permission is granted;
                        // otherwise the request callback just returns.
                        XXPermissions.with(requireActivity())
                            .permission(MainActivity.imagePermissions)
                            .interceptor(PermissionInterceptor())
                            .request { _, allGranted ->
                                if (!allGranted) {
                                    return@request
                                }
                                val dialogFragment = DialogUserAuthPicFragment()
                                val bundle = Bundle()
                                bundle.putInt("param1", -1)
                                dialogFragment.arguments = bundle
                                dialogFragment.setsOnItemClickListener(object : DialogUserAuthPicFragment.OnLodeListener {
                                    override fun userLoadData(file: File) {
                                        mDotModel?.let {
                                            // Each edit call fills one argument and leaves the
                                            // rest at the placeholder values used throughout this
                                            // fragment: "" for text, null for the file and -1 for
                                            // the numbers. Here only the picked image file is
                                            // filled.
                                            mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", "", file, "", "", -1)
                                        }
                                        dialogFragment.dismiss()
                                    }

                                    override fun onDismiss() {
                                    }
                                })
                                val ft = requireActivity().supportFragmentManager.beginTransaction()
                                ft.add(dialogFragment, "icon")
                                ft.commit()
                            }


                    }

                    // The dialog is prefilled with the current name, and the entered text goes
                    // into the name argument of the edit call.
                    _binding.nameLayoutView -> {
                        val dialogFragment = EditDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("param1", "device_name")
                        bundle.putString("param2", mDotModel?.name)
                        dialogFragment.arguments = bundle
                        dialogFragment.setListener(object : EditDialogFragment.OnListener {
                            override fun setOnLoad(editStr: String, flag: String) {
                                mDotModel?.let {
                                    mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", editStr, null, "", "", -1)
                                }
                                dialogFragment.dismiss()
                            }

                            override fun onDismiss() {
                            }
                        })
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "edit")
                        ft.commit()
                    }

                    _binding.cycleLayoutView -> {
                        val dialogFragment = EditDialogFragment()
                        val bundle = Bundle()
                        bundle.putString("param1", "cycle_up")
                        // The current cycle is taken from the panel text that mRightViewData set
                        // from dot_attr.
                        bundle.putString("param2", _binding.setCycleTextView.text.toString())
                        dialogFragment.arguments = bundle
                        dialogFragment.setListener(object : EditDialogFragment.OnListener {
                            override fun setOnLoad(editStr: String, flag: String) {
                                mDotModel?.let {
                                    // editStr is passed as an Int, so the text must hold only an
                                    // integer; toInt throws NumberFormatException otherwise.
                                    mPresenter?.getCustomerDotEditDot(it.dot_id, -1, "", "", null, "", "", editStr.toInt())
                                }
                                dialogFragment.dismiss()
                            }

                            override fun onDismiss() {
                            }
                        })
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "edit")
                        ft.commit()
                    }

                    _binding.gpsLayoutView -> {
                        val dialogFragment = DeviceGpsDialogFragment()
                        val bundle = Bundle()
                        // The dialog opens on the device's current "lon,lat" string.
                        bundle.putSerializable("param1", mDotModel?.gps)
                        dialogFragment.arguments = bundle
                        dialogFragment.setsOnItemClickListener(object : DeviceGpsDialogFragment.OnItemClickListener {
                            override fun onLoadListener(addressStr: String, gps: Point) {
                                // Locale.US keeps a dot as the decimal separator, so the saved
                                // "lon,lat" string splits the way mRightViewData expects. For
                                // example, longitude 116.4 and latitude 39.9 become
                                // "116.400000,39.900000".
                                val lon = String.format(Locale.US, "%.6f", gps.longitude())
                                val lan = String.format(Locale.US, "%.6f", gps.latitude())
                                val mGpsString = "${lon},${lan}"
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
                    }

                    _binding.numLayoutView -> {
                        val dialogFragment = DeviceSlaveDialogFragment()
                        val bundle = Bundle()
                        // The dialog gets the device's slave list and dot id. No listener is set,
                        // so this fragment does not reload when the dialog closes.
                        bundle.putSerializable("param2", mDotModel?.dot_slaves as Serializable)
                        bundle.putString("param1", "update_slave")
                        bundle.putString("dotId", mDotModel?.dot_id)
                        dialogFragment.arguments = bundle
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "device_slave")
                        ft.commit()
                    }

                    _binding.iphoneLayoutView -> {
                        val dialogFragment = ContactsDialogFragment()
                        val bundle = Bundle()
                        // The dialog gets the device's current contact ids and its dot id; both
                        // outcomes below send an edit and close the dialog.
                        bundle.putSerializable("param2", mDotModel?.customer_contacts_ids as Serializable)
                        bundle.putString("dotId", mDotModel?.dot_id)
                        dialogFragment.arguments = bundle
                        dialogFragment.setsOnItemClickListener(object : ContactsDialogFragment.OnItemClickListener {
                            // The chosen contact id goes into the contacts argument. Unlike the
                            // other edits, the dot id is converted with toString rather than
                            // guarded, so a null mDotModel sends the text "null".
                            override fun onEditData(customer_contacts_id: String) {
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
                                dialogFragment.dismiss()
                            }

                            override fun onDelData() {
                                // Removing the contact sends "0" in the contacts argument.
                                mPresenter?.getCustomerDotEditDot(mDotModel?.dot_id.toString(), -1, "0", "", null, "", "", -1)
                                dialogFragment.dismiss()
                            }
                        })
                        val ft = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(dialogFragment, "contacts_dialog")
                        ft.commit()
                    }
                }
            }
        }
    }


    private fun initRecyclerAdapter() {
        // Besides the context, the adapter receives several panel views from the binding.
        childrenDeviceAdapter = ChildrenDeviceAdapter(
            requireContext(),
            _binding.layout2,
            _binding.layout4,
            _binding.modeLayoutView,
            _binding.modeLayoutViewLine,
            _binding.modeNameTextView,
            _binding.gasLayoutView
        )
        // Six dp is converted to pixels and used for all four bounds of every grid item.
        val itemPadding = 6
        val px = itemPadding.dpToPx()
        _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
        _binding.deviceListRecycler.adapter = childrenDeviceAdapter
        val normalItemDecoration = NormalItemDecoration()
        normalItemDecoration.setBounds(px, px, px, px)
        _binding.deviceListRecycler.addItemDecoration(normalItemDecoration)
        childrenDeviceAdapter.setsOnItemClickListener(object : ChildrenDeviceAdapter.OnItemClickListener {
            // Opens a new instance of this fragment for the tapped group in the right_fragment
            // container. The transaction uses slide animations and goes on the back stack, so Back
            // returns here. If the container is not found, nothing happens.
            override fun holder2ItemClick(group: GroupStruct?) {
                val childrenDeviceFragment = GroupDeviceDetailsFragment()
                val bundle = Bundle()
                bundle.putSerializable("children", group as Serializable)
                childrenDeviceFragment.arguments = bundle
                val rightFragmentContainer =
                    requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                rightFragmentContainer?.let { container ->
                    val transaction = requireActivity().supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                            R.anim.slide_right_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_in,
                            R.anim.slide_right_out
                        )
                        .replace(container.id, childrenDeviceFragment)
                        .addToBackStack(null)
                        .commit()
                }
            }

            // A single tap only shows the device in the panel; it makes no edit.
            override fun holder1ItemClick(dotList: DotList) {
                _binding.rightLayoutApp.visibility = View.VISIBLE
                mRightViewData(dotList)
            }

            // A double tap opens a details screen chosen by classify: "multiple" opens
            // DeviceDetailsFragment and "portable" opens PortableDetailsItemFragment. Any other
            // value opens nothing. Both are pushed into right_fragment the same way as a group.
            override fun onTwoClicks(dotList: DotList) {
                if (dotList.classify ==
                    "multiple"
                ) {
                    val deviceDetailsFragment = DeviceDetailsFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    deviceDetailsFragment.arguments = bundle
                    val rightFragmentContainer =
                        requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                    rightFragmentContainer?.let { container ->
                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            .replace(container.id, deviceDetailsFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
                if (dotList.classify == "portable") {
                    val portableDetailsItemFragment = PortableDetailsItemFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("dotListData", dotList)
                    portableDetailsItemFragment.arguments = bundle
                    val rightFragmentContainer =
                        requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                    rightFragmentContainer?.let { container ->
                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            .replace(container.id, portableDetailsItemFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }

            // Removal is sent as an edit with 0 in the second argument instead of -1; its success
            // reloads the group through getCustomerDotEditDotSuccess.
            override fun onItemRemovedClick(dotId: String, position: Int) {
                mPosition = position
                mPresenter?.getCustomerDotEditDot(dotId, 0, "", "", null, "", "", -1)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {//列表
            val dataList = homeDotResponse.data as ArrayList<*>
            val gson = Gson()
            val dotListList = dataList.map { data ->
                val jsonString = gson.toJson(data as LinkedTreeMap<*, *>)
                gson.fromJson(jsonString, DotList::class.java)
            }
            if (dotListList.isNotEmpty()) {
                _binding.rightLayoutApp.visibility = View.VISIBLE
                _binding.groupCheckFail.visibility = View.GONE
                // originalArray is a new ArrayList built from the parsed devices, and the adapter
                // is given that list.
                originalArray = ArrayList(dotListList)
                childrenDeviceAdapter.setData(originalArray)
                // After every successful load the panel shows the first device, so a reload
                // replaces an earlier selection.
                mRightViewData(dotListList[0])
            } else {
                _binding.rightLayoutApp.visibility = View.GONE
                _binding.groupCheckFail.visibility = View.VISIBLE
                childrenDeviceAdapter.clearData()
            }
        } else {
            _binding.rightLayoutApp.visibility = View.GONE
            _binding.groupCheckFail.visibility = View.VISIBLE
            childrenDeviceAdapter.clearData()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun mRightViewData(dataModel: DotList) {
        _binding.rightLayoutApp.visibility = View.VISIBLE
        mDotModel = dataModel
        if (TextUtils.isEmpty(dataModel.icon)) {
            _binding.equipIconImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.mipmap.default_icon))
        } else {
            Glide.with(requireContext()).load(dataModel.icon).into(_binding.equipIconImageView)
        }
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#f5f5f5"))
        drawable.shape = GradientDrawable.OVAL
        _binding.equipIconImageView.background = drawable

        _binding.equipNameTextView.text = dataModel.name
        _binding.equipDotIdText.text = dataModel.dot_id
        _binding.equipTimeTextView.text = dataModel.add_time

        // dot_attr is used only when it is not a list; an object is round-tripped through Gson
        // into DotAttr. When it is a list, the mode and cycle texts are cleared. A storage_type of
        // "0" selects the slave_change label; any other value selects register_change.
        if (dataModel.dot_attr !is ArrayList<*>) {
            val gson = Gson().toJson(dataModel.dot_attr)
            val dotAttr = Gson().fromJson(gson, DotAttr::class.java)
            _binding.setModeTextView.text = getString(if (dotAttr.storage_type == "0") R.string.slave_change else R.string.register_change)
            _binding.setCycleTextView.text = dotAttr.collect_cycle
        } else {
            _binding.setModeTextView.text = ""
            _binding.setCycleTextView.text = ""
        }

        // Only a value that splits into exactly two parts fills the GPS and address texts;
        // otherwise both are cleared. Each part must parse as a Double.
        val split = dataModel.gps.split(",")
        // For example, "116.4,39.9" is shown as "116.400000,39.900000", while a value without
        // exactly one comma clears both texts.
        if (split.size == 2) {
            val lon = String.format("%.6f", split[0].toDouble())
            val lan = String.format("%.6f", split[1].toDouble())
            _binding.setGpsTextView.text = "${lon},${lan}"
            val point = Point.fromLngLat(split[0].toDouble(), split[1].toDouble())

            // The address text shows dataModel.content.
            _binding.setAddressTextView.text = dataModel.content


        } else {
            _binding.setGpsTextView.text = ""
            _binding.setAddressTextView.text = ""
        }

        // Shows the number of slaves, not their names.
        _binding.setSlaveNumText.text = dataModel.dot_slaves.size.toString()

        // The contact names are worked out in getCustomerContactsGetContactsSuccess against the
        // mDotModel set above.
        mPresenter?.getCustomerContactsGetContacts()
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {//列表
            val dataList = homeDotResponse.data as ArrayList<*>
            val gson = Gson()
            val dotListList = dataList.map { data ->
                val jsonString = gson.toJson(data as LinkedTreeMap<*, *>)
                gson.fromJson(jsonString, ContactData::class.java)
            }
            if (dotListList.isNotEmpty()) {
                val sb = StringBuilder()
                // The ids are read only when customer_contacts_ids is a String holding a JSON
                // array of strings. For example, ["3","12"] becomes "3,12", and the shown text is
                // the names of contacts 3 and 12 joined by commas. Any other type clears the text.
                if (mDotModel?.customer_contacts_ids is String) {
                    val split = gson.fromJson(mDotModel?.customer_contacts_ids.toString(), Array<String>::class.java)
                    for (i in split.indices) {
                        sb.append(split[i] + ",")
                    }
                    var customer_contacts_ids = ""
                    // Drops the trailing comma left by the loop above; sb is then cleared and
                    // reused to collect names.
                    customer_contacts_ids = if (sb.isEmpty()) "" else sb.toString().substring(0, sb.length - 1)
                    sb.clear()
                    for (i in dotListList) {
                        // match whole ids only, so "1" does not match "12"
                        if (customer_contacts_ids.split(",").contains(i.customer_contacts_id.toString())) {
                            sb.append(i.name + ",")
                        }
                    }
                    // An empty result, with no id matching any contact, clears the text.
                    if (sb.isEmpty()) {
                        _binding.setMineTextView.text = ""
                    } else {
                        // The trailing comma is removed from the joined names here as well.
                        _binding.setMineTextView.text = sb.toString().substring(0, sb.length - 1)
                    }

                } else {
                    _binding.setMineTextView.text = ""
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotEditDotSuccess() {
        mPresenter?.getCustomerDotGetGroupDots(customer_dot_group_id) //获取子设备
    }

    override fun getCustomerDotDelDotSuccess() {
        // A successful delete reloads the group the same way.
        mPresenter?.getCustomerDotGetGroupDots(customer_dot_group_id) //获取子设备
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotGetSlavesSuccess(slaveDataResponse: SlaveDataResponse) {
        // An empty slave list leaves the gas text as it was.
        if (slaveDataResponse.data.isNotEmpty()) {
            val sb = StringBuffer()
            for (j in slaveDataResponse.data) {
                for (i in mGasDataBean.indices) {
                    if (mGasDataBean[i].gas == j.getAttribute()?.gas ?: "") {
                        sb.append(mGasDataBean[i].gas + ",")
                    }
                }
            }
            if (sb.isNotEmpty()) {
                // The last character, the trailing comma, is cut off before the names are shown.
                _binding.gasNameTextView.text = sb.toString().substring(0, sb.length - 1)
            }
        }
    }
}
