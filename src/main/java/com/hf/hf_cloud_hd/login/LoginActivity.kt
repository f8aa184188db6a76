/*
 * Runs the login screen. It restores the saved account, password and country code into the form,
 * checks what the user typed, and sends password, SMS-code or QQ logins through the presenter.
 * WeChat auth starts here, but its outcome comes back through the listener set on WXEntryActivity.
 * A single click listener branches on view id. isFlag picks password or code mode, and
 * textUtilsNotNull must pass before any presenter call because it builds loginAccount. QQ login is
 * a chain: loginListener stores the token, updateUserInfo fetches the nickname, then qLogin
 * resolves the unionid over HTTP. Presenter callbacks save preferences and open MainActivity, or
 * show the bind dialog.
 */
package com.hf.hf_cloud_hd.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.ActivityLoginBinding
import com.hf.hf_cloud_hd.dialog.CodeIphoneDialog
import com.hf.hf_cloud_hd.dialog.ConfigDialog
import com.hf.hf_cloud_hd.dialog.ImportDialog
import com.hf.hf_cloud_hd.dialog.login.DialogLoginFragment
import com.hf.hf_cloud_hd.dialog.loginbind.DialogLoginBindFragment
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.network.response.QQDataResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.hf.hf_cloud_hd.view.pickview.Country
import com.hf.hf_cloud_hd.wxapi.WXEntryActivity
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zw.mvpbase.mvp.MVPBaseActivity
import com.zw.mvpbase.util.AppUtils
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.DestroyActivityUtil
import com.zw.mvpbase.util.EditTextField
import com.zw.mvpbase.util.PreferencesUtils
import com.zw.mvpbase.util.QqLoginUtil
import com.zw.mvpbase.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements LoginContract.View, so the presenter reports results through the success and error
 * methods near the end; mPresenter and _binding come from MVPBaseActivity.
 */
class LoginActivity : MVPBaseActivity<ActivityLoginBinding, LoginPresenter>(), LoginContract.View {
    private var timer: CountDownTimer? = null
    /**
     * True while the password field is shown and false in SMS-code mode; tv_submit reads it to
     * choose which field to check and which presenter login to call.
     */
    private var isFlag = true //记录是验证码和密码框

    /**
     * True while the password is drawn masked; the eye button flips it, and each mode switch sets
     * it back to true.
     */
    private var isHideFirst = true
    /**
     * Written only by textUtilsNotNull. Phone accounts become the country code, a dash and the
     * number; emails are used as typed.
     */
    private var loginAccount = ""

    override fun getViewBinding() :ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The privacy dialog appears while IS_READ is true. In that branch TententAuth runs only
        // when the user agrees, so mTencent stays null until then.
        if(PreferencesUtils.getBoolean(mContext,"IS_READ")){
            agentPopupWindow()
        }else{
            TententAuth()
        }

        // Restores the account saved by getCustomerLoginSuccess, which holds the number without
        // its country-code prefix.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "account_iphone"))) {
            _binding.loginAccountEdit.setText(PreferencesUtils.getString(context, "account_iphone"))
        } else {
            _binding.loginAccountEdit.setText("")
        }

        // A saved USER_PASS both fills the field and ticks the remember box.
        // getCustomerLoginSuccess stores an empty string when the box is unticked, which lands in
        // the else branch here.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "USER_PASS"))) {
            _binding.loginPassMind.setChecked(true)
            _binding.loginPassEdit.setText(PreferencesUtils.getString(context, "USER_PASS"))
        } else {
            _binding.loginPassMind.setChecked(false)
            _binding.loginPassEdit.setText("")
        }

        // Country name and code are restored separately and fall back to China and +86 when
        // nothing has been saved.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "CityString"))) {
            _binding.loginCountryCityText.setText(PreferencesUtils.getString(context, "CityString"))
        } else {
            _binding.loginCountryCityText.setText(getString(R.string.china))
        }

        if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "CodeString"))) {
            _binding.loginCountryCodeText.setText(PreferencesUtils.getString(context, "CodeString"))
        } else {
            _binding.loginCountryCodeText.setText("+86")
        }

    }

    override fun onSetEntry() {
        // WXEntryActivity calls wxChatDialogShow with a flag that is passed straight to
        // DialogLoginBindFragment; getCustomerQqLoginError opens the same dialog with flag 2.
        initViewId()
        WXEntryActivity.setsOnItemClickListener(object : WXEntryActivity.Companion.OnLodeListener {
            override fun wxChatDialogShow(flag: Int) {
                val dialog = DialogLoginBindFragment()
                val bundle = Bundle()
                bundle.putInt("flag", flag)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "wxBind")
            }
        })
    }

    private fun initViewId() {
        _binding.apply {
            // Each setOnClickListener call gets a fresh listener object, but all of them share the
            // single id switch in onClickView.
            loginCodeSendText.setOnClickListener(onClickView())
            passLookImage.setOnClickListener(onClickView())
            llLoginCountryCode.setOnClickListener(onClickView())
            loginForgetPwdText.setOnClickListener(onClickView())
            cvPasswordForgetCountdown.setOnClickListener(onClickView())
            tvSubmit.setOnClickListener(onClickView())
            registerText.setOnClickListener(onClickView())
            wxLoginImageView.setOnClickListener(onClickView())
            qqLoginImageView.setOnClickListener(onClickView())
        }
    }

    private fun onClickView(): View.OnClickListener? {
        return View.OnClickListener {
            when (it.id) {
                // The same text view toggles the mode. Switching to code mode shows the code field
                // and countdown, hides layout_2, and clears the password so a stale one is not
                // kept.
                R.id.login_code_send_text -> if (isFlag) { //true 切换成验证码登录
                    _binding.cvPasswordForgetCountdown.setVisibility(View.VISIBLE)
                    _binding.loginCodeEdit.setVisibility(View.VISIBLE)
                    _binding.layout_2.setVisibility(View.GONE)
                    _binding.loginPassEdit.setText("")
                    _binding.loginForgetPwdText.setVisibility(View.INVISIBLE)
                    _binding.loginCodeSendText.setText(R.string.pass_login_str)
                    isFlag = false
                    isHideFirst = true
                } else { //false 切换成密码登录
                    // Switching back clears the typed code and restores the forgot-password link
                    // and the password layout.
                    _binding.cvPasswordForgetCountdown.setVisibility(View.GONE)
                    _binding.loginCodeEdit.setVisibility(View.GONE)
                    _binding.loginCodeEdit.setText("")
                    _binding.layout_2.setVisibility(View.VISIBLE)
                    _binding.loginForgetPwdText.setVisibility(View.VISIBLE)
                    _binding.loginCodeSendText.setText(R.string.sms_text_str)
                    isFlag = true
                    isHideFirst = true
                }
                R.id.pass_look_image -> {
                    // The if-expression returns the new mask state: false after revealing the
                    // text, true after masking it again.
                    isHideFirst = if (isHideFirst) {
                        _binding.passLookImage.setImageResource(R.mipmap.look_pass_bg)
                        val method = HideReturnsTransformationMethod.getInstance()
                        _binding.loginPassEdit.setTransformationMethod(method)
                        false
                    } else {
                        _binding.passLookImage.setImageResource(R.mipmap.pri_pass_bg)
                        val instance = PasswordTransformationMethod.getInstance()
                        _binding.loginPassEdit.setTransformationMethod(instance)
                        true
                    }
                    // Changing the transformation method resets the caret, so it is put back after
                    // the last character.
                    val index = _binding.loginPassEdit.getText().toString().length
                    _binding.loginPassEdit.setSelection(index)
                }
                R.id.ll_login_countryCode -> {
                    // Returns early whenever BtnClickUtils.isFastDoubleClick() reports true; the
                    // other dialog, login and auth buttons use the same guard.
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    val codeIphoneDialog = CodeIphoneDialog()
                    // The country picker is anchored to view1 and given its width; the chosen
                    // Country fills both labels through setTextView.
                    codeIphoneDialog.phoneCodePopWindow(this@LoginActivity, _binding.view1, _binding.view1.getWidth(), 0)
                    codeIphoneDialog.setListener(object : CodeIphoneDialog.OnListener {
                        override fun setTextView(country: Country) {
                            // The name keeps a trailing space and the code gets a leading plus,
                            // e.g. code 86 shows as +86. Both are trimmed before being saved.
                            _binding.loginCountryCityText.setText(country.name + " ")
                            _binding.loginCountryCodeText.setText("+" + country.code)
                        }
                    })
                }
                R.id.login_forget_pwd_text -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    _binding.loginAccountEdit.clearFocus()
                    _binding.loginPassEdit.clearFocus()
                    val dialog = DialogLoginFragment()
                    val bundle = Bundle()
                    // The same DialogLoginFragment serves forgot-password and register; the "arg"
                    // value, edit or register, tells it which.
                    bundle.putString("arg", "edit")
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "login_dialog")
                }
                R.id.cv_password_forget_countdown -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    // Validation must pass before the request because textUtilsNotNull is what
                    // sets loginAccount for getCaptchaSend.
                    if (!textUtilsNotNull(_binding.loginAccountEdit, _binding.loginCountryCodeText)) return@OnClickListener
                    _binding.loginAccountEdit.clearFocus()
                    // On success the presenter calls getCaptchaSendSuccess, which starts the
                    // 60-second countdown on this same view.
                    mPresenter?.getCaptchaSend("login", "customer", loginAccount)
                }
                R.id.tv_submit -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    if (!textUtilsNotNull(_binding.loginAccountEdit, _binding.loginCountryCodeText)) return@OnClickListener
                    // Password mode rejects an empty or short password after trimming, e.g.
                    // "abc12" has length 5 and fails the check below 6.
                    if (isFlag) { //为true 密码登录
                        if (TextUtils.isEmpty(_binding.loginPassEdit.getText().toString().trim())) {
                            _binding.loginPassEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                            ToastUtils.showWarningTips(R.string.edit_pass_str)
                            return@OnClickListener
                        }
                        if (_binding.loginPassEdit.getText().toString().trim().length < 6) {
                            _binding.loginPassEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                            ToastUtils.showWarningTips(R.string.login_pass_length)
                            return@OnClickListener
                        }
                        _binding.loginAccountEdit.clearFocus()
                        _binding.loginPassEdit.clearFocus()
                        // The trimmed password is sent with loginAccount; the result returns
                        // through getCustomerLoginSuccess.
                        mPresenter?.getCustomerLogin(loginAccount, _binding.loginPassEdit.getText()?.trim().toString())
                    } else { //为false 验证码登录
                        if (TextUtils.isEmpty(_binding.loginCodeEdit.getText().toString().trim())) {
                            _binding.loginCodeEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                            ToastUtils.showWarningTips(R.string.edit_code_text1)
                            return@OnClickListener
                        }
                        // Code mode needs at least 4 characters after trimming; e.g. "123" shakes
                        // the field and shows code_error_str.
                        if (_binding.loginCodeEdit.getText().toString().trim().length < 4) {
                            _binding.loginCodeEdit.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                            ToastUtils.showWarningTips(R.string.code_error_str)
                            return@OnClickListener
                        }
                        _binding.loginAccountEdit.clearFocus()
                        _binding.loginPassEdit.clearFocus()
                        mPresenter?.getCustomerCaptchaLogin(loginAccount, _binding.loginCodeEdit.getText().toString().trim())
                    }
                }
                R.id.register_text -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    _binding.loginAccountEdit.clearFocus()
                    _binding.loginPassEdit.clearFocus()
                    val registerdialog = DialogLoginFragment()
                    val bundle1 = Bundle()
                    bundle1.putString("arg", "register")
                    registerdialog.arguments = bundle1
                    registerdialog.show(supportFragmentManager, "login_dialog")
                }
                R.id.wx_login_image_view -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    // The wxLogin preference is set to 1 before the auth request is sent.
                    PreferencesUtils.putInt(context, "wxLogin", 1)
                    weChatAuth()
                    DestroyActivityUtil.addDestoryActivityToMap(this@LoginActivity, "LoginActivity")
                }
                R.id.qq_login_image_view -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    // mTencent is null until TententAuth has run, e.g. while the privacy dialog
                    // has not been accepted, so the click does nothing.
                    if (mTencent == null) return@OnClickListener
                    // The warning appears only when all three QQ checks fail; any one of them
                    // passing lets the login go ahead.
                    if (!QqLoginUtil.checkQQ(context) && !QqLoginUtil.isQQClientAvailable(context) && !mTencent!!.isQQInstalled(context)) {
                        ToastUtils.showWarningTips(R.string.login_qq_text)
                        return@OnClickListener
                    }
                    onClickLogin()
                }
            }
        }
    }

    private var api: IWXAPI? = null

    private fun weChatAuth() {
        // The IWXAPI instance is created and registered once, then reused on later clicks.
        if (api == null) {
            //通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
        if (!api!!.isWXAppInstalled()) {
            ToastUtils.showWarningTips(getString(R.string.not_wx_text))
            return
        }
        try {
            // The SendAuth request asks for the snsapi_userinfo scope. The WeChat SDK returns the
            // result to WXEntryActivity, not to this method.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test_neng"
            api?.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mTencent: Tencent? = null
    var accessToken = ""
    private var nickName = ""
    /**
     * Set by loginListener once a token arrives, and cleared by startPendingQqLogin so qLogin runs
     * at most once per token.
     */
    private var qqLoginPending = false

    private fun startPendingQqLogin() {
        // Every exit of updateUserInfo ends here. The flag makes qLogin run only after the
        // nickname fetch has finished, failed or been skipped.
        if (!qqLoginPending) return
        qqLoginPending = false
        qLogin()
    }

    /**
     * Receives the QQ login result. Tencent.onActivityResultData in onActivityResult hands it
     * over, and it goes through BaseUiListener.onComplete.
     */
    private var loginListener: IUiListener = object : BaseUiListener(this@LoginActivity) {
        override fun doComplete(values: JSONObject?) {
            if (values != null) {
                try {
                    val ret = values.getInt("ret")
                    // A ret of -1 leaves accessToken unchanged and the pending flag unset, so no
                    // qLogin follows.
                    if (ret != -1) {
                        accessToken = values.getString("access_token")
                        qqLoginPending = true
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            if (values != null) {
                // The openid and token are copied into mTencent before updateUserInfo, whose
                // session check depends on them.
                initOpenidAndToken(values)
            }
            updateUserInfo()
        }
    }


    /**
     * Shared base for QQ listeners: errors show the SDK's detail text, cancel does nothing, and
     * non-empty results go to doComplete.
     */
    abstract class BaseUiListener(private val activity: Activity) : DefaultUiListener() {
        override fun onError(e: UiError) {
            ToastUtils.showTips(e.errorDetail)
        }

        override fun onComplete(response: Any) {
            // An empty JSON result shows login_error_str and skips doComplete, so no token is
            // stored and no login follows.
            if ((response as JSONObject).length() == 0) {
                ToastUtils.showTips(R.string.login_error_str)
                return
            }
            doComplete(response as JSONObject)
        }

        override fun onCancel() {}
        abstract fun doComplete(values: JSONObject?)

    }

    private fun onClickLogin() {
        // Writes the extra into this activity's own intent before the Tencent login is started
        // from it.
        intent.putExtra("KEY_FORCE_QR_LOGIN", false)
        val params = HashMap<String, Any>()
        // Only a sensor-landscape activity asks the SDK to restore landscape; the scope is all and
        // QR-code login is turned off.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            params[Constants.KEY_RESTORE_LANDSCAPE] = true
        }
        params[Constants.KEY_SCOPE] = "all"
        params[Constants.KEY_QRCODE] = false
        // The result does not return here; it arrives later through onActivityResult and
        // loginListener.
        mTencent?.login(this, loginListener, params)
    }

    fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val token = jsonObject.getString(Constants.PARAM_ACCESS_TOKEN)
            val expires = jsonObject.getString(Constants.PARAM_EXPIRES_IN)
            val openId = jsonObject.getString(Constants.PARAM_OPEN_ID)
            // Token, expiry and openid must all be non-empty to be applied. A missing key throws
            // inside the try and is ignored, leaving mTencent unchanged.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent!!.setAccessToken(token, expires)
                mTencent!!.openId = openId
            }
        } catch (e: Exception) {
        }
    }

    internal fun updateUserInfo() {
        // Without a valid session there is no user info request, so the pending login starts at
        // once from the else branch.
        if (mTencent != null && mTencent!!.isSessionValid) {
            val listener = object : DefaultUiListener() {
                // Error, complete and cancel all call startPendingQqLogin, so the login goes on
                // whatever happens to the nickname request.
                override fun onError(e: UiError) { startPendingQqLogin() }
                override fun onComplete(response: Any) {
                    val jo = response as JSONObject
                    try {
                        val ret = jo.getInt("ret")
                        if (ret != -1) {
                            // nickName is read later by qLogin and stored as qqUserName; when ret
                            // is -1 the previous value is kept.
                            nickName = jo.getString("nickname")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    startPendingQqLogin()
                }

                override fun onCancel() { startPendingQqLogin() }
            }
            val info = UserInfo(this, mTencent!!.qqToken)
            info.getUserInfo(listener)
        } else {
            startPendingQqLogin()
        }
    }

    /**
     * 用户首次安装 APP 弹出的同意政策
     */
    private fun agentPopupWindow() {
        // Created with non-cancelable settings, so only the agree or disagree buttons close it.
        val dialog = ImportDialog(this, getString(R.string.privacy_agreement), getString(R.string.privacy_agreement_message), getString(R.string.import_agreement))
        dialog.setCancelable(false)
        dialog.setsOnItemClickListener(object: ImportDialog.sOnItemClickListener {
            override fun onClickDelView(which: Int) {
                // Link indices 1, 2 and 3 map to config keys. flagStr is kept in a field because
                // getSundryInformationSuccess passes it on to ConfigDialog.
                when (which) {
                    1 -> {
                        flagStr = "config_customer_information_id"
                        mPresenter?.getSundryConfig(flagStr)
                    }
                    2 -> {
                        flagStr = "config_customer_hd_privacy_id"
                        mPresenter?.getSundryConfig(flagStr)
                    }
                    3 -> {
                        flagStr = "config_sdk_list_id"
                        mPresenter?.getSundryConfig(flagStr)
                    }
                }
            }
        })
        dialog.setClickListener(object: ImportDialog.PopupDialogListener {
            override fun onAgreeListener() {
                // Agreeing stores the current version code and sets IS_READ false, so the next
                // onSetUpView skips this dialog and goes straight to TententAuth.
                PreferencesUtils.putInt(context,"AppVersionCode",Integer.parseInt(AppUtils.getVersionCode(context)))
                PreferencesUtils.putBoolean(context,"IS_READ",false)
                TententAuth()
                // TententAuth runs before SDK initialisation, and the dialog is dismissed only
                // after both.
                StartApp.application.initSDK()
                dialog.dismiss()
            }
            override fun onDisagreeListener() {
                dialog.dismiss()
                // Disagreeing closes the login screen, since it cannot be used without consent.
                finishActivity()
            }
        })
        dialog.show()
        // The dialog is sized from the display after show(). For example, a 2000 by 1200 display
        // gives 800 wide and 800 high.
        val display = windowManager.defaultDisplay
        val lp = dialog.window!!.attributes
        lp.width = display.width * 2 / 5
        lp.height = display.height * 2 / 3
        dialog.window?.setAttributes(lp)
        dialog.window?.setBackgroundDrawableResource(com.zw.mvpbase.R.color.albumTransparent)
    }

    private fun TententAuth() {
        // Permission is marked as granted, with the device model, before createInstance is called.
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", StartApp.application.applicationContext, "com.hf.hf_cloud_hd.fileprovider")
        if (mTencent == null)  return  else {
            // Any valid QQ session left from before is logged out, so each login starts without
            // one.
            if (mTencent!!.isSessionValid) {
                mTencent!!.logout(context)
            }
        }
    }

    /**
     * 验证 手机号格式是否合法
     */
    private fun textUtilsNotNull(mView: EditTextField, codeView: AppCompatTextView): Boolean {
        // Empty input shakes the account field and shows account_login_str.
        if (TextUtils.isEmpty(mView.getText().toString().trim())) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.account_login_str)
            return false
        }
        val iphoneAccount = StringUtil.isPhoneNumber(mView.getText().toString().trim())
        val emailAccount = StringUtil.isEmail(mView.getText().toString().trim())
        if (!iphoneAccount && !emailAccount) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.edit_format_text)
            return false
        }
        // The input is rejected when neither pattern matches, and also when both do, so exactly
        // one account type is accepted.
        if (iphoneAccount == emailAccount) {
            mView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            ToastUtils.showWarningTips(R.string.edit_format_text)
            return false
        }
        // A phone such as 13800000000 with +86 shown becomes "+86-13800000000"; an email is stored
        // trimmed, with no prefix.
        if (iphoneAccount) loginAccount = codeView.getText().toString().trim { it <= ' ' } + "-" + mView.getText().toString().trim()
        if (emailAccount) loginAccount = mView.getText().toString().trim()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with Constants.ACTIVITY_OK and a QQ login or appbar request code are
        // forwarded to loginListener; all others are ignored.
        if (resultCode == Constants.ACTIVITY_OK) {
            when (requestCode) {
                Constants.REQUEST_LOGIN, Constants.REQUEST_APPBAR -> Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
                else -> {
                }
            }
        }
    }


    internal fun qLogin() {
        // A new OkHttpClient is made for each call. The token is sent in the query string with
        // unionid=1 to ask for the unionid.
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
                .url("https://graph.qq.com/oauth2.0/me?access_token=$accessToken&unionid=1")
                .get()
                .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showTips(e.message)
            }
            override fun onResponse(call: Call, response: Response) {  //得到服务器返回的具体内容
                // OkHttp runs this callback on a worker thread, not the main thread.
                if (response.isSuccessful) { //回调的方法执行在子线程。
                    val responseData = response.body!!.string()  //获取json数据
                    // The JSON object is cut out of the wrapper text. For example, callback(
                    // {"a":1} ); becomes {"a":1} followed by a space: the text runs from the first
                    // brace up to just before ");".
                    val mJsonStr = responseData.substring(responseData.indexOf("{")) //处理数据
                    val data = mJsonStr.substring(0, mJsonStr.indexOf(");")) //获取json数据
                    val mQQLoginUserDataResponse = Gson().fromJson(data, QQDataResponse::class.java)
                    // User record id 1 is reused if present, or a new UserInfo is created. The
                    // unionid and nickname are then stored on it.
                    var userInfos = StartApp.application.userInfoBox?.get(1) //根据ID查找 用户信息
                    if (userInfos == null) {
                        userInfos = com.hf.hf_cloud_hd.bean.UserInfo()
                    }
                    userInfos.qqUnionid = mQQLoginUserDataResponse.unionid
                    userInfos.qqUserName = nickName
                    StartApp.application.userInfoBox?.put(userInfos)
                    // resetUser runs after the put, so it sees the updated QQ fields.
                    StartApp.application.resetUser()
                    DestroyActivityUtil.addDestoryActivityToMap(this@LoginActivity, "LoginActivity")
                    // The unionid goes to the presenter, which answers with
                    // getCustomerQqLoginSuccess or getCustomerQqLoginError.
                    mPresenter?.getCustomerQqLogin(mQQLoginUserDataResponse.unionid)
                } else {
                    // A non-2xx reply is closed without any message, and the login stops here.
                    response.close()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the countdown view after the screen is gone.
        if (timer != null)  timer!!.cancel()
        timer = null
    }

    /************************** 请求返回的方法***********************/

    override fun getCustomerLoginSuccess(response: GetCustomerLoginResponse) {
        // The saved account drops everything up to the first dash, e.g. "+86-13800000000" becomes
        // "13800000000", matching what onSetUpView puts back.
        if ((response.account).contains("-")) {
            PreferencesUtils.putString(context, "account_iphone", response.account.substring(response.account.indexOf("-") + 1))
        } else {
            PreferencesUtils.putString(context, "account_iphone", response.account)
        }

        // The password is kept only while the remember box is ticked; otherwise an empty string is
        // saved, which onSetUpView reads as not remembered.
        if (_binding.loginPassMind.isChecked()) {
            PreferencesUtils.putString(context, "USER_PASS", _binding.loginPassEdit.getText().toString().trim())
        } else {
            PreferencesUtils.putString(context, "USER_PASS", "")
        }

        // Country name and code are saved trimmed, which removes the trailing space added by the
        // picker.
        PreferencesUtils.putString(context, "CityString", _binding.loginCountryCityText.getText().toString().trim { it <= ' ' })
        PreferencesUtils.putString(context, "CodeString", _binding.loginCountryCodeText.getText().toString().trim { it <= ' ' })

        ToastUtils.showSuccessTips(R.string.login_success)
        MainActivity.startActivity(this)
        (context as LoginActivity).finishActivity()
    }

    override fun getCaptchaSendSuccess() {
        ToastUtils.showSuccessTips(R.string.code_success_text)
        timer =
            object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    _binding.cvPasswordForgetCountdown.setText(R.string.login_code_verifi_text)
                    _binding.cvPasswordForgetCountdown.setClickable(true)
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left are shown, e.g. 59999 ms becomes 59, shown as "59s" plus
                    // code_again_text.
                    val value = (millisUntilFinished / 1000).toString().toInt()
                    _binding.cvPasswordForgetCountdown.setText(value.toString() + "s" + getString(R.string.code_again_text))
                    _binding.cvPasswordForgetCountdown.setClickable(false)
                }
            }.start()
    }

    override fun getCustomerQqLoginSuccess() {
        // The QQ path ends like the password path, but saves no account or password preferences.
        ToastUtils.showSuccessTips(R.string.login_success)
        MainActivity.startActivity(this)
        (context as LoginActivity).finishActivity()
    }

    override fun getCustomerQqLoginError() {
        // A failed QQ login opens the bind dialog with flag 2, the same dialog WeChat opens
        // through WXEntryActivity.
        val dialog = DialogLoginBindFragment()
        val bundle = Bundle()
        bundle.putInt("flag", 2)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "wxBind")
    }

    /**
     * Set by the privacy dialog links right before getSundryConfig, so it names the config whose
     * reply comes next.
     */
    var flagStr = ""
    override fun getSundryInformationSuccess(configResponse: ConfigResponse) {
        // Shows the returned title and description with the same 2/5 by 2/3 sizing as the privacy
        // dialog.
        val dialog = ConfigDialog(this, configResponse.data.title, configResponse.data.description, flagStr)
        dialog.setCancelable(false)
        dialog.show()
        val display = windowManager.defaultDisplay
        val lp = dialog.window!!.attributes
        lp.width = display.width * 2 / 5
        lp.height = display.height * 2 / 3
        dialog.window?.setAttributes(lp)
        dialog.window?.setBackgroundDrawableResource(com.zw.mvpbase.R.color.albumTransparent)
    }

    companion object {
        /**
         * "logOut" and "versionout" both clear the task and start this screen in a new one; only
         * "versionout" adds msg and data. The flag is always added as an extra.
         */
        fun startActivity(context: Context, flag: String, msg: String?, data: String?) {
            val intent = Intent(context, LoginActivity::class.java)
            if (flag == "logOut") {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (flag == "versionout") {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("msg", msg)
                intent.putExtra("data", data)
            }
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }
}
