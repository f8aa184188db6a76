/*
 * A dialog links a third-party login, chosen by the "flag" argument, to an account that the user
 * names by phone number or email. Submitting first validates the input and then tries a password
 * login through the presenter. If the login succeeds, the presenter is asked for a WeChat or QQ
 * bind. If it fails, the dialog switches to register mode, reveals the extra field layout and
 * requests a captcha. The next submit registers the account, and a successful registration logs in
 * again to reach the bind step. A successful bind closes the dialog, opens MainActivity and
 * finishes the host LoginActivity.
 */
package com.hf.hf_cloud_hd.dialog.loginbind

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentWchatDialogLoginBinding
import com.hf.hf_cloud_hd.dialog.CodeIphoneDialog
import com.hf.hf_cloud_hd.login.LoginActivity
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.hf.hf_cloud_hd.view.pickview.Country
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.EditTextField
import com.zw.mvpbase.util.ToastUtils

class DialogLoginBindFragment : MVPBaseDialogFragment<FragmentWchatDialogLoginBinding, DialogLoginBindPresenter>(), DialogLoginBindContract.View {
    /**
     * Created when a captcha send succeeds and cancelled in onDestroyView.
     */
    private var timer: CountDownTimer? = null
    /**
     * True means submit performs a password login. getCustomerLoginError sets it to false, so
     * every later submit registers instead.
     */
    private var bindingFlag = true
    /**
     * Filled by textUtilsNotNull on each valid submit. For a phone number it joins the country
     * code text and the number with a hyphen, so "+1" and "5550100" give "+1-5550100".
     */
    private var loginAccount = ""
    /**
     * Stays -1 when there are no arguments. A value of 1 selects the WeChat bind and 2 selects the
     * QQ bind. Any other value means a successful login triggers no bind.
     */
    private var mFlage = -1
    override fun getViewBinding(): FragmentWchatDialogLoginBinding {
        return FragmentWchatDialogLoginBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // If the arguments bundle exists but lacks "flag", getInt returns 0, so mFlage becomes 0
        // rather than -1.
        arguments?.getInt("flag")?.let {
            mFlage = it
        }
    }

    override fun onSetEntry() {
        initViewId()
        _binding.wChatTitle.titleTextView.text = getString(R.string.binding_iphone_email)
    }

    private fun initViewId(){
        // Each view gets its own listener instance, and the listener tells the views apart by
        // identity comparison.
        _binding.llLoginCountryCode.setOnClickListener(onClickView())
        _binding.tvSubmits.setOnClickListener(onClickView())
        _binding.cvPasswordForgetCountdown.setOnClickListener(onClickView())
    }



    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { view ->
            if (view == _binding.llLoginCountryCode) {
                // Only the country picker is guarded against rapid repeat taps.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                CodeIphoneDialog().apply {
                    // The popup height is the dialog height minus the title row, the country row
                    // and 30 px, so 600 - (80 + 60 + 30) gives 430.
                    phoneCodePopWindow(requireContext(), _binding.view1, _binding.view1.width, _binding.dialogChatLayout.height - (_binding.wChatTitle.root.height + _binding.llLoginCountryCode.height+30))
                    setListener(object :CodeIphoneDialog.OnListener{
                        override fun setTextView(country: Country) {
                            _binding.loginCountryCityText.text = "${country.name} "
                            _binding.loginCountryCodeText.text = "+${country.code}"
                        }
                    })
                }

            } else if (view == _binding.cvPasswordForgetCountdown) {
                // The countdown view has no click action here
            } else if (view == _binding.tvSubmits) {
                // Checks run in this order: account, then non-empty password, then password of at
                // least 6 trimmed characters, and the code checks run only in register mode.
                if (!textUtilsNotNull(_binding.loginAccountEdit, _binding.loginCountryCodeText)){
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(_binding.loginPassEdit.text.toString().trim())) {
                    _binding.loginPassEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    ToastUtils.showWarningTips( R.string.edit_pass_str)
                    return@OnClickListener
                }
                if (_binding.loginPassEdit.text.toString().trim().length < 6) {
                    _binding.loginPassEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                   ToastUtils.showWarningTips(
                       R.string.login_pass_length)
                    return@OnClickListener
                }

                _binding.loginAccountEdit.clearFocus()
                _binding.loginPassEdit.clearFocus()
                // 有密码登录
                if (bindingFlag) {
                    // loginAccount here is the value textUtilsNotNull just computed from the
                    // current input.
                    mPresenter?.getCustomerLogin(loginAccount,_binding.loginPassEdit.text.toString().trim())
                } else {
                    // 验证码注册
                    if (TextUtils.isEmpty(_binding.loginCodeEdit.text.toString().trim())) {
                        _binding.loginCodeEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        ToastUtils.showWarningTips(R.string.edit_code_text1)
                        return@OnClickListener
                    }
                    // A code of fewer than 4 trimmed characters is rejected before any network
                    // call.
                    if (_binding.loginCodeEdit.text.toString().trim().length < 4) {
                        _binding.loginCodeEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                        ToastUtils.showWarningTips(R.string.code_error_str)
                        return@OnClickListener
                    }
                    _binding.loginAccountEdit.clearFocus()
                    _binding.loginPassEdit.clearFocus()
                    // Registration sends the same account and password along with the captcha
                    // code.
                    mPresenter?.getCustomerRegister(loginAccount,_binding.loginPassEdit.text.toString().trim(),_binding.loginCodeEdit.text.toString().trim())
                }
            }
        }
    }

    private fun textUtilsNotNull(mView: EditTextField, mLoginCountryCodeText: AppCompatTextView):Boolean {
        if (TextUtils.isEmpty(mView.text.toString().trim())) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.account_login_str)
           return false
        }
        // Both checks run on the trimmed text. A string that matches both, or neither, is rejected
        // below.
        val isPhone = StringUtil.isPhoneNumber(mView.text.toString().trim())
        val isEmail = StringUtil.isEmail(mView.text.toString().trim())
        return if ((isPhone == false) && (isEmail == false)) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.edit_format_text)
            false
        } else if (isPhone && isEmail) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.edit_format_text)
            false
        } else {
            if (isPhone) {
               loginAccount = mLoginCountryCodeText.text.toString().trim() + "-" + mView.text.toString().trim()
            }
            if (isEmail) {
                loginAccount = mView.text.toString().trim()
            }
            true
        }
    }


    override fun onStart() {
        super.onStart()
        dialog!!.window?.apply {
            // A transparent background lets the layout's own shape show through.
            setBackgroundDrawable(ColorDrawable(0))
            setWindowAnimations(R.style.bottomToTopAnim)
            val params = attributes.apply {
                // The dialog width is two-fifths of the display width, so a 1920 px display gives
                // 768 px.
                width = requireContext().display!!.width*2 / 5
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            attributes = params
        }
    }

    /**
     * A successful login leads to a bind, whether it comes straight from submit or after a
     * registration.
     */
    override fun getCustomerLoginSuccess(response: GetCustomerLoginResponse) {
        if (mFlage == 1) {
            mPresenter?.getCustomerWechatBind()
        } else if (mFlage == 2) {
            mPresenter?.getCustomerQqBind()
        }
    }

    /**
     * A failed login is handled as a missing account: the extra layout is shown, submit switches
     * to registration and a register captcha is requested for loginAccount.
     */
    override fun getCustomerLoginError() {
        _binding.passLayout.visibility  = View.VISIBLE
        bindingFlag = false
        mPresenter?.getCaptchaSend("register","customer",loginAccount)
    }

    override fun getCustomerWechatBindSuccess() {
        // The same sequence runs for both bind types, and the cast assumes the dialog is hosted by
        // LoginActivity.
        dismiss()
        MainActivity.startActivity(requireContext())
        (context as LoginActivity).finishActivity()
    }

    override fun getCustomerQqBindSuccess() {
        dismiss()
        MainActivity.startActivity(requireContext())
       (context as LoginActivity).finishActivity()
    }

    override fun getCaptchaSendSuccess() {
        // The timer runs for 60 s with 1 s ticks. A tick at 59999 ms shows "59s" through integer
        // division, and the countdown view stays unclickable until onFinish restores its label.
        timer  = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                _binding.cvPasswordForgetCountdown.text = "${second}s" + getString(R.string.code_again_text)
                _binding.cvPasswordForgetCountdown.isClickable = false
            }

            override fun onFinish() {
                _binding.cvPasswordForgetCountdown.setText(R.string.login_code_verifi_text)
                _binding.cvPasswordForgetCountdown.isClickable = true
            }
        }.start()
    }

    override fun getCustomerRegisterSuccess() {
        // Logging in with the just-registered credentials routes through getCustomerLoginSuccess
        // to the bind.
        mPresenter?.getCustomerLogin(loginAccount,_binding.loginPassEdit.text.toString().trim())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops pending ticks from writing to the binding after the view is gone.
        timer?.cancel()
        timer = null
    }
}
