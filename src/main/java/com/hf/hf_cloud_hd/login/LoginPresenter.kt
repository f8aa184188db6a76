/*
 * Runs the login screen's network calls and turns their replies into stored user data and view
 * callbacks. Each public method builds a POST request tagged with one of the private codes. It
 * queues that request on the shared OkHttpManagement instance, with this presenter as the
 * listener. Replies come back through onResultSuccess and onResultFailure, which dispatch on the
 * returned requestSequenceId. Successful logins overwrite the saved user record and reset the
 * application's user, while a config reply chains straight into an information request.
 */
package com.hf.hf_cloud_hd.login

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.network.request.GetCaptchaSendRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerCaptchaLoginRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerLoginRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerQqLoginRequest
import com.hf.hf_cloud_hd.network.request.GetSundryConfigRequest
import com.hf.hf_cloud_hd.network.request.GetSundryInformationRequest
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter, IJsonResultListener {
    /**
     * 账号密码登录
     */
    private val loginCode = 100

    /**
     * 发送验证码
     */
    private val captchaCode = loginCode + 100

    /**
     * 验证码登录
     */
    private val captchaLoginCode = captchaCode + 100

    /**
     * qq登录
     */
    private val qqLoginCode = captchaLoginCode + 100

    /**
     * 获取杂项配置
     */
    private val sundryCode = qqLoginCode + 100

    /**
     * 获取杂项信息
     */
    private val infoCode = sundryCode + 100
    /**
     * Every failure hides the loading indicator. A failed QQ login goes to its own view callback
     * instead of the generic error message.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        if (response.requestSequenceId == qqLoginCode) {
            mView?.getCustomerQqLoginError()
        } else {
            mView?.showErrMsg(response.errMsg)
        }
    }

    /**
     * The reply's requestSequenceId picks both the branch and the cast to the matching response
     * type. An id that matches no code is ignored after the loading indicator is hidden.
     */
    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when (response.requestSequenceId) {
            loginCode, captchaLoginCode -> {
                val loginResponses = response as GetMineInfo

                // Reuses the stored record with id 1 when present, otherwise starts a fresh
                // UserInfo, so fields not set below keep their saved values.
                val userData = StartApp.application.userInfoBox?.get(1)
                    ?: UserInfo()
                userData.loginStatus = "0"
                userData.userToken = loginResponses.data.token
                userData.customer_id = loginResponses.data.customer_id
                userData.nickname = loginResponses.data.nickname
                userData.level = loginResponses.data.customer_pay_level_id
                userData.real_identity = loginResponses.data.realauth_status

                // When userInfoBox is null nothing is saved, yet resetUser still runs and the view
                // is still told the login succeeded.
                StartApp.application.userInfoBox?.let {
                    it.put(userData)
                }
                StartApp.application.resetUser()

                mView?.getCustomerLoginSuccess(loginResponses.data)
            }
            captchaCode -> {
                mView?.getCaptchaSendSuccess()
            }
            qqLoginCode -> {
                // Same update as the account and captcha branch, except real_identity is left
                // unchanged and the view gets no response data.
                val loginResponses = response as GetMineInfo

                val userData = StartApp.application.userInfoBox?.get(1)
                    ?: UserInfo()
                userData.loginStatus = "0"
                userData.userToken = loginResponses.data.token
                userData.customer_id = loginResponses.data.customer_id
                userData.nickname = loginResponses.data.nickname
                userData.level = loginResponses.data.customer_pay_level_id

                StartApp.application.userInfoBox?.let {
                    it.put(userData)
                }
                StartApp.application.resetUser()

                mView?.getCustomerQqLoginSuccess()
            }
            sundryCode -> {
                // Only a String payload is used, and it must parse as an integer or toInt throws
                // NumberFormatException. The parsed value becomes the information_id of a
                // follow-up request, whose reply lands in the infoCode branch.
                if ((response as HomeDotResponse).data is String) {
                    getSundryInformation(((response as HomeDotResponse).data as String).toInt())
                }

            }
            infoCode -> {
                val configResponse = response as ConfigResponse
                mView?.getSundryInformationSuccess(configResponse)
            }
        }
    }

    /**
     * Shows loading, then queues the request; the matching onResult call hides it again. The same
     * build-and-queue steps repeat in every method below, differing only in the request class, its
     * fields and the code.
     */
    override fun getCustomerLogin(account: String, password: String) {
        mView?.showLoading()
        val request = GetCustomerLoginRequest().apply {
            this.account = account
            this.password = password
            requestType = RequestType.POST
            requestSequenceId = loginCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCaptchaSend(type: String, account_type: String, account: String) {
        mView?.showLoading()
        val request = GetCaptchaSendRequest().apply {
            this.type = type
            this.account_type = account_type
            this.account = account
            requestType = RequestType.POST
            requestSequenceId = captchaCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerCaptchaLogin(account: String, captcha: String) {
        mView?.showLoading()
        val request = GetCustomerCaptchaLoginRequest().apply {
            this.account = account
            this.captcha = captcha
            requestType = RequestType.POST
            requestSequenceId = captchaLoginCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerQqLogin(unionid: String) {
        mView?.showLoading()
        val request = GetCustomerQqLoginRequest().apply {
            this.unionid = unionid
            requestType = RequestType.POST
            requestSequenceId = qqLoginCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Unlike the login methods, no loading indicator is shown here or in getSundryInformation,
     * though their results still call dismissLoading.
     */
    override fun getSundryConfig(name: String) {
        val request = GetSundryConfigRequest().apply {
            this.name = name
            requestType = RequestType.POST
            requestSequenceId = sundryCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getSundryInformation(information_id: Int) {
        val request = GetSundryInformationRequest().apply {
            this.information_id = information_id
            requestType = RequestType.POST
            requestSequenceId = infoCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
