/*
 * Shows the customer's dot groups in a five-column grid with add, rename, delete and search
 * controls, and opens a group's details in the activity's right pane. Data comes through the
 * presenter: onResume, the add dialogs' dismissals and a successful rename all request the group
 * list. getCustomerDotGroupGetDotGroupsSuccess drops the default group, caches the rest in
 * mGroupsList and hands them to the adapter. Search filters that cache locally instead of calling
 * the presenter. Delete mode is a pair of flags, isGroupFlag here and isFlag on the adapter, that
 * are changed together and followed by notifyDataSetChanged.
 */
package com.hf.hf_cloud_hd.group

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentGroupDeviceBinding
import com.hf.hf_cloud_hd.dialog.group.GroupDeviceDialogFragment
import com.hf.hf_cloud_hd.dialog.group.GroupDialogFragment
import com.hf.hf_cloud_hd.group.groupitem.GroupDeviceDetailsFragment
import com.hf.hf_cloud_hd.network.response.DotGroupData
import com.hf.hf_cloud_hd.network.response.DotGroupResponse
import com.hf.hf_cloud_hd.network.response.GroupIdResponse
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils

/**
 * Bundle keys shared by the dialogs opened here; ARG_PARAM1 carries a mode string or a group id,
 * and ARG_PARAM2 a name or a number, depending on the dialog.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * mPresenter is nullable and every request goes through a safe call, so a request is silently
 * skipped when no presenter is attached.
 */
class GroupDeviceFragment : MVPBaseFragment<FragmentGroupDeviceBinding, GroupDevicePresenter>(),
    GroupDeviceContract.View {

    /**
     * 是否为删除分组
     */
    private var isGroupFlag: Boolean = false
    /**
     * Mirrors groupDeviceAdapter.isFlag; the delete button flips both, while touching the grid or
     * opening a group clears both.
     */
    private lateinit var groupDeviceAdapter: GroupDeviceAdapter

    /**
     * Holds the adapter position of the group whose deletion was last requested; it starts at -1
     * before any delete.
     */
    private var mPosition = -1

    /**
     * Groups from the last non-empty server response, minus the default group; it keeps its old
     * contents when a response comes back empty.
     */
    private val mGroupsList: ArrayList<DotGroupData> = ArrayList()

    override fun getViewBinding(): FragmentGroupDeviceBinding =
        FragmentGroupDeviceBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the grid is rebuilt from the server each time the fragment
        // becomes active again.
        mPresenter?.getCustomerDotGroupGetDotGroups()
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        /**上下拉刷新*/
        _binding.smartRefresh.apply {
            // Pull-to-refresh and load-more are both off, so the list reloads only through the
            // presenter calls in this class.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun onSetEntry() {
        initViewId()
        initRecyclerAdapter()
    }

    private fun initRecyclerAdapter() {
        /**分组*/
        val manager = GridLayoutManager(context, 5)
        _binding.deviceListRecycler.layoutManager = manager
        // Created here and only here, so any code touching groupDeviceAdapter must run after
        // onSetEntry.
        groupDeviceAdapter = GroupDeviceAdapter(requireContext())
        _binding.deviceListRecycler.adapter = groupDeviceAdapter

        groupDeviceAdapter.setsOnItemClickListener(object :
            GroupDeviceAdapter.OnItemClickListener {

            override fun onEditItemClick(name: String, id: Int) {
                val deviceNameDialogFragment = GroupDialogFragment()
                val bundle = Bundle()
                // The edit dialog gets the mode string plus the current name under ARG_PARAM2; the
                // add dialog gets only the mode.
                bundle.putString(ARG_PARAM1, "edit_flag")
                bundle.putString(ARG_PARAM2, name)
                deviceNameDialogFragment.arguments = bundle
                deviceNameDialogFragment.setListener(object : GroupDialogFragment.OnListener {
                    override fun setOnLoad(editStr: String) {
                        // The group id is captured from the clicked item; the grid refreshes in
                        // getCustomerDotGroupEditDotGroupSuccess, not when this dialog closes.
                        mPresenter?.getCustomerDotGroupEditDotGroup(editStr, id)
                        deviceNameDialogFragment.dismiss()
                    }

                    override fun onDismiss() {
                    }
                })
                val ft = requireActivity().supportFragmentManager.beginTransaction()
                // Added without a container, so the fragment is shown as a dialog; add and edit
                // dialogs share the tag create_group.
                ft.add(deviceNameDialogFragment, "create_group")
                ft.commit()
            }

            override fun onDelItemClick(mId: Int, position: Int) {
                // Only the position is stored; removing the item from the grid is not done here.
                mPosition = position
                mPresenter?.getCustomerDotGroupDelDotGroup(mId.toString())
            }

            /**
             * 点击分组详细信息
             */
            @SuppressLint("CommitTransaction")
            override fun onItemClick(mId: Int, name: String) {
                val groupDeviceDetailsFragment = GroupDeviceDetailsFragment()
                val bundle = Bundle()
                bundle.putInt("customer_dot_group_id", mId)
                bundle.putString("title_tab", name)
                groupDeviceDetailsFragment.arguments = bundle
                // findViewById returns null when the activity layout has no right_fragment, in
                // which case nothing navigates but delete mode below is still cleared.
                val parentContainer =
                    requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                if (parentContainer != null) {
                    // Replaces the right pane's content and adds the change to the back stack, so
                    // Back restores the previous pane with the reverse slide animations.
                    requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.slide_right_in, R.anim.slide_left_out,
                        R.anim.slide_left_in, R.anim.slide_right_out
                    ).replace(
                        parentContainer.id, groupDeviceDetailsFragment
                    ).addToBackStack(null).commit()
                }
                //切换到新的分组界面，设置全局flags状态
                if (groupDeviceAdapter.isFlag) {
                    isGroupFlag = false
                    groupDeviceAdapter.isFlag = false
                    groupDeviceAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initViewId() {
        _binding.addImageView.onClickView()
        _binding.deleteImageView.onClickView()

        //监听输入框变动去搜索分组信息
        _binding.editSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Matches against all loaded groups, so each keystroke filters the full list.
                // The match is a case-sensitive substring search.
                if (!TextUtils.isEmpty(_binding.editSearchText.text.toString().trim())) {
                    val newList: ArrayList<DotGroupData> = ArrayList()
                    // With an empty cache the adapter is not touched, so the grid keeps whatever
                    // it last showed.
                    if (mGroupsList.size > 0) {
                        for (i in mGroupsList) {
                            if (i.name.indexOf(
                                    _binding.editSearchText.text.toString().trim(), 0
                                ) != -1
                            ) {
                                newList.add(i)
                            }
                        }
                        groupDeviceAdapter.setData(newList)
                        groupDeviceAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Empty or whitespace-only text refetches the full list from the server
                    // instead of restoring the cache, then drops focus from the search box.
                    mPresenter?.getCustomerDotGroupGetDotGroups()
                    _binding.editSearchText.clearFocus()
                }
            }

        })

        _binding.deviceListRecycler.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Any finger-down on the grid closes the keyboard and leaves delete mode, so
                // tapping empty space cancels deletion.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    _binding.editSearchText.clearFocus()
                    val imm = requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(_binding.editSearchText.windowToken, 0)

                    if (groupDeviceAdapter.isFlag) {
                        isGroupFlag = false
                        groupDeviceAdapter.isFlag = false
                        groupDeviceAdapter.notifyDataSetChanged()
                    }
                    // Returning true consumes the down event, so the view's own onTouchEvent is
                    // skipped for it; other actions return false and pass through.
                    return true
                }
                return false
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun View.onClickView() {
        setOnClickListener {
            when (it) {
                _binding.addImageView -> {
                    val deviceNameDialogFragment = GroupDialogFragment()
                    val bundle = Bundle()
                    bundle.putString(ARG_PARAM1, "add_flag")
                    deviceNameDialogFragment.arguments = bundle
                    deviceNameDialogFragment.setListener(object : GroupDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String) {
                            mPresenter?.getCustomerDotGroupAddDotGroup(editStr)
                            deviceNameDialogFragment.dismiss()
                        }

                        override fun onDismiss() {
                            // Refetches on every close of the add dialog, whether or not a group
                            // was created.
                            mPresenter?.getCustomerDotGroupGetDotGroups()
                        }
                    })
                    val ft = requireActivity().supportFragmentManager.beginTransaction()
                    ft.add(deviceNameDialogFragment, "create_group")
                    ft.commit()
                }

                _binding.deleteImageView -> {
                    //分组信息大于0才显示
                    if (groupDeviceAdapter.dataSet.size > 0) {
                        // Toggles both flags in step; pressing delete again leaves delete mode.
                        if (isGroupFlag) {
                            isGroupFlag = false
                            groupDeviceAdapter.isFlag = false
                        } else {
                            isGroupFlag = true
                            groupDeviceAdapter.isFlag = true
                        }
                        groupDeviceAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showWarningTips(R.string.no_data_text)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getCustomerDotGroupGetDotGroupsSuccess(dotGroupResponse: DotGroupResponse) {
        if (dotGroupResponse.data.isNotEmpty()) {
            mGroupsList.clear()
            _binding.groupCheckFail.visibility = View.GONE
            // Example: a response of [default with id 0, Office with id 5] caches only Office; a
            // group named default with a non-zero id is kept.
            for (i in 0 until dotGroupResponse.data.size) {
                //过滤掉默认分组
                if (dotGroupResponse.data[i].name == "default" && dotGroupResponse.data[i].customer_dot_group_id == 0) {
                } else {
                    mGroupsList.add(dotGroupResponse.data[i])
                }
            }
            // If the default group was the only entry, the cache ends up empty and the grid is
            // cleared with the failure view shown.
            if (mGroupsList.size > 0) {
                groupDeviceAdapter.setData(mGroupsList)
            } else {
                groupDeviceAdapter.clearData()
                _binding.groupCheckFail.visibility = View.VISIBLE
            }
        } else {
            // An empty response clears the grid but leaves mGroupsList untouched, so a later
            // search still filters the previous groups.
            groupDeviceAdapter.clearData()
            _binding.groupCheckFail.visibility = View.VISIBLE
        }
    }

    override fun getCustomerDotGroupAddDotGroupSuccess(groupIdResponse: GroupIdResponse) {
        // After a group is created, a second dialog opens for it, with groupIdResponse.data under
        // ARG_PARAM1 and 12 under ARG_PARAM2.
        val groupDeviceDialogFragment = GroupDeviceDialogFragment()
        val bundle = Bundle()
        bundle.putInt(ARG_PARAM1, groupIdResponse.data)
        bundle.putInt(ARG_PARAM2, 12)
        groupDeviceDialogFragment.arguments = bundle
        groupDeviceDialogFragment.setListener(object : GroupDeviceDialogFragment.OnListener {
            override fun onDismiss() {
                // Closing that dialog refetches the list, so the new group appears in the grid
                // only after it is dismissed.
                mPresenter?.getCustomerDotGroupGetDotGroups()
            }
        })
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.add(groupDeviceDialogFragment, "dot_list_group")
        ft.commit()
    }

    override fun getCustomerDotGroupEditDotGroupSuccess() {
        // A rename only triggers a refetch; the grid changes when
        // getCustomerDotGroupGetDotGroupsSuccess runs.
        mPresenter?.getCustomerDotGroupGetDotGroups()
    }

}
