/*
 * Shows a bottom dialog that asks the server to send an SMS code to the stored account phone, runs
 * a resend countdown and checks the code once it is fully typed. When the code is accepted, the
 * "device" argument picks the next step: register this device, delete the device given by "uuid",
 * or open the payment password dialog with the code. Requests go through SendCodePresenter, which
 * calls back into the View methods here. The countdown lives in CodeCountDownUtil rather than in
 * this instance. It is cancelled after a device is added and when the view is destroyed.
 * deviceFlag must be read from the arguments in onSetUpView before getData or the verify callback
 * use it.
 */
package com.hf.hf_cloud_hd.dialog.code

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentSendCodeBinding
import com.hf.hf_cloud_hd.dialog.pass.UpdatePassWordDialogFragment
import com.hf.hf_cloud_hd.util.CodeCountDownUtil
import com.hf.hf_cloud_hd.util.DeviceUUidUtil
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.ToastUtils

class SendCodeFragment : MVPBaseDialogFragment<FragmentSendCodeBinding, SendCodePresenter>(),SendCodeContract.View {

    /**
     * Set from outside through setsOnItemClickListener. It is told only through
     * getCustomerSafeAddUuidSuccess.
     */
    private var listeners: OnItemClickListener? = null

    /**
     * Holds "add", "delete" or "pay_pass". Any other value sends "safe" as the code type, and
     * nothing follows a successful check.
     */
    private var deviceFlag = ""
    private var mUUid = ""
    /**
     * Keeps the last completed code so the follow-up request can send it after verification
     * succeeds.
     */
    private var mCode = ""
    /**
     * The countdown length in milliseconds, which is 60 seconds.
     */
    private val COUNT_DOWN_TIME: Long = 60000
    override fun getViewBinding(): FragmentSendCodeBinding {
        return FragmentSendCodeBinding.inflate(layoutInflater)

    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // A missing argument becomes the text "null" through toString on a null value, not an
        // empty string.
        deviceFlag = arguments?.getString("device").toString()
        mUUid = arguments?.getString("uuid").toString()
    }

    override fun onSetEntry() {
        initViewId()
        getData()
    }
    private fun getData(){
        // If a countdown from an earlier request is still running, no new code is requested. Only
        // the countdown display resumes.
        if (CodeCountDownUtil.isCounting()) {
            //正在进行倒计时，直接继续显示倒计时
            CodeCountDownUtil.continueCount()
        } else {
            //正常流程
            //获取验证码
            var type = "safe"
            //获取验证码接口，如果是修改支付密码，接口type字段必须为edit
            if (deviceFlag == "pay_pass"){
                type = "edit"
            }
            // The account is always the application's stored phone number, sent with the account
            // type "customer".
            mPresenter?.getCaptchaSend(type,"customer", StartApp.application.accountIphone)
        }
        // The listener is registered again on every call, including resend taps, so ticks update
        // this dialog's views.
        CodeCountDownUtil.setOnCountDownListener(object : CodeCountDownUtil.OnCountDownListener {
            override fun onTick(seconds: Long) {
                // For example, 42 remaining seconds shows "42 秒后重新获取" while the resend button is
                // hidden and can't be clicked.
                _binding.secondTextView.setText(seconds.toString() + " 秒后重新获取")
                _binding.secondTextView.visibility = View.VISIBLE
                _binding.sendCodeTextView.isClickable = false
                _binding.sendCodeTextView.visibility = View.GONE
            }

            override fun onFinish() {
                _binding.sendCodeTextView.visibility = View.VISIBLE
                _binding.sendCodeTextView.setText("重发验证码")
                _binding.sendCodeTextView.isClickable = true
                _binding.secondTextView.visibility = View.GONE
            }
        })
    }
    private fun initViewId(){
        _binding.closeViewImage.setOnClickListener(onClickView())
        _binding.sendCodeTextView.setOnClickListener(onClickView())

        //输入验证码完成回调到获取到验证码，可自行请求接口
        _binding.mPswEditText.setOnTextChangeListener{code, isComplete ->
            if (isComplete) {
                var type = "safe"
                //校验验证码接口，如果是修改支付密码，接口type字段必须为edit
                if (deviceFlag == "pay_pass"){
                    type = "edit"
                }
                mPresenter?.getCaptchaVerifiy(type,"customer", StartApp.application.accountIphone,code)
                // The code is stored here and read later by getCaptchaVerifiySuccess, when the
                // server accepts it.
                mCode = code
            }
        }
    }
    /**
     * One listener serves both views and tells them apart by comparing the clicked view with the
     * binding's views.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v: View ->
            if (v == _binding.closeViewImage) {
                dismiss()
            } else if (v == _binding.sendCodeTextView){
                // Resend runs through getData, so it requests a new code only when no countdown is
                // running.
                getData()
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // The method returns without styling if the dialog has no window. The dialog itself is
        // assumed to exist.
        val window = dialog!!.window ?: return
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The back key and outside taps can't close the dialog, so the close image and the flows
        // in getCaptchaVerifiySuccess are the ways out.
        dialog!!.setCancelable(false)
        //去掉默认白色背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //窗口动画
        window.setWindowAnimations(R.style.bottomToTopAnim)
        val lp = window.attributes;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        //高度为屏幕的三分之一
        lp.height = requireContext().display!!.height / 3
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }


    override fun getCaptchaSendSuccess() {
        ToastUtils.showSuccessTips(R.string.code_success_text)
        _binding.captchaIphoneTextView.text = getString(R.string.code_sent_text) + StartApp.application.accountIphone
        // The countdown starts only after the server confirms the send, so a failed send leaves
        // the resend button usable.
        CodeCountDownUtil.start(COUNT_DOWN_TIME)
    }

    override fun getCustomerSafeAddUuidSuccess() {
        //停止倒计时
        CodeCountDownUtil.cancel()
        //通知外部监听器
        listeners?.onLoad()
    }
    /**
     * The step after verification depends on deviceFlag. The device requests reuse the code in
     * mCode.
     */
    override fun getCaptchaVerifiySuccess() {
        if (deviceFlag == "add"){
            //添加新设备
            mPresenter?.getCustomerSafeAddUuid(DeviceUUidUtil.getDeviceName(context),DeviceUUidUtil.getUniqueID(context),mCode)
        }else if (deviceFlag == "delete"){
            //删除设备
            if (!TextUtils.isEmpty(mUUid)){
                // With an empty uuid, nothing is sent and the dialog stays open.
                mPresenter?.getCustomerSafeDelUuid(mUUid,mCode)
            }
        }else if (deviceFlag == "pay_pass"){
            // Opens the password dialog in "set_code_pass" mode with the verified code, then
            // closes this dialog.
            UpdatePassWordDialogFragment().newInstance("set_code_pass",mCode).show(parentFragmentManager, "password")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops further ticks from reaching the binding after the view is gone.
        CodeCountDownUtil.cancel()
    }
    //点击监听接口
    interface OnItemClickListener {
        fun onLoad()
    }
    //设置监听器，供外部使用
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }
}
