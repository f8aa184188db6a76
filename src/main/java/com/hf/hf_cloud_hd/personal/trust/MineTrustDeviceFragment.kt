/*
 * Shows the user's trusted devices and drives adding or removing one through a verification-code
 * dialog. onSetEntry wires the clicks, builds the adapter and asks the presenter for the list. The
 * presenter's callback, getCustomerSafeUuidListSuccess, converts the response and then either
 * fills the adapter or shows the failure group. Both add and delete open a SendCodeFragment whose
 * onLoad callback closes it and requests the list again, so after each change the rows shown are
 * whatever the server returns.
 */
package com.hf.hf_cloud_hd.personal.trust

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineContactBinding
import com.hf.hf_cloud_hd.dialog.code.SendCodeFragment
import com.hf.hf_cloud_hd.network.response.AuthListData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.DeviceUUidUtil
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor

class MineTrustDeviceFragment : MVPBaseFragment<FragmentMineContactBinding, MineTrustDevicePresenter>(), MineTrustDeviceContract.View {

    override fun getViewBinding(): FragmentMineContactBinding {
        return FragmentMineContactBinding.inflate(layoutInflater)
    }

    private var mineTrustDeviceAdapter: MineTrustDeviceAdapter? = null

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.addressTitle.titleTextView.text = getString(R.string.trust_device)
        _binding.addressTitle.addImageView.visibility = View.VISIBLE
    }

    /**
     * initRecyclerView must run before getData so the adapter exists when the list response is
     * delivered. Otherwise the safe calls on the null adapter would drop the data.
     */
    override fun onSetEntry() {
        initIdView()
        initRecyclerView()
        getData()
    }

    private fun initRecyclerView() {
        mineTrustDeviceAdapter = MineTrustDeviceAdapter(requireContext())
        // One 8 dp value, converted to pixels, is used for all four item bounds.
        val divider = dpToPx(8)
        _binding.msgRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        _binding.msgRecyclerView.adapter = mineTrustDeviceAdapter
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setBounds(divider, divider, divider, divider)
        itemDecoration.setLastBottom(true)
        _binding.msgRecyclerView.addItemDecoration(itemDecoration)
        mineTrustDeviceAdapter?.setsOnItemClickListener(object :
            MineTrustDeviceAdapter.OnItemClickListener {
            override fun onDelItemClick(uuid: String) {

                // Deletion needs two confirmations: this dialog, then the code dialog. The button
                // labelled no_str only dismisses; the one labelled ok_str continues.
                val dialogLogout = MyAlertDialog(context).builder()
                dialogLogout.setMessage(
                    getString(R.string.del_device_str),
                    R.color.black
                ).setCancelable(true).setPositiveButton(
                        getString(R.string.no_str),
                        com.zw.mvpbase.R.color.cl_747474
                    ) {
                        dialogLogout.dismiss()
                    }.setNegativeButton(getString(R.string.ok_str), R.color.cl_E20707) {
                        // The arguments put the code dialog in delete mode for the tapped row's
                        // uuid. The list is reloaded only through onLoad.
                        val sendCodeFragment = SendCodeFragment()
                        sendCodeFragment.setsOnItemClickListener(object : SendCodeFragment.OnItemClickListener {
                            override fun onLoad() {
                                sendCodeFragment.dismiss()
                                getData()
                            }
                        })
                        val bundle = Bundle()
                        bundle.putString("device", "delete")
                        bundle.putString("uuid", uuid)
                        sendCodeFragment.arguments = bundle
                        sendCodeFragment.show(childFragmentManager, "send_code")
                    }.show()
            }
        })
    }

    private fun initIdView() {
        // Both views share one listener, and onClickView tells them apart by identity.
        _binding.addressTitle.addImageView.setOnClickListener(onClickView())
        _binding.onClickRefresh.setOnClickListener(onClickView())
    }

    /**
     * Called at startup, from the refresh button and after each successful add or delete. The
     * presenter shows the loading state.
     */
    fun getData() {
        mPresenter?.getCustomerSafeUuidList()
    }

    private val permissions = arrayOf(Permission.READ_PHONE_STATE)

    /**
     * On both buttons, BtnClickUtils drops rapid repeated taps before any work starts.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {

            if (it == _binding.addressTitle.addImageView) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // Adding goes ahead only when every requested permission is granted. A refusal
                // ends the flow here without a message.
                XXPermissions.with(requireActivity()).permission(permissions)
                    .interceptor(PermissionInterceptor()).request { _, allGranted ->
                        if (!allGranted) {
                            return@request
                        }
                        // Prevents a duplicate add. If any listed uuid equals this device's ID, an
                        // error message is shown and no dialog opens. An empty list skips the
                        // scan.
                        if (mineTrustDeviceAdapter!!.getData().size > 0) {
                            for (item in mineTrustDeviceAdapter!!.getData()) {
                                if (item.uuid == DeviceUUidUtil.getUniqueID(context)) {
                                    showErrMsg("当前设备已添加")
                                    return@request
                                }

                            }
                        }
                        val sendCodeFragment = SendCodeFragment()
                        sendCodeFragment.setsOnItemClickListener(object : SendCodeFragment.OnItemClickListener {
                            override fun onLoad() {
                                sendCodeFragment.dismiss()
                                getData()
                            }
                        })
                        val bundle = Bundle()
                        // Add mode sends an empty uuid and shows the code dialog under the same
                        // tag as the delete flow.
                        bundle.putString("device", "add")
                        bundle.putString("uuid", "")
                        sendCodeFragment.arguments = bundle
                        sendCodeFragment.show(childFragmentManager, "send_code")
                    }
            } else if (it == _binding.onClickRefresh) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }

                getData()
            }
        }
    }

    override fun getCustomerSafeUuidListSuccess(homeDotResponse: HomeDotResponse) {
        // Any response whose data is not a list is treated as a failure: the failure group is
        // shown and the rows are cleared.
        if (homeDotResponse.data is List<*>) {
            val data = homeDotResponse.data as ArrayList<*>
            val gson = Gson()
            // Gson yields each entry as a LinkedTreeMap; re-serialize it into AuthListData
            val dataList = data.map {
                gson.fromJson(
                    gson.toJson(it as LinkedTreeMap<*, *>), AuthListData::class.java
                )
            }
            // An empty list clears the current rows and leaves the failure group as it was.
            if (data.isNotEmpty()) {
                // A non-empty result hides the failure group before the rows are replaced.
                _binding.groupCheckFail.visibility = View.GONE
                mineTrustDeviceAdapter?.setData(dataList as ArrayList<AuthListData>)
            } else {
                mineTrustDeviceAdapter?.clearData()
            }
        } else {
            _binding.groupCheckFail.visibility = View.VISIBLE
            mineTrustDeviceAdapter?.clearData()

        }
    }
}
