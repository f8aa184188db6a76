/*
 * A dialog that creates or edits a postal address, with its mode chosen by the isTag argument,
 * "add_address" or "edit_address", which one of the newInstance builders sets. In edit mode
 * onSetUpView fills the form from the serialized AddressListData and splits its telephone into a
 * country code and a number. The country picker writes a chosen code back into the form. The save
 * button checks every field before sending them to the presenter as a new or a modified address.
 * The presenter's success callback tells the listener to reload and closes the dialog, and onStart
 * sizes and centers the window.
 */
package com.hf.hf_cloud_hd.dialog.address

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.MineAddressPopViewBinding
import com.hf.hf_cloud_hd.dialog.CodeIphoneDialog
import com.hf.hf_cloud_hd.network.response.AddressListData
import com.hf.hf_cloud_hd.util.StringUtil
import com.hf.hf_cloud_hd.view.pickview.Country
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils

class MineAddressDialogFragment :
    MVPBaseDialogFragment<MineAddressPopViewBinding, MineAddressDialogPresenter>(),
    MineAddressDialogContract.View {
    /**
     * Optional; when null, a successful save still closes the dialog but nothing is told to
     * reload.
     */
    private var listeners: OnItemClickListener? = null
    /**
     * Set only in edit mode; its customer_address_id identifies the address to modify.
     */
    private var mineData: AddressListData? = null
    /**
     * Mode switch compared against "add_address" and "edit_address", both when filling the title
     * and when choosing the presenter call.
     */
    private var isTag = ""


    fun newInstance(data: String): MineAddressDialogFragment {
        val mineAddressDialogFragment = MineAddressDialogFragment()
        val args = Bundle()
        args.putString("isTag", data)
        mineAddressDialogFragment.arguments = args
        return mineAddressDialogFragment
    }

    /**
     * Edit-mode builder: the address travels as a Serializable in the arguments and is read back
     * in onSetUpView.
     */
    fun newInstance(data: String, mineData: AddressListData): MineAddressDialogFragment {
        val mineAddressDialogFragment = MineAddressDialogFragment()
        val args = Bundle()
        args.putString("isTag", data)
        args.putSerializable("mineData", mineData)
        mineAddressDialogFragment.arguments = args
        return mineAddressDialogFragment
    }

    override fun getViewBinding(): MineAddressPopViewBinding {
        return MineAddressPopViewBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(bundle: Bundle?) {
        get_binding().addressDialogTitle.tvSubmit.visibility = View.VISIBLE
        get_binding().addressDialogTitle.tvSubmit.text = getString(R.string.address_save_text)
        // A missing argument turns into the text "null" here, which matches neither mode, so the
        // title stays as laid out and no fields are filled.
        isTag = arguments?.getString("isTag").toString()
        if (isTag == "add_address") {
            get_binding().addressDialogTitle.titleTextView.text = getString(R.string.add_address_str)
        } else if (isTag == "edit_address") {
            get_binding().addressDialogTitle.titleTextView.text = getString(R.string.edit_address_str)
            mineData = arguments?.getSerializable("mineData") as AddressListData
            get_binding().addressNameEditText.setText("" + mineData!!.recipients)
            val split = mineData!!.telephone
            // The stored telephone is expected as a code and a number joined by the first "-", the
            // form built at save time: "+44-12345" puts "+44" in the code view and "12345" in the
            // number field.
            get_binding().loginCountryCodeText.text = split.substring(0, split.indexOf("-"))
            get_binding().addressIphoneEditText.setText(split.substring(split.indexOf("-") + 1))
            get_binding().addressEmailEditText.setText("" + mineData!!.email)
            get_binding().addressEmailCodeText.setText("" + mineData!!.postcode)
            get_binding().addressDetailEditText.setText("" + mineData!!.address)
            // Any is_default value other than the string "0" turns the switch on.
            get_binding().defaultAddressSwitch.isChecked = mineData!!.is_default != "0"
        }
    }

    override fun onSetEntry() {
        initViewId()
        getData()
    }

    private fun getData() {

    }


    private fun initViewId() {
        get_binding().loginCountryCodeText.setOnClickListener(onClickView())
        get_binding().loginCountryName.setOnClickListener(onClickView())
        get_binding().addressDialogTitle.tvSubmit.setOnClickListener(onClickView())
    }


    /**
     * One listener serves all three views and tells them apart by comparing the clicked view with
     * the bound views.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { v ->
            when (v) {
                get_binding().loginCountryCodeText, get_binding().loginCountryName -> {
                    // 使重复点击无效
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    val codeIphoneDialog = CodeIphoneDialog()
                    // The picker is anchored at view3 and takes its width. Its height is what
                    // remains of layout1 after the title bar, name field and code view: a 600 px
                    // layout with 80, 100 and 60 px parts gives 360 px.
                    codeIphoneDialog.phoneCodePopWindow(
                        requireContext(),
                        get_binding().view3,
                        get_binding().view3.width,
                        get_binding().layout1.height - (get_binding().addressDialogTitle.conTop.height + get_binding().addressNameEditText.height + get_binding().loginCountryCodeText.height)
                    )
                    codeIphoneDialog.setListener(object : CodeIphoneDialog.OnListener {
                        override fun setTextView(value: Country) {
                            get_binding().loginCountryName.text = value.name
                            // The picked code is shown with a leading "+", and that text becomes
                            // the country part of the saved telephone.
                            get_binding().loginCountryCodeText.text = "+" + value.code
                        }
                    })
                }

                get_binding().addressDialogTitle.tvSubmit -> {
                    // 使重复点击无效
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    // Checks run in a fixed order. First none of name, phone, email, postcode and
                    // address may be blank after trimming, then the phone and email formats are
                    // tested; the first failure shows its warning and stops the save.
                    if (TextUtils.isEmpty(get_binding().addressNameEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.address_user_hint_text)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(get_binding().addressIphoneEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.address_iphone_text)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(get_binding().addressEmailEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.address_email_text)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(get_binding().addressEmailCodeText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.edit_zip_code_text)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(get_binding().addressDetailEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.full_address_text)
                        return@OnClickListener
                    }
                    if (!StringUtil.isPhoneNumber(get_binding().addressIphoneEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.iphone_error_text)
                        return@OnClickListener
                    }
                    if (!StringUtil.isEmail(get_binding().addressEmailEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.email_error_text)
                        return@OnClickListener
                    }
                    get_binding().addressNameEditText.clearFocus()
                    get_binding().addressIphoneEditText.clearFocus()
                    get_binding().addressEmailCodeText.clearFocus()
                    get_binding().addressDetailEditText.clearFocus()
                    // The phone is sent as country code, "-", then number, the same form
                    // onSetUpView splits when editing.
                    var iphoneStr = ""
                    if (!TextUtils.isEmpty(get_binding().addressIphoneEditText.text.toString().trim())
                    ) {
                        iphoneStr = "${get_binding().loginCountryCodeText.text.toString().trim()}-${
                            get_binding().addressIphoneEditText.text.toString().trim()
                        }"
                    }
                    // The mode picks the presenter call; edit passes the id from mineData, which
                    // is null if no address was loaded.
                    if (isTag == "add_address") {
                        mPresenter?.getCustomerAddressAddAddress(
                            get_binding().addressNameEditText.text.toString().trim(),
                            iphoneStr,
                            get_binding().addressEmailEditText.text.toString().trim(),
                            get_binding().addressEmailCodeText.text.toString().trim(),
                            get_binding().addressDetailEditText.text.toString().trim(),
                            get_binding().defaultAddressSwitch.isChecked
                        )
                    } else if (isTag == "edit_address") {
                        mPresenter?.getCustomerAddressModifyAddress(
                            mineData?.customer_address_id,
                            get_binding().addressNameEditText.text.toString().trim(),
                            iphoneStr,
                            get_binding().addressEmailEditText.text.toString().trim(),
                            get_binding().addressEmailCodeText.text.toString().trim(),
                            get_binding().addressDetailEditText.text.toString().trim(),
                            get_binding().defaultAddressSwitch.isChecked
                        )
                    }
                }
            }
        }
    }


    /**
     * Runs after super.onStart to style the shown dialog's window. The width is two fifths of the
     * display width, for example 768 px on a 1920 px display, and the height wraps the content.
     * The dialog is centered, with the given background and bottom-to-top animation.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_shape_10_color9) })
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            params.width = requireContext().display!!.width * 2 / 5
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    interface OnItemClickListener {
        fun onLoadData()
    }


    /**
     * On the presenter's success path the listener reloads its data first, and only then does this
     * dialog close.
     */
    override fun getCustomerAddressAddAddressSuccess() {
        listeners?.onLoadData()
        dismiss()
    }


    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }
}
