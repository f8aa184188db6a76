/*
 * Shows a sign-up or forgot-password form in a dialog. The form takes an account (phone or email),
 * a verification code and a password typed twice. The "arg" argument sets `type`, which decides
 * the titles, which rows are visible, and which presenter call the submit button makes.
 * `textUtilsNotNull` must succeed before any captcha or submit request, because it is what writes
 * `loginAccount`. Presenter callbacks then start the resend countdown, open a terms dialog for the
 * clicked span, or dismiss the dialog.
 */
package com.hf.hf_cloud_hd.dialog.login

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentDialogLoginBinding
import com.hf.hf_cloud_hd.dialog.CodeIphoneDialog
import com.hf.hf_cloud_hd.dialog.ConfigDialog
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.hf.hf_cloud_hd.view.pickview.Country
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.EditTextField
import com.zw.mvpbase.util.ToastUtils

@SuppressLint("SetTextI18n")
class DialogLoginFragment(): MVPBaseDialogFragment<FragmentDialogLoginBinding, DialogLoginPresenter>(),
    DialogLoginContract.View {


    /**
     * Created only in `getCaptchaSendSuccess` and cancelled in `onDestroyView`. A new captcha
     * success replaces the reference without cancelling the previous timer.
     */
    private var timer:CountDownTimer? = null

    /**
     * Written only by `textUtilsNotNull`. For a phone it is the country-code text, a dash, then
     * the number, e.g. "+1" and "5551234" give "+1-5551234". For an email it is the trimmed
     * address.
     */
    private var loginAccount = ""
    /**
     * Holds the raw "arg" value. If no argument was given it stays empty, and submit then passes
     * all checks but calls no presenter method.
     */
    private var type = ""

    /**
     * Set when the agreement span is clicked, then read back in `getSundryInformationSuccess` and
     * passed on to `ConfigDialog`.
     */
    var flagStr = ""

    override fun getViewBinding(): FragmentDialogLoginBinding = FragmentDialogLoginBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The layout is configured only when the bundle carries a string under "arg".
        arguments?.getString("arg")?.let {
            initTextView(it)
        }
    }

    override fun onSetEntry() {
        initViewId()
    }

    /**
     * Any value other than "edit" or "register" leaves the layout defaults untouched but is still
     * stored in `type`.
     */
    private fun initTextView(it: String) {
        if (it == "edit") {
            _binding.titleLayout.titleTextView.setText(R.string.login_forget_hint)
            _binding.readCheckBoxView.visibility = View.GONE
            _binding.loginLayoutView.visibility = View.GONE
            _binding.tvSubmits.setText(R.string.setting_string)
        } else if (it == "register") {
            _binding.titleLayout.titleTextView.setText(R.string.registered_text)
            _binding.readCheckBoxView.visibility = View.VISIBLE
            _binding.loginLayoutView.visibility = View.VISIBLE
            _binding.tvSubmits.setText(R.string.registered_text)

            val registerText = getString(R.string.agent_registered_text)
            val spannable = SpannableStringBuilder(registerText)
            // Clicking the linked part asks the presenter for config text. The answer arrives
            // asynchronously in `getSundryInformationSuccess`, which reads `flagStr`.
            val text1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    flagStr="config_customer_information_id"
                    mPresenter?.getSundryConfig(flagStr)
                }

                // Uses the library's purple colour without an underline, so the link is set apart
                // from the rest of the label by colour only.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_8557FF)
                    ds.isUnderlineText = false
                }
            }
            // 在 SpannableStringBuilder 上使用 setSpan() 方法为文本添加链接并设置点击事件
            if (StringUtil.language() == "en") {
                // The start and end character offsets must fall inside the localized
                // `agent_registered_text`. If that string resource changes, these offsets must be
                // updated to match.
                spannable.setSpan(text1, 43, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                spannable.setSpan(text1, 12, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            _binding.readCheckBoxView.text = spannable
            // Without `LinkMovementMethod` the `ClickableSpan` never receives touch events.
            _binding.readCheckBoxView.movementMethod = LinkMovementMethod.getInstance()
        }
        type = it
    }

    private fun initViewId() {
        // Each view gets its own listener instance, but all of them dispatch by view id inside
        // `onClickView`.
        _binding.llLoginCountryCode.setOnClickListener(onClickView())
        _binding.cvPasswordForgetCountdown.setOnClickListener(onClickView())
        _binding.tvSubmits.setOnClickListener(onClickView())
        _binding.goLoginText.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.ll_login_countryCode->{
                    // 显示选择城市器
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // The popup height is the dialog layout height minus the title bar, the
                    // country row and a 30 px margin. For example, 800 - (100 + 60 + 30) leaves
                    // 610.
                    CodeIphoneDialog().apply {
                        phoneCodePopWindow(requireContext(),
                            _binding.llLoginCountryCode,
                            _binding.llLoginCountryCode.width,
                            _binding.dialogLoginLayout.height - (_binding.titleLayout.root.height + _binding.llLoginCountryCode.height + 30)
                        )
                        setListener(object : CodeIphoneDialog.OnListener {
                            override fun setTextView(country: Country) {
                                // The code label gets a leading "+". That text is later copied
                                // verbatim as the prefix of a phone `loginAccount`.
                                _binding.loginCountryCityText.text = "${country.name} "
                                _binding.loginCountryCodeText.text = "+${country.code}"
                            }
                        })
                    }
                }
                R.id.cv_password_forget_countdown-> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // 走获取验证码接口
                    if (!textUtilsNotNull(
                            _binding.loginAccountEdit,
                            _binding.loginCountryCodeText
                        )
                    ) return@OnClickListener
                    _binding.loginAccountEdit.clearFocus()
                    // Sends the current `type` (e.g. "register" or "edit") with the fixed
                    // "customer" role.
                    mPresenter?.getCaptchaSend(type, "customer", loginAccount)
                }
                R.id.tv_submits->{
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // The checks run in a fixed order: account, code not empty, code at least 4
                    // characters, password, confirmation, match. The first failure shakes its
                    // field, shows a toast and stops.
                    if (!textUtilsNotNull(
                            _binding.loginAccountEdit,
                            _binding.loginCountryCodeText
                        )
                    ) return@OnClickListener
                    if (TextUtils.isEmpty(_binding.loginCodeEdit.text.toString().trim())) {
                        _binding.loginCodeEdit.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.edit_code_text1)
                        return@OnClickListener
                    }
                    if (_binding.loginCodeEdit.text.toString().trim().length < 4) {
                        _binding.loginCodeEdit.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.code_error_str)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(_binding.loginPassEdit.text.toString().trim())) {
                        _binding.loginPassEdit.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.edit_pass_str)
                        return@OnClickListener
                    }
                    // Lengths are measured after trimming, so surrounding spaces do not count
                    // toward the 6-character minimum.
                    if (_binding.loginPassEdit.text.toString().trim().length < 6 ) {
                        _binding.loginPassEdit.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.login_pass_length)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(_binding.loginPassEdit2.text.toString().trim())) {
                        _binding.loginPassEdit2.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.confirmation_str)
                        return@OnClickListener
                    }
                    if (_binding.loginPassEdit2.text.toString().trim().length < 6) {
                        _binding.loginPassEdit2.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.login_pass_length)
                        return@OnClickListener
                    }
                    // Both fields shake on a mismatch. Values are compared after trimming, so
                    // "abc123 " equals "abc123".
                    if (_binding.loginPassEdit.text.toString().trim() != _binding.loginPassEdit2.text.toString().trim()){
                        _binding.loginPassEdit.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        _binding.loginPassEdit2.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                R.anim.shake_anim
                            )
                        )
                        ToastUtils.showWarningTips(R.string.old_new_pass_str)
                        return@OnClickListener
                    }
                    _binding.loginAccountEdit.clearFocus()
                    _binding.loginCodeEdit.clearFocus()
                    _binding.loginPassEdit.clearFocus()
                    _binding.loginPassEdit2.clearFocus()
                    // The agreement checkbox is checked only in register mode, and only after
                    // every field check has passed.
                    if (type == "register") {
                        if (!_binding.readCheckBoxView.isChecked) {
                            _binding.readCheckBoxView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.shake_anim
                                )
                            )
                            ToastUtils.showWarningTips(R.string.regist_agreement_text)
                            return@OnClickListener
                        }
                        // Argument order here is account, password, code, while the
                        // forgot-password call below takes account, code, password.
                        mPresenter?.getCustomerRegister(
                            loginAccount, _binding.loginPassEdit2.text.toString().trim(),
                            _binding.loginCodeEdit.text.toString().trim()
                        )
                    }else if (type == "edit") {
                        mPresenter?.getCustomerSafeForgetPassword(
                            loginAccount, _binding.loginCodeEdit.text.toString().trim(),
                            _binding.loginPassEdit2.text.toString().trim()
                        )
                    }
                }
                R.id.go_login_text->{
                    // Closes the dialog without saving, leaving the user on the login screen
                    // beneath.
                    dismiss()
                }
            }
        }
    }

    /**
     * 不能为空
     */
    private fun textUtilsNotNull(
        mView: EditTextField, codeView: AppCompatTextView
    ): Boolean {
        if (TextUtils.isEmpty(mView.text.toString().trim())) {
            mView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake_anim
                )
            )
            ToastUtils.showWarningTips(R.string.account_login_str)
            return false
        }
        val iphoneAccount = StringUtil.isPhoneNumber(mView.text.toString().trim())
        val emailAccount = StringUtil.isEmail(mView.text.toString().trim())
        if (!iphoneAccount && !emailAccount) {
            mView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake_anim
                )
            )
            ToastUtils.showWarningTips(R.string.edit_format_text)
            return false
        }
        if (iphoneAccount && emailAccount) {
            mView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake_anim
                )
            )
            ToastUtils.showWarningTips(R.string.edit_format_text)
            return false
        }
        // Exactly one of the two flags can be true at this point, so only one of these assignments
        // runs.
        if (iphoneAccount) {
            loginAccount = codeView.text.toString().trim() + "-" + mView.text.toString().trim()
        }
        if (emailAccount) {
            loginAccount = mView.text.toString().trim()
        }
        return true
    }

    /**
     * Sizes the window on every start to two fifths of the display width and two thirds of its
     * height, e.g. 1920×1200 gives 768×800. If `display` is null the size is left unchanged, but
     * it is still centred with the bottom-to-top animation.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            val display: Display? = requireContext().display
            if (display != null) {
                params.width = display.width * 2 / 5
                params.height = display.height * 2 / 3
            }
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    /**
     * Cancelling here stops `onTick` and `onFinish` from touching `_binding` after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
    }

    /**
     * Counts down for 60 seconds in 1-second ticks. Each tick shows the remaining whole seconds,
     * truncated by integer division, e.g. 42500 ms shows "42s" plus the resend text. The button
     * stays unclickable until `onFinish` restores the label and clickability.
     */
    override fun getCaptchaSendSuccess() {
        ToastUtils.showSuccessTips(R.string.code_success_text)
        timer =
            object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
                override fun onTick(l: Long) {
                    val i = (l / 1000).toInt()
                    _binding.cvPasswordForgetCountdown.text ="$i" + "s" + getString(R.string.code_again_text)
                    _binding.cvPasswordForgetCountdown.isClickable = false
                }

                override fun onFinish() {
                    _binding.cvPasswordForgetCountdown.setText(R.string.login_code_verifi_text)
                    _binding.cvPasswordForgetCountdown.isClickable = true
                }
            }.start()
    }

    /**
     * A successful registration closes the form. The user is not logged in from here.
     */
    override fun getCustomerRegisterSuccess() {
        ToastUtils.showSuccessTips(R.string.register_success_text)
        dismiss()
    }

    /**
     * Uses the same flow as registration: a success toast, then the dialog closes.
     */
    override fun getCustomerSafeForgetPasswordSuccess() {
        ToastUtils.showSuccessTips(R.string.forgot_mind_text)
        dismiss()
    }

    /**
     * Opens a non-cancelable `ConfigDialog` with the returned title and description plus the
     * `flagStr` that triggered the request.
     */
    override fun getSundryInformationSuccess(configResponse: ConfigResponse) {
        ConfigDialog(requireContext(),
            configResponse.data.title,configResponse.data.description,flagStr).apply {
            setCancelable(false)
            show()
            // Sizing happens after `show()` so that the window exists. It uses the same 2/5 by 2/3
            // fractions as `onStart`, but measured on the activity's default display.
            val display = requireActivity().windowManager.defaultDisplay
            window!!.attributes.width = display.width * 2 / 5
            window!!.attributes.height = display.height * 2 / 3
            // Reassigning the attributes is what applies the changed width and height to the
            // window.
            window?.attributes = window!!.attributes
            window?.setBackgroundDrawableResource(com.zw.mvpbase.R.color.albumTransparent)
        }
    }

}
