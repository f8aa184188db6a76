/*
 * Runs the dialog that picks slave numbers for a dot, either while a new dot is added (an
 * AddDeviceModeResponse argument) or while an existing dot's slaves are updated (a list of
 * numbers). The upper grid, fed from itemList, offers numbers 001 to 255 loaded in batches;
 * tapping one moves it into itemClickSet, which the lower check list shows with a match state in
 * color_id. Submit first matches unmatched entries one at a time through the presenter, each
 * callback starting the next, and once the label reads commit it sends an add-dot, add-slave or
 * remove-slave request. Success replaces the right pane with a fresh DeviceFragment and highlights
 * the device tab.
 */
package com.hf.hf_cloud_hd.dialog.slave

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.bean.ItemClickFlag
import com.hf.hf_cloud_hd.databinding.FragmentDeviceSlaveDialogBinding
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.network.response.AddDeviceModeResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Description:添加从机数据
 */
class DeviceSlaveDialogFragment : MVPBaseDialogFragment<FragmentDeviceSlaveDialogBinding, DeviceSlaveDialogPresenter>(),
    DeviceSlaveDialogContract.View {

    /**
     * Mode switch: "update_slave" selects update mode; anything else, including a missing value,
     * selects add mode.
     */
    private var param1: String? = null
    /**
     * Set only in add mode; supplies dot id, name, gps, address and cycle for the add-dot request.
     */
    private var param2: AddDeviceModeResponse? = null
    /**
     * Set only in update mode; the slave numbers the dot already has.
     */
    private var param3: List<String>? = null
    private var mDeviceItemMatchingAdapter: DeviceItemMatchingAdapter? = null
    private var checkItemAdapter: DeviceCheckItemAdapter? = null
    /**
     * Entries chosen for submission, mirrored in the lower list. All four sets are sorted sets, so
     * membership, removal and iteration order follow ItemClickFlag's ordering rather than object
     * identity.
     */
    private var itemClickSet = sortedSetOf<ItemClickFlag>()
    /**
     * Queue of entries still waiting for a match reply; its first element is the next one
     * requested.
     */
    private var itemMSet = sortedSetOf<ItemClickFlag>()
    /**
     * All numbers currently offered in the upper grid.
     */
    private var itemList = sortedSetOf<ItemClickFlag>()
    /**
     * The dot's existing slaves in update mode, used on submit to work out additions and removals.
     */
    private var oldListSet = sortedSetOf<ItemClickFlag>()
    /**
     * Count of numbers already loaded into itemList; the next batch starts at itemSize + 1.
     */
    private var itemSize = 0
    /**
     * Dot id for every presenter call, filled in onSetUpView from the arguments or from the
     * response.
     */
    var dotId = ""

    override fun getViewBinding(): FragmentDeviceSlaveDialogBinding {
        return FragmentDeviceSlaveDialogBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        param1 = arguments?.getString("param1")
        // equals on a nullable String gives false for null, so absent arguments fall into add
        // mode.
        if (param1.equals("update_slave")) {
            // In update mode the "param2" key carries a serializable list of numbers rather than a
            // response.
            param3 = arguments?.getSerializable("param2") as List<String>
            dotId = arguments?.getString("dotId").toString()
        } else {
            param2 = arguments?.getSerializable("param2") as AddDeviceModeResponse
            dotId = param2?.dot_id.toString()
        }


    }

    /**
     * itemList must hold the first batch before the adapters are built, since
     * initNumRecyclerAdapter marks existing slaves by intersecting with it.
     */
    override fun onSetEntry() {
        initNumViewList()
        initNumRecyclerAdapter()
    }

    private fun initNumRecyclerAdapter() {
        // Update mode: existing slaves start as matched and selected in both the check list and
        // the grid.
        if (param3 != null) {
            for (i in param3!!.indices) {
                val item = ItemClickFlag(
                    isFlag = true,
                    number = "${param3!![i]}",
                    color_id = 1
                )
                oldListSet.add(item)
            }
            itemClickSet.addAll(oldListSet)
            // intersect keeps the receiver's own objects, so these writes change the itemList
            // entries the grid shows; an existing "007" turns selected and matched there.
            val intersection = itemList.intersect(oldListSet)
            intersection.forEach {
                it.isFlag = true
                it.color_id = 1
            }
            if (itemClickSet.isNotEmpty()) {
                if (_binding.deviceAddRecyclerView.visibility == View.GONE) {
                    _binding.deviceAddRecyclerView.visibility = View.VISIBLE
                }
            }
        }
        mDeviceItemMatchingAdapter = DeviceItemMatchingAdapter(requireContext())
        mDeviceItemMatchingAdapter!!.setData(itemList)
        val space = dpToPx(8)
        _binding.deviceItemRecyclerView.let {
            it.adapter = mDeviceItemMatchingAdapter
            val itemDecoration = NormalItemDecoration()
            itemDecoration.setBounds(0, space, 0, space)
            itemDecoration.setLastBottom(false)
            it.addItemDecoration(itemDecoration)
        }
        // Loads the next batch into the grid. Batches of 24 run while itemSize is below 240 (24
        // becomes 48, and so on up to 240 after ten batches in all); then one batch of 15 adds 241
        // to 255 and hides the button. At 255 a click does nothing.
        _binding.textOpen.setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (itemSize < 255) {
                if (itemSize < 240) {
                    for (i in 0 until 24) {
                        // Zero-padded to three digits, so 25 becomes "025".
                        val number = String.format("%03d", (itemSize + 1) + i)
                        val mItem = ItemClickFlag(
                            isFlag = false,
                            number = "$number",
                            color_id = 0
                        )
                        itemList.add(mItem)
                    }
                    // Marks existing slaves that fall in the new batch; in add mode oldListSet is
                    // empty and nothing changes.
                    val intersection = itemList.intersect(oldListSet)
                    intersection.forEach {
                        it.isFlag = true
                        it.color_id = 1
                    }
                } else if (itemSize == 240) {
                    for (i in 0 until 15) {
                        val number = String.format("%03d", (itemSize + 1) + i)
                        val mItem = ItemClickFlag(
                            isFlag = false,
                            number = "$number",
                            color_id = 0
                        )
                        itemList.add(mItem)
                    }
                    if (oldListSet.isNotEmpty()) {
                        val intersection = itemList.intersect(oldListSet)
                        intersection.forEach {
                            it.isFlag = true
                            it.color_id = 1
                        }
                    }
                    _binding.textOpen.visibility = View.GONE
                }
                itemSize = itemList.size
                mDeviceItemMatchingAdapter?.setData(itemList)
            }
        }
        checkItemAdapter = DeviceCheckItemAdapter(requireContext())
        // Grid taps: the adapter has already flipped isFlag, so this listener adds a now-selected
        // entry to itemClickSet or removes a deselected one, toggles the lower list's visibility
        // and recomputes the submit label.
        mDeviceItemMatchingAdapter?.setsOnItemClickListener(object : DeviceItemMatchingAdapter.OnItemClickListener {
            override fun onItemClick(listsBean: ItemClickFlag) {
                if (listsBean.isFlag) {
                    // A failed entry picked again goes back to unmatched, so the next matching run
                    // retries it.
                    if (listsBean.color_id == 3) {
                        listsBean.color_id = 0
                    }
                    // A sorted set ignores the add when an equal entry is present, so an existing
                    // slave's object from oldListSet stays in place.
                    itemClickSet.add(listsBean)
                } else {
                    itemClickSet.remove(listsBean)
                }
                if (itemClickSet.isNotEmpty()) {
                    if (_binding.deviceAddRecyclerView.visibility == View.GONE) {
                        _binding.deviceAddRecyclerView.visibility = View.VISIBLE
                    }
                }
                if (itemClickSet.size == 0) {
                    if (_binding.deviceAddRecyclerView.visibility == View.VISIBLE) {
                        _binding.deviceAddRecyclerView.visibility = View.GONE
                    }
                }
                // The label ends as "开始匹配" if any selected entry is unmatched (color_id 0),
                // otherwise as the commit text. With {001 matched, 002 unmatched}, 001 sets commit
                // first, then the break on 002 leaves "开始匹配".
                for ((i, items) in itemClickSet.withIndex()) {
                    if (items.color_id == 0) {
                        _binding.tvSubmit.text = "开始匹配"
                        break
                    } else if (items.color_id == 1 || items.color_id == 3) {
                        _binding.tvSubmit.text = getString(R.string.commit)
                    }
                }
                checkItemAdapter?.setData(itemClickSet)
                // An empty selection never offers matching; the label falls back to commit.
                if (itemClickSet.size == 0){
                    _binding.tvSubmit.text = getString(R.string.commit)
                }
            }
        })
        // The lower list shows itemClickSet from the start; in update mode it already holds the
        // existing slaves.
        _binding.deviceAddRecyclerView.adapter = checkItemAdapter
        checkItemAdapter?.setData(itemClickSet)
        // Check-list taps: the adapter has flipped isFlag; a deselected entry leaves itemClickSet,
        // and the grid cell with the same number is deselected too, with a failed state reset to
        // unmatched. Both lists are then redrawn from the sets.
        checkItemAdapter?.setsOnItemClickListener(object : DeviceCheckItemAdapter.OnItemClickListener {
            override fun onItemClick(listsBean: ItemClickFlag) {
                if (!listsBean.isFlag) {
                    itemClickSet.remove(listsBean)
                    itemList.forEach {
                        // The grid and the check list can hold different objects for one number,
                        // so they are matched by number text.
                        if (it.number == listsBean.number) {
                            it.isFlag = listsBean.isFlag
                            if (listsBean.color_id == 3) {
                                it.color_id = 0
                            }
                        }
                    }
                }
                mDeviceItemMatchingAdapter?.setData(itemList)
                checkItemAdapter?.setData(itemClickSet)
                if (itemClickSet.isEmpty()) {
                    if (_binding.deviceAddRecyclerView.visibility == View.VISIBLE) {
                        _binding.deviceAddRecyclerView.visibility = View.GONE
                    }
                }
                // Same label rule as the grid listener: matching is offered while any selected
                // entry is unmatched.
                var b = false
                for ((i, items) in itemClickSet.withIndex()) {
                    if (items.color_id == 0) {
                        b = true
                        break
                    }
                }
                if (b) {
                    _binding.tvSubmit.text = getString(R.string.start_str)
                } else {
                    _binding.tvSubmit.text = getString(R.string.commit)
                }
                if (itemClickSet.size == 0){
                    _binding.tvSubmit.text = getString(R.string.commit)
                }
            }
        })
        // Submit picks its flow from the label text: the commit text sends the selection, "开始匹配"
        // starts matching.
        _binding.tvSubmit.setOnClickListener {
            if (itemClickSet.size == 0){
                ToastUtils.showWarningTips("请输入有效的地址从机列表")
                return@setOnClickListener
            }
            if (_binding.tvSubmit.text.toString() == getString(R.string.commit)) {
                // Any failed entry blocks sending until it is removed or matched again.
                for ((index, items) in itemClickSet.withIndex()) {
                    if (items.color_id == 3) {
                        ToastUtils.showWarningTips("删除匹配失败的从机或删除失败从机,重新添加")
                        return@setOnClickListener
                    }
                }
                // Update mode: the differences between the selection and the original slaves
                // decide what to add and remove. With original {003, 007} and selected {003, 010},
                // both matched, "010" is added and "007" removed, so both requests go out.
                if (param2 == null && param3 != null) {
                    // 新增
                    val addedInOtherSet = itemClickSet.subtract(oldListSet)
                    // 被删除
                    val deletedFromAnotherSet = oldListSet.subtract(itemClickSet)
                    if (addedInOtherSet.isNotEmpty()) {
                        val numberValues = StringBuffer()
                        addedInOtherSet.forEach {
                            // Only matched entries are sent, joined with commas, e.g. "010,012,".
                            if (it.color_id == 1) {
                                numberValues.append(it.number + ",")
                            }
                        }
                        // With no matched additions the whole click ends, so the removal step
                        // below is skipped too.
                        if (numberValues.isEmpty()) {
                            return@setOnClickListener
                        }
                        // Drops the trailing comma: "010,012," becomes "010,012".
                        val slaveNum = numberValues.substring(0, numberValues.length - 1)
                        if (slaveNum.isNotEmpty()) {
                            mPresenter?.getCustomerDotAddSlave(dotId, slaveNum)
                        } else {
                            dismiss()
                        }
                        println("新增数据：$addedInOtherSet")
                    }
                    if (deletedFromAnotherSet.isNotEmpty()) {
                        val numberValues = StringBuffer()
                        deletedFromAnotherSet.forEach {
                            if (it.color_id == 1) {
                                numberValues.append(it.number + ",")
                            }
                        }
                        // Same early exit for removals with no matched entry.
                        if (numberValues.isEmpty()) {
                            return@setOnClickListener
                        }
                        val slaveNum = numberValues.substring(0, numberValues.length - 1)
                        if (slaveNum.isNotEmpty()) {
                            mPresenter?.getCustomerDotDelSlave(dotId, slaveNum)
                        } else {
                            dismiss()
                        }
                        println("删除旧数据：$deletedFromAnotherSet")
                    }
                    // An unchanged selection just closes the dialog without a request.
                    if (addedInOtherSet.isEmpty() && deletedFromAnotherSet.isEmpty()) {
                        dismiss()
                        println("两个Set集合相同，没有新增数据或删除旧数据。")
                    }
                }
                // Add mode: every matched selected number goes into one add-dot request together
                // with the dot's details from param2.
                if (param2 != null && param3 == null) {
                    val numberValues = StringBuffer()
                    itemClickSet.forEach {
                        if (it.color_id == 1) {
                            numberValues.append(it.number + ",")
                        }
                    }
                    if (numberValues.isEmpty()) {
                        return@setOnClickListener
                    }
                    val slaveNum = numberValues.substring(0, numberValues.length - 1)
                    if (slaveNum.isNotEmpty()) {
                        // gps is sent as "longitude,latitude" with six decimals under Locale.US,
                        // so the decimal separator is always a dot, e.g. "113.123456,22.654321";
                        // param2.gps must be non-null here.
                        mPresenter?.getCustomerDotAddDot(
                            param2?.dot_id,
                            param2?.name,
                            "${
                                String.format(Locale.US, "%.6f", param2?.gps!!.longitude())
                            },${String.format(Locale.US, "%.6f", param2?.gps!!.latitude())}",
                            param2?.gpsAddress,
                            param2?.cycle,
                            slaveNum
                        )
                    } else {
                        ToastUtils.showWarningTips("未添加设备")
                    }
                }
            }
            // Matching flow: collects unmatched entries into itemMSet and requests only the first;
            // getCustomerDotMatchingSuccess and getCustomerDotMatchingError each drop the answered
            // number and request the next, so requests go out one at a time.
            if (_binding.tvSubmit.text.toString() == "开始匹配") {
                itemMSet.clear()
                for ((index, items) in itemClickSet.withIndex()) {
                    // A failed entry aborts before anything is requested; itemMSet was cleared
                    // above, so no stale entries remain.
                    if (items.color_id == 3) {
                        ToastUtils.showWarningTips("删除匹配失败的从机或删除失败从机,重新添加")
                        return@setOnClickListener
                    }
                    if (items.color_id == 0) {
                        itemMSet.add(items)
                    }
                }
                if (itemMSet.size > 0) {
                    // Loading stays up until the queue empties in one of the callbacks.
                    showLoading()
                    mPresenter?.getCustomerDotMatching(dotId, itemMSet.first().number)
                }
            }
        }
    }

    /**
     * Fills the first batch, numbers 001 to 024, unselected and unmatched, leaving itemSize at 24.
     */
    private fun initNumViewList() {
        for (i in 0 until 24) {
            val number = String.format("%03d", itemSize + 1 + i)
            val mItem = ItemClickFlag(
                isFlag = false,
                number = "$number",
                color_id = 0
            )
            itemList.add(mItem)
        }
        itemSize = itemList.size
    }

    /**
     * Sizes the window to two fifths of the display width with integer division (1920 * 2 / 5 =
     * 768 pixels), with wrapped height, centered.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog!!.window
        window?.setBackgroundDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_shape_10_color9) })
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val layoutParams = window?.attributes
        layoutParams?.width = requireContext().display!!.width * 2 / 5
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    /**
     * Marks the answered number matched and selected in both the check list and the grid, then
     * advances the queue.
     */
    override fun getCustomerDotMatchingSuccess(slave_num: String?) {
        itemClickSet.forEach {
            if (it.number == slave_num) {
                it.color_id = 1
                it.isFlag = true
            }
        }
        itemList.forEach {
            if (it.number == slave_num) {
                it.color_id = 1
                it.isFlag = true
            }
        }
        checkItemAdapter?.setData(itemClickSet)
        mDeviceItemMatchingAdapter?.setData(itemList)
        // Removes by number, so the queue drops the answered entry even if it is a different
        // object.
        itemMSet.removeIf { person -> person.number == slave_num }
        if (itemMSet.isNotEmpty()) {
            mPresenter?.getCustomerDotMatching(dotId, itemMSet.first().number)
        } else {
            dismissLoading()
            // All queued numbers have been answered; the label switches to commit, and any failed
            // entries still block sending on submit.
            _binding.tvSubmit.text = getString(R.string.commit)
        }
    }

    /**
     * Marks the number failed in the check list only, so its grid cell keeps its previous look;
     * the queue then advances exactly as on success.
     */
    override fun getCustomerDotMatchingError(slave_num: String?) {
        itemClickSet.forEach {
            if (it.number == slave_num) {
                it.color_id = 3
                it.isFlag = true
            }
        }
        checkItemAdapter?.setData(itemClickSet)
        itemMSet.removeIf { person -> person.number == slave_num }
        if (itemMSet.isNotEmpty()) {
            mPresenter?.getCustomerDotMatching(dotId, itemMSet.first().number)
        } else {
            dismissLoading()
            _binding.tvSubmit.text = getString(R.string.commit)
        }
    }

    /**
     * After a new dot is created, closes the dialogs tagged add, mate_add, device_name, device_gps
     * and device_cycle when present, closes this one, reloads the right pane with a new
     * DeviceFragment and highlights the device tab in the menu fragment's view.
     */
    override fun getCustomerDotAddDotSuccess() {
        ToastUtils.showSuccessTips(R.string.inster_success_string)
        val dialogFragment = requireActivity().supportFragmentManager
        val startPresetDialogFragment =
            dialogFragment.findFragmentByTag("add")
        // Each tagged fragment is cast to DialogFragment; a missing tag is skipped.
        startPresetDialogFragment?.let { dialog -> (dialog as DialogFragment).dismiss() }
        val startMateDialogFragment =
            dialogFragment.findFragmentByTag("mate_add")
        startMateDialogFragment?.let { dialog -> (dialog as DialogFragment).dismiss() }
        val deviceNamePresetDialogFragment =
            dialogFragment.findFragmentByTag("device_name")
        deviceNamePresetDialogFragment?.let { dialog -> (dialog as DialogFragment).dismiss() }
        val deviceGpsDialogFragment =
            dialogFragment.findFragmentByTag("device_gps")
        deviceGpsDialogFragment?.let { dialog -> (dialog as DialogFragment).dismiss() }
        val deviceCycleDialogFragment =
            dialogFragment.findFragmentByTag("device_cycle")
        deviceCycleDialogFragment?.let { dialog -> (dialog as DialogFragment).dismiss() }
        dismiss()
        // If the activity has no right_fragment container, the pane is not swapped.
        val rightFragment = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
        rightFragment?.let {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    rightFragment.id,
                    DeviceFragment()
                )
                .commit()
        }
        val viewMenu =
            requireActivity().supportFragmentManager.findFragmentByTag("menu_tag")?.view
        viewShow(viewMenu)
    }

    /**
     * After slaves are added or removed: closes, rebuilds the right pane with a fresh
     * DeviceFragment and highlights the device tab.
     */
    override fun getCustomerDotAddOrDelSuccess() {
        dismiss()
        val rightFragment = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
        rightFragment?.let {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(
                    rightFragment.id,
                    DeviceFragment()
                )
                .commit()
        }
        val viewMenu =
            requireActivity().supportFragmentManager.findFragmentByTag("menu_tag")?.view
        viewShow(viewMenu)
    }

    /**
     * Switches the menu to the device tab: imageView2 and text2 get the selected icon and color,
     * and the other listed icons and texts get unselected ones. A null view or a missing id skips
     * that step.
     */
    private fun viewShow(viewMenu: View?) {
        val clDeviceS = viewMenu?.findViewById<AppCompatImageView>(R.id.imageView1)
        clDeviceS?.let {
            clDeviceS.setImageResource(R.mipmap.home_no_select_icon)
        }
        val ivDevice = viewMenu?.findViewById<AppCompatImageView>(R.id.imageView2)
        ivDevice?.let {
            ivDevice.setImageResource(R.mipmap.device_select_icon)
        }
        val tvDevice = viewMenu?.findViewById<AppCompatTextView>(R.id.text2)
        tvDevice?.let {
            tvDevice.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_8557FF))
        }
        val ivVideo = viewMenu?.findViewById<AppCompatImageView>(R.id.imageView3)
        ivVideo?.let {
            ivVideo.setImageResource(R.mipmap.message_no_select_icon)
        }
        val ivAccount = viewMenu?.findViewById<AppCompatImageView>(R.id.imageView4)
        ivAccount?.let {
            ivAccount.setImageResource(R.mipmap.me_no_select_icon)
        }
        val rlOperate = viewMenu?.findViewById<AppCompatImageView>(R.id.imageView7)
        rlOperate?.let {
            rlOperate.setImageResource(R.mipmap.xietongzhihuidaping)
        }
        val tvHome = viewMenu?.findViewById<AppCompatTextView>(R.id.text1)
        tvHome?.let {
            tvHome.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231))
        }
        val tvVideo = viewMenu?.findViewById<AppCompatTextView>(R.id.text3)
        tvVideo?.let {
            tvVideo.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231))
        }
        val tvRecord = viewMenu?.findViewById<AppCompatTextView>(R.id.text4)
        tvRecord?.let {
            tvRecord.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231))
        }
        val tvXfxxTitle = viewMenu?.findViewById<AppCompatTextView>(R.id.text5)
        tvXfxxTitle?.let {
            tvXfxxTitle.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231))
        }
        val tvMe = viewMenu?.findViewById<AppCompatTextView>(R.id.text7)
        tvMe?.let {
            tvMe.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231))
        }
    }


}
