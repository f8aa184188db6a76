/*
 * Runs a bind-device dialog: it reads a four-part and ten-part code, joins them into dotID, and
 * walks the presenter through a chain of requests whose callbacks each start the next step. The
 * submit click asks whether the device is online, the online answer asks whether it is matched,
 * and the match answer either imports it, shows a notice, or asks for its transport protocol. The
 * protocol answer opens a naming dialog. Every finishing path swaps the right_fragment container
 * to a new DeviceFragment, highlights the device tab in the "menu_tag" fragment, dismisses the
 * "add" dialog and closes this one.
 */
package com.hf.hf_cloud_hd.dialog.mate

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMateDialogBinding
import com.hf.hf_cloud_hd.device.DeviceFragment
import com.hf.hf_cloud_hd.dialog.add.AddDialogFragment
import com.hf.hf_cloud_hd.dialog.add.DeviceNameDialogFragment
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.network.response.AddDeviceModeResponse
import com.hf.hf_cloud_hd.network.response.MateProtocolResponse
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils
import java.util.Locale

/**
 * The same keys are used to read this dialog's own arguments and to write the arguments of the
 * naming dialogs it opens.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 绑定设备对话框
 */
class MateDialogFragment : MVPBaseDialogFragment<FragmentMateDialogBinding,MateDialogPresenter>(),
    MateDialogContract.View {
    /**
     * Set only by the submit click, so it stays null before the first submit and every later
     * callback skips its request through let.
     */
    private var dotID: String? = null
    /**
     * Stays empty when there are no arguments.
     */
    private var result: String = ""
    override fun getViewBinding(): FragmentMateDialogBinding {
        return FragmentMateDialogBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onSetUpView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing argument becomes the text "null" through the template, which has no dash
            // and so prefills nothing.
            result = "${it.getString(ARG_PARAM1)}"
        }
        if (result.contains("-")){
            // dropLastWhile removes trailing empty pieces, so "ABCD-0123456789-" still gives
            // ["ABCD","0123456789"]; segments past the second are ignored.
            val derResult = result.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (derResult.size >= 2 && derResult[0].length == 4 && derResult[1].length == 10) {
                _binding.etDeviceCode.setText(derResult[0])
                _binding.etDotId.setText(derResult[1])
                // Prefilled fields are made unfocusable so the scanned code cannot be edited by
                // hand.
                _binding.etDeviceCode.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                }
                _binding.etDotId.apply {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                }
            }
        }
    }

    override fun onSetEntry() {
        initViewId()
    }

    private fun initViewId(){
        _binding.tvSubmit.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {view ->
            when(view){
                _binding.tvSubmit ->{
                    // Drops repeated taps so the online check is not sent twice.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    val deviceCode = _binding.etDeviceCode.text.toString().trim()
                    if (TextUtils.isEmpty(deviceCode)) {
                        ToastUtils.showTips(R.string.input_device_id)
                        return@OnClickListener
                    }
                    val etDotId = _binding.etDotId.text.toString().trim()
                    if (TextUtils.isEmpty(etDotId)) {
                        // An empty second field shows the same tip as an empty first field.
                        ToastUtils.showTips(R.string.input_device_id)
                        return@OnClickListener
                    }
                    _binding.etDeviceCode.clearFocus()
                    _binding.etDotId.clearFocus()
                    // For example, "abcd" and "0123456789" give "ABCD-0123456789". This id is
                    // reused by every presenter request that follows.
                    dotID = "$deviceCode-$etDotId".uppercase(Locale.getDefault())
                    // Starts the chain; the result arrives in getCustomerDotIsUidOnlineSuccess.
                    mPresenter?.getCustomerDotIsUidOnline(dotID!!)
                }
                else->{}
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onStart() {
        super.onStart()
        // Window styling is done in onStart because the dialog's window exists by then.
        val window = dialog!!.window
        window?.let {
            window.setBackgroundDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_shape_10_color9
                )
            })
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            // The width is two fifths of the display width, for example 768 px on a 1920 px wide
            // display.
            params.width = requireContext().display!!.width * 2 / 5
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun getCustomerDotIsUidOnlineSuccess(onLine: Any) {
        // The value is compared to both Int 1 and Double 1.0 because a number held as Any may come
        // in as either type. dismissLoading runs after both branches.
        if (onLine == 1 || onLine == 1.0){
            dotID?.let {
                mPresenter?.getCustomerDotIsMatched(it)
            }
        }else{
            ToastUtils.showTips(R.string.device_off)
        }
        dismissLoading()
    }



    override fun getCustomerDotIsMatchedSuccess(matched: Any) {
        // Value 1 asks for confirmation and then imports, 2 shows a notice that must be
        // acknowledged, and any other value asks for the transport protocol.
        if (matched == 1 || matched == 1.0){
            val dialogLogout = MyAlertDialog(context).builder()
            dialogLogout.setMessage(getString(R.string.device_input_ok), R.color.black)
                .setCancelable(true).setPositiveButton(getString(R.string.determine_string), com.zw.mvpbase.R.color.color_button_start) {
                    dotID?.let {
                        // The import request is sent, and then the navigation below runs at once
                        // without waiting for getCustomerDotImportDotSuccess.
                        mPresenter?.getCustomerDotImportDot(it)
                    }
                    // The "add" dialog is dismissed only if it exists and is a DialogFragment.
                    val addFragment = requireActivity().supportFragmentManager.findFragmentByTag("add")
                    addFragment?.let {
                        (it as? DialogFragment)?.dismiss()
                    }
                    // Puts a new DeviceFragment in the right_fragment container when that
                    // container is in the activity's layout.
                    requireActivity().findViewById<ViewGroup>(R.id.right_fragment)?.let {
                        requireActivity().supportFragmentManager.beginTransaction().replace(it.id, DeviceFragment()).commit()
                    }
                    // Updates the bottom menu so the device tab shows as selected.
                    val deviceFragment = requireActivity().supportFragmentManager.findFragmentByTag("menu_tag")
                    deviceFragment?.let {
                        viewShow(it.view)
                    }
                    dialogLogout.dismiss()
                    dismiss()
                }.show()
        }else if (matched == 2 || matched == 2.0){
            // This notice cannot be cancelled by back or an outside touch, so the button is the
            // only way to leave it. That button navigates to the device list without importing.
            val dialogLogout = MyAlertDialog(context).builder()
            dialogLogout.setMessage(getString(R.string.device_click), R.color.black)
                .setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButton(getString(R.string.determine_string), R.color.cl_E20707
                ) {
                    dialogLogout.dismiss()
                    val tsdkAddFragment = requireActivity().supportFragmentManager.findFragmentByTag("add")
                    if (tsdkAddFragment!=null) {
                        (tsdkAddFragment as AddDialogFragment).dismiss()
                    }
                    val tsdkFragment = requireActivity().findViewById<ViewGroup>(R.id.right_fragment)
                    if (tsdkFragment!=null) {
                        requireActivity().supportFragmentManager.beginTransaction().replace(tsdkFragment.id, DeviceFragment()).commit()
                    }
                    val deviceFragment = requireActivity().supportFragmentManager.findFragmentByTag("menu_tag")
                    deviceFragment?.let {
                        viewShow(it.view)
                    }
                    val tsdkAddFragment1 = requireActivity().supportFragmentManager.findFragmentByTag("add")
                    tsdkAddFragment1?.let {
                        (it as DialogFragment).dismiss()
                    }
                    dismiss()
                }.show()
        }else{
            // Any value other than 1 or 2, in Int or Double form, leads to the protocol lookup.
            dotID?.let {
                mPresenter?.getCustomerDotTransportProtocol(it)
            }
        }
    }

    /**
     * Marks the device tab as selected: imageView2 gets the selected icon and text2 turns purple,
     * while the other icons get their unselected images and the other labels turn grey. A null
     * view leaves everything unchanged.
     */
    private fun viewShow(it: View?) {
        it?.findViewById<AppCompatImageView>(R.id.imageView1)?.setImageResource(R.mipmap.home_no_select_icon)
        it?.findViewById<AppCompatImageView>(R.id.imageView2)?.setImageResource(R.mipmap.device_select_icon)
        val color8557FF= ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_8557FF)
        it?.findViewById<AppCompatTextView>(R.id.text2)?.setTextColor(color8557FF)
        it?.findViewById<AppCompatImageView>(R.id.imageView3)?.setImageResource(R.mipmap.message_no_select_icon)
        it?.findViewById<AppCompatImageView>(R.id.imageView4)?.setImageResource(R.mipmap.me_no_select_icon)
        it?.findViewById<AppCompatImageView>(R.id.imageView7)?.setImageResource(R.mipmap.xietongzhihuidaping)
        val color343231= ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_343231)
        it?.findViewById<AppCompatTextView>(R.id.text1)?.setTextColor(color343231)
        it?.findViewById<AppCompatTextView>(R.id.text3)?.setTextColor(color343231)
        it?.findViewById<AppCompatTextView>(R.id.text4)?.setTextColor(color343231)
        it?.findViewById<AppCompatTextView>(R.id.text5)?.setTextColor(color343231)
        it?.findViewById<AppCompatTextView>(R.id.text7)?.setTextColor(color343231)

    }

    override fun getCustomerDotTransportProtocolSuccess(mateProtocolResponse: MateProtocolResponse) {
        // The success toast is shown for every protocol value, including ones that open no dialog.
        ToastUtils.showSuccessTips("验证成功")
        // "modbus" opens the device-name dialog with the id packed in a response object, and "tcp"
        // opens a text editor whose result adds the device directly.
        when(mateProtocolResponse.data){
            "modbus" ->{
                val deviceNameDialogFragment = DeviceNameDialogFragment()
                val bundle = Bundle()
                bundle.putString(ARG_PARAM1,"name_up")
                // Only the id is real here; the other fields are empty strings, null and -1. A
                // null dotID puts null under the key.
                bundle.putSerializable(ARG_PARAM2, dotID?.let {
                    AddDeviceModeResponse(
                        it,
                        "",
                        null,
                        "",
                        -1,
                        ""
                    )
                }
                )
                deviceNameDialogFragment.arguments = bundle
                val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                // Added by tag with no container, so the fragment shows as its own dialog.
                ft.add(deviceNameDialogFragment, "device_name")
                ft.commit()
            }
            "tcp" ->{
                val editDialogFragment = EditDialogFragment()
                val bundle = Bundle()
                // The "device_name" argument is passed to the editor; what it does with it is
                // decided inside EditDialogFragment.
                bundle.putString(ARG_PARAM1,"device_name")
                editDialogFragment.arguments = bundle
                editDialogFragment.setListener(object : EditDialogFragment.OnListener{
                    @SuppressLint("SetTextI18n")
                    override fun setOnLoad(editStr: String, flag: String) {
                        dotID?.let {
                            // The entered name is sent with the same empty and -1 values used for
                            // the modbus case; the flag argument is not used.
                            mPresenter?.getCustomerDotAddDot(it,editStr,"","",-1,"")
                        }
                        editDialogFragment.dismiss()
                    }

                    override fun onDismiss() {}
                })
                val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                ft.add(editDialogFragment, "edit")
                ft.commit()
            }
            else ->{

            }
        }
    }

    /**
     * Runs after the import request from the matched-confirmation dialog succeeds and repeats its
     * navigation: it swaps in DeviceFragment, highlights the device tab, closes "add" and then
     * closes this dialog.
     */
    override fun getCustomerDotImportDotSuccess() {
        requireActivity().findViewById<ViewGroup>(R.id.right_fragment)?.let {
            requireActivity().supportFragmentManager.beginTransaction().replace(it.id, DeviceFragment()).commit()
        }
        val deviceFragment = requireActivity().supportFragmentManager.findFragmentByTag("menu_tag")
        deviceFragment?.let {
            viewShow(it.view)
        }
        val dialogFragment = requireActivity().supportFragmentManager.findFragmentByTag("add")
        dialogFragment?.let {
            (it as DialogFragment).dismiss()
        }
        dismiss()
    }
}
