/*
 * Shows a dialog for adding or editing a contact with a name, a phone number with a country code,
 * an email, and an optional WeChat binding made by scanning a QR code. A factory puts a mode tag,
 * and for editing the existing contact, into the arguments. onSetUpView reads them and fills the
 * form, and onSetEntry wires the clicks and asks the presenter for the QR content. The QR callback
 * draws the code and keeps its state in uuid. Each later onStart sends uuid to the presenter for
 * confirmation, and that callback stores the openId that the save handler sends.
 */
package com.hf.hf_cloud_hd.dialog.mine

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineContactDialogBinding
import com.hf.hf_cloud_hd.dialog.CodeIphoneDialog
import com.hf.hf_cloud_hd.network.response.ContactData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.WxChatUrlResponse
import com.hf.hf_cloud_hd.util.SaveBitmapImage
import com.hf.hf_cloud_hd.util.StringUtil
import com.hf.hf_cloud_hd.view.pickview.Country
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zw.mvpbase.mvp.MVPBaseDialogFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils

class MineContactDialogFragment :
    MVPBaseDialogFragment<FragmentMineContactDialogBinding, MineContactDialogPresenter>(),
    MineContactDialogContract.View {

    /**
     * The contact being edited; it is set only in "editMine" mode, and its customer_contacts_id is
     * sent with a modify request.
     */
    private var mineData: ContactData? = null
    /**
     * The state value from the QR response; it stays empty until the QR code has loaded, and
     * onStart only checks confirmation once it is set.
     */
    private var uuid: String = ""

    /**
     * The WeChat API handle, created on first use in GetToWxChatView and reused afterwards.
     */
    private var api: IWXAPI? = null

    /**
     * Receives onLoadData after a save succeeds, so the caller can refresh its list.
     */
    private var listeners: OnItemClickListener? = null

    /**
     * The mode tag, "addMine" or "editMine", which decides the title, whether the form is
     * prefilled and which presenter call the save button makes.
     */
    private var isTag = ""

    /**
     * Called on an existing instance, but it builds and returns a new fragment rather than
     * configuring the receiver; with no contact passed it suits the add mode.
     */
    fun newInstance(data: String): MineContactDialogFragment {
        val args = Bundle()
        args.putString("isTag", data)
        val fragment = MineContactDialogFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Also serializes the contact into the arguments, where onSetUpView reads it back under
     * "mineData" for the edit mode.
     */
    fun newInstance(data: String, mineData: ContactData): MineContactDialogFragment {
        val args = Bundle()
        args.putString("isTag", data)
        args.putSerializable("mineData", mineData)
        val fragment = MineContactDialogFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getViewBinding(): FragmentMineContactDialogBinding {
        return FragmentMineContactDialogBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.mineDialogTitle.tvSubmit.visibility = View.VISIBLE
        _binding.mineDialogTitle.tvSubmit.text = getString(R.string.address_save_text)
        // toString on a missing argument gives the text "null", which matches neither tag, so only
        // the save button label is set.
        isTag = arguments?.getString("isTag").toString()
        if (isTag == "addMine") {
            _binding.mineDialogTitle.titleTextView.text = getString(R.string.add_user_contact)
        } else if (isTag == "editMine") {
            _binding.mineDialogTitle.titleTextView.text = getString(R.string.edit_user_str)
            mineData = arguments?.getSerializable("mineData") as ContactData
            mineData?.let {
                _binding.userNameEditText.setText("" + it.name)
                if (!TextUtils.isEmpty(it.telephone)) {
                    // Telephone is stored as code, dash, number, the same format the save handler
                    // builds; for example "+86-13800000000" splits into "+86" for the code field
                    // and "13800000000" for the number field.
                    _binding.loginCountryCodeText.setText(
                        it.telephone.substring(
                            0,
                            it.telephone.indexOf("-")
                        )
                    )
                    _binding.addressIphoneEditText.setText(
                        it.telephone.substring(
                            it.telephone.indexOf("-") + 1
                        )
                    )
                }
                if (!TextUtils.isEmpty(it.email)) {
                    _binding.addressEmailEditText.setText("" + it.email)
                }
                if (!TextUtils.isEmpty(it.wechat)) {
                    // The switch only shows that a WeChat value exists; mOpenId is still empty
                    // here, so saving with the switch on needs a new scan confirmation first.
                    _binding.userDefaultSwitch.isChecked = true
                }
            }
        }
    }

    override fun onSetEntry() {
        // Click listeners are wired before the QR request, so the QR image is already clickable
        // when its bitmap arrives.
        initViewId()
        getData()
    }

    /**
     * 获取接口数据
     *
     */
    private fun getData() {
        // The result comes back through getCustomerContactsScanByWechatSuccess, which draws the QR
        // code.
        mPresenter?.getCustomerContactsScanByWechat()
    }

    /**
     * 初始化控件
     *
     */
    private fun initViewId() {
        _binding.loginCountryCodeText.setOnClickListener(onClickView())
        _binding.loginCountryName.setOnClickListener(onClickView())
        _binding.mineDialogTitle.tvSubmit.setOnClickListener(onClickView())
        _binding.imgQrcode.setOnClickListener(onClickView())
    }

    /**
     * 设置控件的点击
     *
     */
    private fun onClickView(): View.OnClickListener {
        // One shared listener handles every wired view, and the when block compares views by
        // identity to pick a branch.
        return View.OnClickListener { view ->
            when (view) {
                _binding.loginCountryCodeText, _binding.loginCountryName -> {
                    // 选择国家和地区
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    val codeIphoneDialog = CodeIphoneDialog()
                    // The popup is anchored at view3 and is as wide as it; its height is the form
                    // height minus the title bar, name field and code field, for example 600 - (80
                    // + 60 + 60) = 400 px.
                    codeIphoneDialog.phoneCodePopWindow(
                        requireContext(), _binding.view3, _binding.view3.width,
                        _binding.layout1.height - (_binding.mineDialogTitle.conTop.height
                                + _binding.userNameEditText.height + _binding.loginCountryCodeText.height)
                    )
                    codeIphoneDialog.setListener(object : CodeIphoneDialog.OnListener {
                        override fun setTextView(country: Country) {
                            // The chosen country fills both fields, and the code is shown with a
                            // leading "+", which is later copied into the saved phone string.
                            _binding.loginCountryName.text = country.name
                            _binding.loginCountryCodeText.text = "+" + country.code
                        }
                    })
                }

                // Checks run in order and stop at the first failure: the name is required, then at
                // least one of phone or email, then the format of whichever was entered.
                _binding.mineDialogTitle.tvSubmit -> {
                    // 保存联系人信息
                    if (TextUtils.isEmpty(_binding.userNameEditText.text.toString().trim())) {
                        ToastUtils.showWarningTips(R.string.input_real_name)
                        return@OnClickListener
                    }
                    if (TextUtils.isEmpty(_binding.addressIphoneEditText.text.toString().trim())
                        && TextUtils.isEmpty(
                            _binding.addressEmailEditText.text.toString()
                                .trim()
                        )
                    ) {
                        ToastUtils.showWarningTips(R.string.parmes_not_string)
                        return@OnClickListener
                    }
                    if (!TextUtils.isEmpty(_binding.addressIphoneEditText.text.toString().trim()) && !StringUtil.isPhoneNumber(
                            _binding.addressIphoneEditText.text.toString().trim()
                        )
                    ) {
                        ToastUtils.showWarningTips(R.string.iphone_error_text)
                        return@OnClickListener
                    }
                    if (!TextUtils.isEmpty(_binding.addressEmailEditText.text.toString().trim()) && !StringUtil.isEmail(
                            _binding.addressEmailEditText.text.toString().trim()
                        )
                    ) {
                        ToastUtils.showWarningTips(R.string.email_error_text)
                        return@OnClickListener
                    }
                    _binding.userNameEditText.clearFocus()
                    _binding.addressIphoneEditText.clearFocus()
                    _binding.addressEmailEditText.clearFocus()
                    // The phone string stays empty when no number is given, so the country code is
                    // only sent together with a number.
                    var iphoneStr = ""
                    if (!TextUtils.isEmpty(
                            _binding.addressIphoneEditText.text.toString().trim()
                        )
                    ) {
                        // trim with it <= ' ' removes spaces and control characters around the
                        // code before the dash is added, giving for example "+1-5551234".
                        iphoneStr =
                            _binding.loginCountryCodeText.text.toString().trim { it <= ' ' } + "-" +
                                    _binding.addressIphoneEditText.text.toString().trim()
                    }
                    if (isTag == "addMine") {
                        // With the switch on, a confirmed openId is required; with it off, an
                        // empty string is sent in its place.
                        if (_binding.userDefaultSwitch.isChecked) {
                            if (TextUtils.isEmpty(mOpenId)) {
                                ToastUtils.showWarningTips("请扫码关注后添加")
                                return@OnClickListener
                            }
                            mPresenter?.getCustomerContactsAddContacts(
                                _binding.userNameEditText.text.toString().trim(),
                                iphoneStr,
                                _binding.addressEmailEditText.text.toString().trim(),
                                mOpenId
                            )
                        } else {
                            mPresenter?.getCustomerContactsAddContacts(
                                _binding.userNameEditText.text.toString().trim(),
                                iphoneStr,
                                _binding.addressEmailEditText.text.toString().trim(),
                                ""
                            )
                        }
                    } else if (isTag == "editMine") {
                        // Edit mode follows the same openId rule but adds the contact id, which is
                        // null if mineData was never read.
                        if (_binding.userDefaultSwitch.isChecked) {
                            if (TextUtils.isEmpty(mOpenId)) {
                                ToastUtils.showWarningTips("请扫码关注后添加")
                                return@OnClickListener
                            }
                            mPresenter?.getCustomerContactsModifyContacts(
                                mineData?.customer_contacts_id,
                                _binding.userNameEditText.text.toString().trim(),
                                iphoneStr,
                                _binding.addressEmailEditText.text.toString().trim(),
                                mOpenId
                            )
                        } else {
                            mPresenter?.getCustomerContactsModifyContacts(
                                mineData?.customer_contacts_id,
                                _binding.userNameEditText.text.toString().trim(),
                                iphoneStr,
                                _binding.addressEmailEditText.text.toString().trim(),
                                ""
                            )
                        }
                    }
                }

                _binding.imgQrcode -> {
                    // 进入微信二维码扫描
                    XXPermissions.with(this)
                        .permission(permissions)
                        .interceptor(PermissionInterceptor())
                        .request { _, allGranted ->
                            if (!allGranted) {
                                return@request
                            }
                            // 保存二维码到本地
                            val bitmap: Bitmap =
                                SaveBitmapImage.convertViewToBitmap(_binding.imgQrcode)
                            // A millisecond timestamp keeps each saved image name different across
                            // taps.
                            val fileName = System.currentTimeMillis().toString() + ".png"
                            val isSave =
                                SaveBitmapImage.saveImageToGallery(
                                    requireContext(),
                                    bitmap,
                                    fileName
                                )
                            // WeChat is opened only after the image has been saved to the gallery,
                            // so the user can pick it there.
                            if (isSave) {
                                // 跳转微信
                                GetToWxChatView()
                            } else {
                                showErrMsg("二维码保存失败")
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * Opens WeChat's launcher activity through an explicit component after checking that the app
     * is installed; any launch exception is printed and no error message is shown.
     */
    private fun GetToWxChatView() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        // api was set just above if it was null, so the non-null assertion holds here.
        if (!api!!.isWXAppInstalled) {
            showErrMsg(getString(R.string.not_wx_text))
            return
        }
        try {
            val intent = Intent()
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.component = cmp
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.action = "android.intent.action.VIEW"
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is styled on each start: rounded background, entry animation, centred,
        // and two fifths of the display width, for example 1920 px gives 768 px.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_shape_10_color9
                )
            })
            window.setWindowAnimations(R.style.bottomToTopAnim) //添加动画
            val wlp = window.attributes
            wlp.width = requireContext().display!!.width * 2 / 5
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.CENTER
            window.attributes = wlp
        }
        // onStart runs again when the user comes back from WeChat, and that return is when the
        // scan confirmation is checked.
        if (!TextUtils.isEmpty(uuid)) {
            mPresenter?.getScanWechatConfirm(uuid)
        }
    }

    override fun getCustomerContactsScanByWechatSuccess(homeDotResponse: HomeDotResponse) {
        // Gson reads an untyped data field as a LinkedTreeMap, so it is turned back into JSON and
        // parsed as WxChatUrlResponse; any other data type is ignored.
        if (homeDotResponse.data is LinkedTreeMap<*, *>) {
            val gson = Gson()
            // 获取二维码显示
            val wxChatUrlResponse = gson.fromJson(
                gson.toJson(homeDotResponse.data),
                WxChatUrlResponse::class.java
            )
            val options = HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(0)
                .create()
            // The URL is drawn as an 800 by 800 px QR code, black on white with no margin.
            val qrBitmap = ScanUtil.buildBitmap(
                wxChatUrlResponse.url,
                HmsScan.QRCODE_SCAN_TYPE,
                800,
                800,
                options
            )
            _binding.imgQrcode.setImageBitmap(qrBitmap)
            // Keeping the state lets onStart ask whether this particular QR code has been scanned.
            uuid = wxChatUrlResponse.state
        }
    }

    /**
     * 请求返回
     */
    override fun getCustomerContactsAddContactsSuccess() {
        // Used for both add and modify success; the listener is told before the dialog closes.
        listeners?.onLoadData()
        dismiss()
    }

    override fun getScanWechatConfirmSuccess(homeDotResponse: HomeDotResponse) {
        // Only a non-empty string result counts as confirmation; it shows the scanned hint and
        // becomes the openId sent on save.
        if (homeDotResponse.data is String) {
            if (!TextUtils.isEmpty(homeDotResponse.data!! as CharSequence?)) {
                _binding.isScanText.visibility = View.VISIBLE
                // 获取 openId
                mOpenId = homeDotResponse.data!! as String
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * 监听加载成功，刷新列表
         */
        fun onLoadData()
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    /**
     * Stays empty until the scan is confirmed; while it is empty, saving with the switch on is
     * blocked.
     */
    private var mOpenId: String = ""
    private val permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Request code passed with the WeChat launch intent.
     */
    private val requestCode: Int = 100999

}
