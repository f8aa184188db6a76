/*
 * Shows a centred dialog that changes the login password or sets, changes or resets the payment
 * password, with the mode chosen by the "isTag" argument. onSetUpView reads that argument once and
 * sets the title, the button text and whether the old-password row shows. The submit click then
 * checks the same mode again, validates the fields and hands them to the presenter. On success the
 * presenter calls getEditPassWordDataSuceess or getPayPassSuccess, which show a message and
 * dismiss the dialog. Dismissal then notifies the registered OnLoadDataListener, if there is one.
 */
package com.hf.hf_cloud_hd.dialog.pass

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentUpdatePassWordBinding
import com.hf.hf_cloud_hd.util.DeviceUUidUtil
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils

class UpdatePassWordDialogFragment : MVPBaseDialogFragment<FragmentUpdatePassWordBinding, UpdatePassWordDialogPresenter>(),
        UpdatePassWordDialogContract.View {


    /**
     * Optional single listener told from onDismiss; setting a new one replaces the old one.
     */
    private var listeners: OnLoadDataListener? = null
    /**
     * Mode string copied from the arguments in onSetUpView and compared against the four literal
     * modes in both setup and submit handling.
     */
    private var isTag: String = ""
    /**
     * Captcha passed in through the "code" argument; only the set_code_pass mode reads it.
     */
    private var mCode: String = ""

    override fun getViewBinding(): FragmentUpdatePassWordBinding {
        return FragmentUpdatePassWordBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(bundle: Bundle?) {
        _binding.passLayout.tvSubmit.visibility = View.GONE
        // A missing "isTag" argument becomes the string "null" through toString, which matches no
        // branch, so the layout keeps its default texts and visibility.
        isTag = arguments?.getString("isTag").toString()
        when (isTag) {
            "update_pass" -> {
                _binding.passLayout.titleTextView.text = getString(R.string.modify_password)
                _binding.text1.visibility = View.VISIBLE
                _binding.loginAccountEdit.visibility = View.VISIBLE
                _binding.view2.visibility = View.VISIBLE
                _binding.submitTextView.text = getString(R.string.modify_pass_str)
            }
            "set_pay_pass" -> {
                _binding.passLayout.titleTextView.text = getString(R.string.set_payment_password)
                // INVISIBLE rather than GONE keeps the space of the old-password row in the layout
                // while hiding it.
                _binding.text1.visibility = View.INVISIBLE
                _binding.loginAccountEdit.visibility = View.INVISIBLE
                _binding.view2.visibility = View.INVISIBLE
                _binding.submitTextView.text = getString(R.string.psd_complete_text)
            }
            "update_pay_pass" -> {
                _binding.passLayout.titleTextView.text = getString(R.string.modify_payment_password)
                _binding.text1.visibility = View.VISIBLE
                _binding.loginAccountEdit.visibility = View.VISIBLE
                _binding.view2.visibility = View.VISIBLE
                _binding.submitTextView.text = getString(R.string.modify_pass_str)
            }
            "set_code_pass" -> {
                _binding.passLayout.titleTextView.text = getString(R.string.set_payment_password)
                _binding.text1.visibility = View.INVISIBLE
                _binding.loginAccountEdit.visibility = View.INVISIBLE
                _binding.view2.visibility = View.INVISIBLE
                _binding.submitTextView.text = getString(R.string.psd_complete_text)
                // If "code" is absent, mCode becomes the string "null" rather than staying empty.
                mCode = (arguments?.getString("code")).toString()
            }
        }
    }

    override fun onSetEntry() {
        _binding.submitTextView.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v: View? ->
            when (v) {
                _binding.submitTextView -> {
                    // Rapid repeat taps are dropped before any validation, so one burst of taps
                    // sends at most one request.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    when {
                        isTag == "update_pass" -> {
                            // In this mode loginAccountEdit holds the old password and
                            // loginCodeEdit holds the confirmed new one.
                            var loginPass: String = _binding.loginAccountEdit.text.toString().trim()
                            if (TextUtils.isEmpty(loginPass)) {
                                showErrMsg(getString(R.string.original_pass))
                                return@OnClickListener
                            }
                            // isNotNull shows its own error and returns false when the
                            // new-password fields fail, so the old-password length is checked only
                            // after they pass. For example, an old password "12345" with matching
                            // new fields "abcdef" reaches the length error.
                            if (isNotNull()) {
                                if (loginPass.length < 6) {
                                    showErrMsg(getString(R.string.login_pass_length))
                                    return@OnClickListener
                                }
                            } else {
                                return@OnClickListener
                            }
                            var confirmationPass: String = _binding.loginCodeEdit.text.toString().trim()
                            // isNotNull has already made the two new fields equal, so comparing
                            // the old password with loginCodeEdit rejects a new password identical
                            // to the old one.
                            if (loginPass == confirmationPass) {
                                showErrMsg(getString(R.string.new_old_str))
                                return@OnClickListener
                            }
                            mPresenter?.getEditPassWordDataRequest(loginPass, confirmationPass)
                        }
                        // Same checks as the login-password path, but the request goes to the
                        // payment-password call along with the device id from DeviceUUidUtil.
                        isTag == "update_pay_pass" -> {
                            var loginPass: String = _binding.loginAccountEdit.text.toString().trim()
                            if (TextUtils.isEmpty(loginPass)) {
                                showErrMsg(getString(R.string.original_pass))
                                return@OnClickListener
                            }
                            if (isNotNull()) {
                                if (loginPass.length < 6) {
                                    showErrMsg(getString(R.string.login_pass_length))
                                    return@OnClickListener
                                }
                            } else {
                                return@OnClickListener
                            }
                            var confirmationPass: String = _binding.loginCodeEdit.text.toString().trim()
                            if (loginPass == confirmationPass) {
                                showErrMsg(getString(R.string.new_old_str))
                                return@OnClickListener
                            }
                            mPresenter?.getCustomerSafeEditPaypassword(DeviceUUidUtil.getUniqueID(context),loginPass, confirmationPass)
                        }
                        isTag == "set_pay_pass" -> {
                            if (isNotNull()) {
                                // Setting a payment password for the first time reuses the edit
                                // call and passes an empty old password.
                                mPresenter?.getCustomerSafeEditPaypassword(DeviceUUidUtil.getUniqueID(context),"", _binding.loginCodeEdit.text.toString().trim())
                            } else {
                                return@OnClickListener
                            }
                        }
                        isTag == "set_code_pass" -> {
                            if (isNotNull()) {
                                // The reset uses the account phone held on StartApp's application
                                // object and the captcha received through newInstance.
                                mPresenter?.getCustomerSafeForgetPaypassword(StartApp.getApplication().accountIphone,mCode, _binding.loginCodeEdit.text.toString().trim())
                            } else {
                                return@OnClickListener
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when both new-password fields are non-empty, each at least 6 characters
     * after trimming, and equal; otherwise it shows the first failing message. For example,
     * "abc123" and "abc124" pass the length check but fail on equality.
     */
    private fun isNotNull(): Boolean {
        var loginPass: String = _binding.loginPassEdit.text.toString().trim()
        var confirmationPass: String = _binding.loginCodeEdit.text.toString().trim()
        if (TextUtils.isEmpty(loginPass)) {
            showErrMsg(getString(R.string.new_pass_str))
            return false
        }
        if (TextUtils.isEmpty(confirmationPass)) {
            showErrMsg(getString(R.string.confirmation_str))
            return false
        }
        if (loginPass.length < 6 || confirmationPass.length < 6) {
            showErrMsg(getString(R.string.login_pass_length))
            return false
        }
        if (loginPass != confirmationPass) {
            showErrMsg(getString(R.string.old_new_pass_str))
            return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_shape_10_color9) })
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params: WindowManager.LayoutParams = window.attributes
            // The width is two fifths of the display width, so a 1920 px wide display gives 768,
            // and the height follows the content.
            params.width = requireContext().getDisplay()!!.width * 2 / 5
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    /**
     * Factory for the modes that need no captcha. It is an instance method, so it is called on an
     * existing fragment and returns a new one.
     */
    fun newInstance(data: String): UpdatePassWordDialogFragment {
        val fragment = UpdatePassWordDialogFragment()
        val bundle = Bundle()
        bundle.putString("isTag", data)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Used for set_code_pass, which also needs the captcha stored under "code".
     */
    fun newInstance(data: String, code: String): UpdatePassWordDialogFragment {
        val fragment = UpdatePassWordDialogFragment()
        val bundle = Bundle()
        bundle.putString("isTag", data)
        bundle.putString("code", code)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Both success callbacks show the same message and close the dialog, which in turn runs
     * onDismiss and the listener.
     */
    override fun getEditPassWordDataSuceess() {
        showErrMsg(getString(R.string.forgot_mind_text))
        dismiss()
    }

    override fun getPayPassSuccess() {
        showErrMsg(getString(R.string.forgot_mind_text))
        dismiss()
    }

    interface OnLoadDataListener {
        fun onDismiss()
    }

    fun setOnLoadDataListener(listener: OnLoadDataListener) {
        this.listeners = listener
    }

    /**
     * Runs on every dismissal, not only after success, so the listener also fires when the dialog
     * is closed without saving.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listeners != null) {
            listeners!!.onDismiss()
        }
    }
}
