/*
 * Drives a login-and-bind dialog by sending login, WeChat bind, QQ bind, captcha and register
 * requests through OkHttpManagement and routing every reply back to the dialog view. Each request
 * method shows loading, tags its request with a private sequence id and registers this presenter
 * as the listener. Both callbacks dismiss loading first, then branch on that id. Login and both
 * bind replies update the stored user record with id 1 before the view is notified.
 */
package com.hf.hf_cloud_hd.dialog.loginbind

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.network.request.GetCaptchaSendRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerLoginRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerQqBindRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerRegisterRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerWechatBindRequest
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class DialogLoginBindPresenter : BasePresenter<DialogLoginBindContract.View>(),
    DialogLoginBindContract.Presenter, IJsonResultListener {
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
        // The extra view callback fires only when the failure belongs to the login request and its
        // error text matches this exact literal; any other wording, or a failure from another
        // request, only shows the message.
        if (response.requestSequenceId == loginCode && response.errMsg == "账号不存在") {
            mView?.getCustomerLoginError()
        }
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when (response.requestSequenceId) {
            loginCode -> {
                // The login branch relies on the library delivering this reply as GetMineInfo, and
                // a different type would throw here.
                response as GetMineInfo
                // Reuses the stored user with id 1 when present, so fields not set below keep
                // their stored values; with no box, a fresh UserInfo is filled but put is skipped.
                var userInfo: UserInfo? = StartApp.application.userInfoBox?.get(1)
                if (userInfo == null) userInfo = UserInfo()
                userInfo.userToken = response.data.token
                userInfo.customer_id = response.data.customer_id
                userInfo.nickname = response.data.nickname
                userInfo.level = response.data.customer_pay_level_id
                StartApp.application.userInfoBox?.put(userInfo)
                // resetUser runs after put, so it sees the record that was just stored.
                StartApp.application.resetUser()

                mView?.getCustomerLoginSuccess(response = response.data)
            }
            wxChatCode -> {
                var userInfo: UserInfo? = StartApp.application.userInfoBox?.get(1)
                if (userInfo == null) userInfo = UserInfo()
                // The bind replies change only loginStatus and leave the token and the other
                // stored fields as they were.
                userInfo.loginStatus = "0"
                StartApp.application.userInfoBox?.put(userInfo)
                StartApp.application.resetUser()
                mView?.getCustomerWechatBindSuccess()
            }
            qqBindCode -> {
                var userInfo: UserInfo? = StartApp.application.userInfoBox?.get(1)
                if (userInfo == null) userInfo = UserInfo()
                userInfo.loginStatus = "0"
                StartApp.application.userInfoBox?.put(userInfo)
                StartApp.application.resetUser()
                mView?.getCustomerQqBindSuccess()
            }
            // Captcha and register replies carry no data forward and only tell the view they
            // succeeded.
            captchaCode -> mView?.getCaptchaSendSuccess()
            registerCode -> mView?.getCustomerRegisterSuccess()
        }


    }

    /**
     * Each request type has its own distinct id (100 to 500), because one shared listener has to
     * tell the replies apart by requestSequenceId.
     */
    private val loginCode = 100
    override fun getCustomerLogin(account: String, password: String) {
        mView?.showLoading()
        val commonRequest = GetCustomerLoginRequest()
        commonRequest.account = account
        commonRequest.password = password
        commonRequest.requestType = RequestType.POST
        commonRequest.requestSequenceId = loginCode
        // The builder gets the current view, which may be null if no view is attached.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = commonRequest
        // Passing this routes the reply to onResultSuccess or onResultFailure, where the loading
        // shown above is dismissed.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    private val wxChatCode = 200
    override fun getCustomerWechatBind() {
        mView?.showLoading()
        val commonRequest = GetCustomerWechatBindRequest()
        commonRequest.requestType = RequestType.POST
        commonRequest.requestSequenceId = wxChatCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = commonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    private val qqBindCode = 300
    override fun getCustomerQqBind() {
        mView?.showLoading()
        val commonRequest = GetCustomerQqBindRequest()
        commonRequest.requestType = RequestType.POST
        commonRequest.requestSequenceId = qqBindCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = commonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    private val captchaCode = 400
    /**
     * All three values go into the request unchanged, with no checks here.
     */
    override fun getCaptchaSend(type: String, account_type: String, account: String) {
        mView?.showLoading()
        val commonRequest = GetCaptchaSendRequest()
        commonRequest.type = type
        commonRequest.account_type = account_type
        commonRequest.account = account
        commonRequest.requestType = RequestType.POST
        commonRequest.requestSequenceId = captchaCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = commonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    private val registerCode = 500
    override fun getCustomerRegister(account: String, password: String, captcha: String) {
        mView?.showLoading()
        val commonRequest = GetCustomerRegisterRequest()
        commonRequest.account = account
        commonRequest.password = password
        commonRequest.captcha = captcha
        commonRequest.requestType = RequestType.POST
        commonRequest.requestSequenceId = registerCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = commonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }


}
