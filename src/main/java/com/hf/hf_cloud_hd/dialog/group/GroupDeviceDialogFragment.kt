/*
 * Shows a dialog that lists devices in a two-column grid and sends the selected ones to the group
 * given in param1. onSetUpView reads the arguments first. onSetEntry then wires the submit button,
 * builds the adapter and asks the presenter for the device list. The presenter's success callback
 * turns the raw response into DotList items, marks the ones found in param3 when param2 is 13, and
 * hands the list to the adapter. On submit, the dialog sends one edit request per selected device
 * and then dismisses itself, which fires the listener's onDismiss.
 */
package com.hf.hf_cloud_hd.dialog.group

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentGroupDeviceDialogBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.ToastUtils

/**
 * @Describe:分组设备
 * 参数 param1: 分组ID
 * 参数 param2: 为 13 时按 param3 标记已选设备
 * 参数 param3: 当前选中的设备
 */
class GroupDeviceDialogFragment :
    MVPBaseDialogFragment<FragmentGroupDeviceDialogBinding, GroupDeviceDialogPresenter>(),
    GroupDeviceDialogContract.View {

    /**
     * Group id that the selected devices are assigned to; it stays -1 until the arguments are
     * read.
     */
    private var param1 = -1
    private var param2 = -1
    private var param3: ArrayList<DotList>? = null

    /**
     * Set only in initRecyclerAdapter, so anything that touches it before onSetEntry runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupDeviceDialogAdapter: GroupDeviceDialogAdapter
    private var listeners: OnListener? = null

    override fun getViewBinding(): FragmentGroupDeviceDialogBinding {
        return FragmentGroupDeviceDialogBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // 获取参数
        arguments?.let {
            param1 = it.getInt("param1")
            param2 = it.getInt("param2")
            // param3 is read only in the preselect mode, so in any other mode it stays null and no
            // item is marked.
            if (param2 == 13 && it.getSerializable("param3") != null){
                param3 = it.getSerializable("param3") as ArrayList<DotList>
            }
        }
    }

    /**
     * The adapter must exist before the request is sent, because the response callback writes
     * straight into it.
     */
    override fun onSetEntry() {
        //设置ID
        initViewId()
        //设置Adapter
        initRecyclerAdapter()
        //获取所有设备
        mPresenter?.getCustomerDotGetGroupDots(0)
    }

    private fun initViewId() {
        _binding.apply {
            tvSubmit.setOnClickListener {
                // With nothing selected, a warning toast is shown and no request is sent.
                if (groupDeviceDialogAdapter.getListBeanSet().size > 0) {
                    val myRunnable = Runnable {
                        // num counts the edit requests handed to the presenter. With 3 selected
                        // devices, dismiss runs in the third iteration, right after the last
                        // request is queued. It does not wait for responses.
                        var num = 0
                        for (item in groupDeviceDialogAdapter.getListBeanSet()) {
                            try {
                                mPresenter?.getCustomerDotEditDot(item.dot_id, param1)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                            num++
                            if (num == groupDeviceDialogAdapter.getListBeanSet().size) {
                                dismiss()
                            }
                        }
                    }
                    // The per-device request loop runs on a new thread, not on the thread that
                    // handled the click.
                    val myThread = Thread(myRunnable)
                    myThread.start()
                } else {
                    ToastUtils.showWarningTips(getString(R.string.choose_device_str))
                }
            }
        }
    }

    private fun initRecyclerAdapter() {
        groupDeviceDialogAdapter = GroupDeviceDialogAdapter(requireContext())
        // 5dp of spacing is applied on all four sides of each grid cell.
        val spacing = dpToPx(5)
        _binding.groupRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = groupDeviceDialogAdapter
            addItemDecoration(NormalItemDecoration().apply {
                setBounds(spacing, spacing, spacing, spacing)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            setBackgroundDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_shape_10_color10
                )
            })
            setWindowAnimations(R.style.bottomToTopAnim)
            attributes.let {
                // The width is 2/5 of the display width, and the height is also derived from the
                // width. On a 1920-wide display this gives 1920*2/5 = 768 wide and 1920*2/4 = 960
                // tall.
                val windows = requireContext().display
                it.width = windows!!.width * 2 / 5
                it.height = windows.width * 2 / 4
                it.gravity = Gravity.CENTER
                attributes = it
            }
        }
    }

    /**
     * 获取当前组别下的设备信息
     * */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        // Only list payloads fill the grid; any other data type leaves the adapter untouched.
        if (homeDotResponse.data is List<*>) {
            val obj = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            // Each LinkedTreeMap is serialized back to JSON and parsed as a DotList, so Gson's
            // field mapping decides which values carry over.
            val dotListList= obj.map { gson.fromJson(gson.toJson(it), DotList::class.java) }
            val bodyList = ArrayList(dotListList)
            //筛选选中项
            if (param2 == 13){
                    bodyList.indices.forEach { index ->
                        val item = bodyList[index]
                        // Preselection relies on DotList.equals against the entries of param3.
                        val isSelected = param3?.contains(item) == true
                        if (isSelected) {
                            bodyList[index].isFlag = true
                        }
                    }
            }
            groupDeviceDialogAdapter.setData(bodyList)
        }
    }

    /**
     * Nothing happens per edited device; closing the dialog is left to the submit loop.
     */
    override fun getCustomerDotEditDotSuccess() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The owner is told after every dismissal, whether it came from submit or from the user.
        listeners?.onDismiss()
    }

    interface OnListener {
        fun onDismiss()
    }

    fun setListener(onListeners: OnListener) {
        this.listeners = onListeners
    }

}
