/*
 * Receives the result of a WeChat authorization request: handleIntent passes the SDK response to
 * onResp, and a successful auth code is exchanged over HTTP for an access token. That token is
 * used to fetch the user profile, whose unionid and nickname are saved into the locally stored
 * user record. The "wxLogin" preference then picks a presenter login (1) or bind (2), and the
 * presenter's callbacks update the stored user, open the main screen, or notify the listener held
 * in the companion. Most failure paths end by finishing the activity.
 */
package com.hf.hf_cloud_hd.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.bean.WXAccessTokenEntity
import com.hf.hf_cloud_hd.bean.WxDataResponse
import com.hf.hf_cloud_hd.databinding.ActivityWxentryBinding
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.wxapi.presenter.WXEntryContract
import com.hf.hf_cloud_hd.wxapi.presenter.WXEntryPresenter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zw.mvpbase.mvp.MVPBaseActivity
import com.zw.mvpbase.util.DestroyActivityUtil
import com.zw.mvpbase.util.PreferencesUtils
import com.zw.mvpbase.util.ToastUtils

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException

class WXEntryActivity
    : MVPBaseActivity<ActivityWxentryBinding, WXEntryPresenter>(), WXEntryContract.View,
    IWXAPIEventHandler {

    // The listener sits in the companion object, so one instance is shared by all activity
    // instances, and each call to the setter replaces it.
    companion object {
        private var listeners: OnLodeListener? = null

        fun setsOnItemClickListener(listener: OnLodeListener) {
            this.listeners = listener
        }

        /**
         * Called with 1 when the presenter reports a WeChat login error.
         */
        interface OnLodeListener {
            fun wxChatDialogShow(flag: Int)
        }
    }

    // Created in onSetUpView, and onNewIntent uses it without a check, so onSetUpView must run
    // first.
    private lateinit var api: IWXAPI
    // Filled only from a user info response that has both unionid and nickname, and empty until
    // then.
    private var unionid = ""
    private var wxNickname = ""

    override fun getViewBinding(): ActivityWxentryBinding =
        ActivityWxentryBinding.inflate(layoutInflater)

    override fun onSetUpView(bundle: Bundle?) {
        // handleIntent reads the launching intent and calls back onReq or onResp on this handler.
        // A false result means the SDK did not accept the intent, so the activity closes.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false)
        try {
            val intent: Intent = getIntent()
            val result: Boolean = api.handleIntent(intent, this)
            if (!result) {
                Log.e("New", "参数不合法，未被SDK处理，退出")
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSetEntry() {

    }

    // When an existing instance gets a new intent, setIntent keeps getIntent in line with it, the
    // SDK handles it, and the activity finishes straight away.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    // Only responses of type 1 are cast to SendAuth.Resp. Only ERR_OK continues to the token
    // exchange, and denial, cancel, any other code or any other type just finish.
    override fun onResp(resp: BaseResp) {
        if (resp.getType() == 1) {
            val authResp: SendAuth.Resp = resp as SendAuth.Resp
            when (authResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    //获取微信传回的code
                    val code: String = authResp.code
                    getAccessToken(code)
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    finish()
                }
                else -> finish()
            }
        } else {
            finish()
        }
    }

    // First network step: a GET with the auth code, run asynchronously by enqueue. A parsed
    // WXAccessTokenEntity goes on to getUserInfo.
    private fun getAccessToken(code: String) {
        val url =
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WEIXIN_APP_ID&secret=YOUR_WEIXIN_APP_SECRET&code=" + code + "&grant_type=authorization_code"

        val okHttpClient = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .build()
        val call: Call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showTips(e.message)
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-successful responses are closed and shown with the login error string. A
                // successful body is read fully as a string.
                if (response.isSuccessful) {
                    val json: String = response.body!!.string()
                    // If Gson throws, the activity finishes, and return leaves onResponse so
                    // getUserInfo is never called.
                    val accessTokenEntity = try {
                        Gson().fromJson(json, WXAccessTokenEntity::class.java)
                    } catch (e: JsonParseException) {
                        finish()
                        return
                    }
                    getUserInfo(accessTokenEntity)
                } else {
                    response.close()
                    ToastUtils.showTips(R.string.login_error_str)
                    finish()
                }
            }

        })
    }

    // Second network step: it uses access_token and openid from the entity parsed in
    // getAccessToken.
    private fun getUserInfo(accessTokenEntity: WXAccessTokenEntity) {
        val url =
            "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessTokenEntity.access_token + "&openid=" + accessTokenEntity.openid

        val okHttpClient = OkHttpClient()
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .build()
        val call: Call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showTips(e.message)
                finish()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val jsonInfo: String = response.body!!.string()
                    try {
                        val wxDataResponse =
                            Gson().fromJson(jsonInfo, WxDataResponse::class.java)
                        // Both fields are required. If either is null, nothing is stored and the
                        // activity finishes.
                        if (wxDataResponse.unionid == null || wxDataResponse.nickname == null) {
                            finish()
                            return
                        }
                        unionid = wxDataResponse.unionid!!
                        wxNickname = wxDataResponse.nickname!!
                        // The user record is read by id 1, or a new one is created if it is
                        // missing. The WeChat fields are then written, the record is put back, and
                        // resetUser is called.
                        var userInfos = StartApp.application.userInfoBox?.get(1)
                        if (userInfos == null) {
                            userInfos = UserInfo()
                        }
                        userInfos.wxUserName = wxNickname
                        userInfos.wxUnionid = unionid
                        StartApp.application.userInfoBox?.put(userInfos)
                        StartApp.application.resetUser()
                        // With a presenter and a non-empty unionid, the "wxLogin" value decides
                        // the call: 1 logs in with the unionid and 2 binds. Any other value,
                        // including the default -1, makes no presenter call.
                        if (getMPresenter() != null && !TextUtils.isEmpty(unionid)) {
                            if (PreferencesUtils.getInt(
                                    getContext(),
                                    "wxLogin",
                                    -1
                                ) == 1
                            ) {//登录
                                getMPresenter()!!.getCustomerWechatLogin(unionid)
                            } else if (PreferencesUtils.getInt(
                                    getContext(),
                                    "wxLogin",
                                    -1
                                ) == 2
                            ) {//绑定
                                getMPresenter()!!.getCustomerWechatBind()
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        finish()
                    }
                } else {
                    response.close()
                    ToastUtils.showTips(R.string.login_error_str)
                    finish()
                }
            }
        })
    }

    // Writes the session fields from the login response into record 1, with loginStatus set to "0"
    // and the QQ and WeChat ids taken from the response. It then opens MainActivity, closes the
    // activity registered as "LoginActivity" and finishes this one.
    override fun getCustomerWechatLoginSuccess(response: GetCustomerLoginResponse) {
        var userInfos = StartApp.application.userInfoBox?.get(1)
        if (userInfos == null) {
            userInfos = UserInfo()
        }
        userInfos.loginStatus = "0"
        userInfos.userToken = response.token
        userInfos.customer_id = response.customer_id
        userInfos.account = response.account
        userInfos.nickname = response.nickname
        userInfos.qqUnionid = response.qq
        userInfos.wxUnionid = response.wechat
        userInfos.level = response.customer_pay_level_id
        userInfos.real_identity = response.realauth_status
        userInfos.pic = response.pic

        StartApp.application.userInfoBox?.put(userInfos)
        StartApp.application.resetUser()

        MainActivity.startActivity(this)
        DestroyActivityUtil.destoryActivity("LoginActivity")
        finishActivity()
    }

    // The activity is finished first and then the listener gets 1. If no listener was ever set,
    // nothing more happens.
    override fun getCustomerWechatLoginError() {
        finishActivity()
        listeners?.wxChatDialogShow(1)
    }

    // The WeChat fields were already saved in getUserInfo, so a successful bind only closes this
    // activity.
    override fun getCustomerWechatBindSuccess() {
        finishActivity()
    }
}
