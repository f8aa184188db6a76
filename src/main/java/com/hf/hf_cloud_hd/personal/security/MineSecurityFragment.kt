/*
 * Shows the account security screen: the bound phone number, the WeChat and QQ binding state, and
 * entries for the login password, the pay password and logging out. Each resume calls getData(),
 * and the presenter answers in getCustomerInfoSuccess(), which stores the customer record and
 * refreshes the WeChat and QQ labels. Binding QQ is a chain of asynchronous steps: onClickLogin()
 * starts the Tencent login, and loginListener() stores the token and sets qqLoginPending.
 * updateUserInfo() then fetches the nickname, and startPendingQqLogin() runs qLogin(), which
 * fetches the unionid, saves it and asks the presenter to bind. mTencent, accessToken, nickName
 * and qqLoginPending are the state these steps share.
 */
package com.hf.hf_cloud_hd.personal.security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentMineSecurityBinding
import com.hf.hf_cloud_hd.dialog.code.SendCodeFragment
import com.hf.hf_cloud_hd.dialog.pass.UpdatePassWordDialogFragment
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.network.response.QQDataResponse
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PreferencesUtils
import com.zw.mvpbase.util.QqLoginUtil
import com.zw.mvpbase.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter reports back through the MineSecurityContract.View callbacks overridden at the
 * bottom of the class: customer info loaded, QQ bound, and logged out.
 */
class MineSecurityFragment : MVPBaseFragment<FragmentMineSecurityBinding, MineSecurityPresenter>(),
    MineSecurityContract.View {

    override fun getViewBinding(): FragmentMineSecurityBinding {
        return FragmentMineSecurityBinding.inflate(layoutInflater)
    }

    /**
     * The phone number is read once when the view is set up, so it is not refreshed on resume the
     * way the binding labels are.
     */
    override fun onSetUpView(savedInstanceState: Bundle?) {
        get_binding().securityTitle.titleTextView.text =
            getString(R.string.mine_security_text)
        get_binding().securityIphoneText.text =
            StartApp.application.accountIphone
    }

    /**
     * The fetch runs on every resume, so the binding labels are refreshed whenever the user comes
     * back from another screen or app.
     */
    override fun onResume() {
        super.onResume()
        this.getData()
    }

    /**
     * Listeners are attached before the Tencent instance exists, but they only use mTencent after
     * a tap, by which time initShowView() has run.
     */
    override fun onSetEntry() {
        this.initViewId()
        this.initShowView()
    }

    fun getData() {
        mPresenter?.getCustomerInfo()
    }

    /**
     * If a QQ session is still valid, it is logged out, so each visit to this screen starts a new
     * QQ login. If createInstance returns null, the method returns before that check.
     */
    private fun initShowView() {
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            getContext(),
            "com.hf.hf_cloud_hd.fileprovider"
        )
            ?: return
        if (mTencent!!.isSessionValid) {
            mTencent!!.logout(getContext())
        }
    }

    /**
     * Shared by the QQ login, token storage, profile fetch and logout paths.
     */
    private var mTencent: Tencent? = null
    /**
     * Assigned only by getCustomerInfoSuccess(). Its pay_password_exist value decides which
     * pay-password dialog the two pay rows open.
     */
    private lateinit var mListDataBean: GetCustomerLoginResponse
    private fun initViewId() {
        get_binding().mineAccountSecurityLayout.setOnClickListener(
            onClickView()
        )
        get_binding().accountQqLayoutView.setOnClickListener(
            onClickView()
        )
        get_binding().mineContactLayout.setOnClickListener(
            onClickView()
        )
        get_binding().mineAddressLayout.setOnClickListener(
            onClickView()
        )
        get_binding().minePayPassLayout.setOnClickListener(
            onClickView()
        )
        get_binding().loginOutSubmit.setOnClickListener(onClickView())
    }

    /**
     * Each call builds a new listener. It finds the tapped view by comparing it with the binding's
     * views, and every branch applies the fast-double-click guard first.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            if (it == get_binding().mineAccountSecurityLayout) {
                // 安全中心--微信
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                // The application returns the localized "unbound" label when no WeChat account is
                // linked, so equality means the tap should start binding. The "wxLogin" preference
                // is written before the auth request is sent.
                if (StartApp.application.getWxUserName() == getString(R.string.unbound_str)) {
                    PreferencesUtils.putInt(context, "wxLogin", 2)
                    weChatAuth()
                } else {
                    // The positive button is the cancel action and only dismisses. The negative
                    // button confirms and calls the presenter's unbind.
                    val dialogLogout = MyAlertDialog(context).builder()
                    dialogLogout.setMessage("解绑微信账号", R.color.black)
                        .setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474
                        ) {
                            dialogLogout.dismiss()
                        }
                        .setNegativeButton(
                            getString(R.string.determine_string), com.hf.hf_cloud_hd.R.color.cl_E20707
                        ) {
                            // 解绑微信账号接口
                            mPresenter?.getCustomerWechatUnbind()
                            dialogLogout.dismiss()
                        }
                        .show()
                }
            } else if (it == get_binding().accountQqLayoutView) {
                // 安全中心--QQ
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                if (StartApp.application.getQQUserName() == getString(R.string.unbound_str)) {
                    // The warning shows only when all three checks say QQ is missing. If any one
                    // of them detects QQ, login goes ahead.
                    if (!QqLoginUtil.checkQQ(context) && !QqLoginUtil.isQQClientAvailable(context) && !mTencent!!.isQQInstalled(
                            context
                        )
                    ) {
                        ToastUtils.showWarningTips(R.string.login_qq_text)
                        return@OnClickListener
                    }
                    onClickLogin()
                } else {
                    val dialogLogout = MyAlertDialog(context).builder()
                    dialogLogout.setMessage("解绑QQ账号", R.color.black)
                        .setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474
                        ) {
                            dialogLogout.dismiss()
                        }
                        .setNegativeButton(
                            getString(R.string.determine_string), com.hf.hf_cloud_hd.R.color.cl_E20707
                        ) {
                            // 解绑QQ账号接口
                            mPresenter?.getCustomerQqUnbind()
                            dialogLogout.dismiss()
                        }
                        .show()
                }
            } else if (it == get_binding().mineContactLayout) {
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                // 修改登录密码
                val fragment = UpdatePassWordDialogFragment().newInstance("update_pass")
                // The login-password dialog gets no reload listener, because changing it does not
                // affect anything this screen displays.
                fragment.show(childFragmentManager, "password")
            } else if (it == get_binding().mineAddressLayout) {
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                // mListDataBean is set only in getCustomerInfoSuccess(), so a tap before the
                // customer info has loaded does nothing.
                if (!::mListDataBean.isInitialized) return@OnClickListener
                // A value of 0 opens the dialog in "set_pay_pass" mode, and any other value opens
                // it in "update_pay_pass" mode. Both register onDismiss to refetch, so
                // pay_password_exist is current after the dialog closes.
                if (mListDataBean.pay_password_exist == 0) {
                    // 支付密码
                    val fragment = UpdatePassWordDialogFragment().newInstance("set_pay_pass")
                    fragment.setOnLoadDataListener(object :
                        UpdatePassWordDialogFragment.OnLoadDataListener {
                        override fun onDismiss() {
                            this@MineSecurityFragment.getData()
                        }
                    })
                    fragment.show(childFragmentManager, "password")
                } else {
                    // 修改支付密码
                    val fragment = UpdatePassWordDialogFragment().newInstance("update_pay_pass")
                    fragment.setOnLoadDataListener(object :
                        UpdatePassWordDialogFragment.OnLoadDataListener {
                        override fun onDismiss() {
                            this@MineSecurityFragment.getData()
                        }
                    })
                    fragment.show(childFragmentManager, "password")
                }
            } else if (it == get_binding().minePayPassLayout) {
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                if (!::mListDataBean.isInitialized) return@OnClickListener
                // This row shares the "set" case with the row above. When a pay password exists,
                // it opens the code-verification dialog in "pay_pass" mode with an empty uuid
                // instead of the update dialog.
                if (mListDataBean.pay_password_exist == 0) {
                    // 支付密码
                    val fragment = UpdatePassWordDialogFragment().newInstance("set_pay_pass")
                    fragment.setOnLoadDataListener(object :
                        UpdatePassWordDialogFragment.OnLoadDataListener {
                        override fun onDismiss() {
                            this@MineSecurityFragment.getData()
                        }
                    })
                    fragment.show(childFragmentManager, "password")
                } else {
                    // 找回支付密码
                    val fragment = SendCodeFragment()
                    // The dialog closes itself through this callback, and the screen is not
                    // reloaded afterwards.
                    fragment.setsOnItemClickListener(object : SendCodeFragment.OnItemClickListener {
                        override fun onLoad() {
                            fragment.dismiss()
                        }
                    })
                    val bundle = Bundle()
                    bundle.putString("device", "pay_pass")
                    bundle.putString("uuid", "")
                    fragment.arguments = bundle
                    fragment.show(childFragmentManager, "send_code")
                }
            } else if (it == get_binding().loginOutSubmit) {
                // 安全中心--退出登录
                if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                // The result of the presenter's logout call arrives in getCustomerOffSuccess().
                val dialogLogout = MyAlertDialog(context).builder()
                dialogLogout.setMessage(getString(R.string.cancel_string), R.color.black)
                    .setCancelable(true)
                    .setPositiveButton(
                        getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474
                    ) {
                        dialogLogout.dismiss()
                    }
                    .setNegativeButton(
                        getString(R.string.determine_string), com.hf.hf_cloud_hd.R.color.cl_E20707
                    ) {
                        // 退出登录接口
                        mPresenter?.getCustomerOff()
                        dialogLogout.dismiss()
                    }
                    .show()
            }
        }
    }

    /**
     * Created on the first WeChat bind attempt and reused after that, so registerApp runs only
     * once.
     */
    private var api: IWXAPI? = null

    /**
     * This fragment has no handler for WeChat's reply. After sending the request, the only effect
     * here is the refetch that happens on the next resume.
     */
    private fun weChatAuth() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID", true)
            api?.registerApp("YOUR_WX_APP_ID")
        }
        if (!api!!.isWXAppInstalled) {
            ToastUtils.showWarningTips(R.string.not_wx_text)
            return
        }

        try {
            val req = SendAuth.Req()
            // 授权范围
            req.scope = "snsapi_userinfo"
            // WeChat returns the state value unchanged with its reply, where it can be matched
            // against the request.
            req.state = "wechat_sdk_demo_test_neng"
            api!!.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The login asks for scope "all" with QR-code login off. When the activity is locked to sensor
     * landscape, KEY_RESTORE_LANDSCAPE asks the SDK to restore that orientation. The result
     * reaches a listener from loginListener(), either directly or through onActivityResult().
     */
    private fun onClickLogin() {
        requireActivity().intent.putExtra("KEY_FORCE_QR_LOGIN", false)
        val params = HashMap<String, Any>()
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            params[Constants.KEY_RESTORE_LANDSCAPE] = true
        }
        params[Constants.KEY_SCOPE] = "all"
        params[Constants.KEY_QRCODE] = false
        mTencent!!.login(requireActivity(), loginListener(requireActivity()), params)
    }

    /**
     * A new listener is built on each call, both for the direct login and for the activity-result
     * path, and both lead to the same doComplete chain.
     */
    private fun loginListener(requireActivity: FragmentActivity): IUiListener {
        return object : BaseUiListener(requireActivity) {
            /**
             * qLogin() is asynchronous, so accessToken must be set before it is called. It runs
             * once the QQ profile request has answered, so the nickname is known by then.
             */
            override fun doComplete(values: JSONObject?) {
                // A ret of -1 is treated as failure. Any other value, for example
                // {"ret":0,"access_token":"t",...}, stores "t" and sets the pending flag.
                // initOpenidAndToken() and updateUserInfo() still run whenever values is non-null.
                if (values != null) {
                    try {
                        val ret = values.getInt("ret")
                        if (ret != -1) {
                            accessToken = values.getString("access_token")
                            qqLoginPending = true
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                if (values != null) {
                    this@MineSecurityFragment.initOpenidAndToken(values)
                }
                this@MineSecurityFragment.updateUserInfo()
            }
        }
    }

    /**
     * Read by qLogin() to build the request URL. Until a QQ login succeeds it stays empty.
     */
    var accessToken = ""

    /**
     * onComplete casts the SDK response to JSONObject. An empty object shows the login-error toast
     * and skips doComplete. Errors show the SDK's detail text, and cancelling does nothing.
     */
    open abstract class BaseUiListener(private val activity: Context) : DefaultUiListener() {
        override fun onComplete(response: Any) {
            if ((response as JSONObject).length() == 0) {
                ToastUtils.showTips(R.string.login_error_str)
                return
            }
            doComplete(response as JSONObject)
        }

        override fun onError(e: UiError) {
            ToastUtils.showTips(e.errorDetail)
        }

        override fun onCancel() {

        }

        abstract fun doComplete(values: JSONObject?)
    }

    // 保存QQ登录返回的token和openid
    fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val token = jsonObject.getString("access_token")
            val expires = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                && !TextUtils.isEmpty(openId)
            ) {
                mTencent!!.setAccessToken(token, expires)
                mTencent!!.openId = openId
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Holds the last QQ nickname fetched, which qLogin() copies into the saved user. It stays
     * unchanged if the profile request fails or returns ret -1.
     */
    private var nickName = ""
    /**
     * Set in doComplete and cleared before qLogin() runs. This ensures qLogin() runs at most once
     * per successful login, even though every outcome of updateUserInfo() calls
     * startPendingQqLogin().
     */
    private var qqLoginPending = false

    /**
     * The flag is checked and cleared before qLogin() is called, so a second call does nothing.
     */
    private fun startPendingQqLogin() {
        if (!qqLoginPending) return
        qqLoginPending = false
        qLogin()
    }

    /**
     * With a valid session, the profile is fetched asynchronously. Error, completion and cancel
     * all continue to startPendingQqLogin(), so binding goes ahead without a nickname if needed.
     * Without a session, binding continues immediately.
     */
    fun updateUserInfo() {
        if (mTencent != null && mTencent!!.isSessionValid) {
            val listener = object : DefaultUiListener() {
                override fun onError(e: UiError) {
                    startPendingQqLogin()
                }

                override fun onComplete(response: Any) {
                    val jo = response as JSONObject
                    try {
                        val ret = jo.getInt("ret")
                        if (ret != -1) {
                            nickName = jo.getString("nickname")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    startPendingQqLogin()
                }

                override fun onCancel() {
                    startPendingQqLogin()
                }
            }
            val info = UserInfo(requireContext(), mTencent!!.qqToken)
            info.getUserInfo(listener)
        } else {
            startPendingQqLogin()
        }
    }

    /**
     * Both OkHttp callbacks run on a worker thread, not the main thread. On failure, the only
     * feedback is a toast with the exception message.
     */
    fun qLogin() {
        val okHttpClient = OkHttpClient()
        val request: okhttp3.Request = okhttp3.Request.Builder().url("https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1").get().build()
        val call: Call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showTips(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // The body is expected to wrap JSON in a callback, as in callback(
                    // {"unionid":"u"} );. Cutting from the first "{" up to ");" leaves
                    // {"unionid":"u"} for Gson.
                    val data = response.body!!.string()
                    var str = data.substring(data.indexOf("{"))
                    str = str.substring(0, str.indexOf(");"))
                    val qqLoginUserDataResponse =
                        Gson().fromJson(str, QQDataResponse::class.java)
                    // Reads the stored user with id 1, or creates a new one if none exists. It
                    // writes the unionid and nickname, saves the user, and resets the
                    // application's user before asking the presenter to bind.
                    var userInfo: com.hf.hf_cloud_hd.bean.UserInfo? = StartApp.application.userInfoBox?.get(1)
                    if (userInfo == null) {
                        userInfo = com.hf.hf_cloud_hd.bean.UserInfo()
                    }
                    userInfo.loginStatus = "0"
                    userInfo.qqUnionid = qqLoginUserDataResponse.unionid
                    userInfo.qqUserName = nickName
                    StartApp.application.userInfoBox?.put(userInfo)
                    StartApp.application.resetUser()
                    // QQ绑定账号
                    mPresenter?.getCustomerQqBind()
                } else {
                    // An unsuccessful response is closed without any message, so binding stops
                    // silently.
                    response.close()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. The two listed request codes are passed to the
        // Tencent SDK with a new login listener, which starts the same doComplete chain as a
        // direct login.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // QQ登录回调
                10102, 11101 -> {
                    Tencent.onActivityResultData(requestCode, resultCode, data, loginListener(requireActivity()))
                }
                else -> {}
            }
        }
    }

    /**
     * Storing the response enables the two pay-password rows. The labels come from the
     * application's stored names, not from this response.
     */
    override fun getCustomerInfoSuccess(response: GetCustomerLoginResponse) {
        mListDataBean = response
        get_binding().accountWxTextView.text =
            StartApp.application.getWxUserName()
        get_binding().accountQqTextView.text =
            StartApp.application.getQQUserName()
    }

    /**
     * Refetching updates the QQ label with the name that qLogin() saved.
     */
    override fun getCustomerQqBindSuccess() {
        this.getData()
    }

    /**
     * Clears the application's login, ends the QQ SDK session and closes the hosting activity.
     */
    override fun getCustomerOffSuccess() {
        StartApp.application.logout(context)
        mTencent!!.logout(context)
        requireActivity().finish()
    }
}
