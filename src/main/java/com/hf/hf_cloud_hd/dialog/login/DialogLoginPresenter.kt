/*
 * Drives the login dialog's network calls: each public method builds a request, tags it with a
 * sequence id and queues it on the shared OkHttpManagement instance, with this presenter as the
 * result listener. Responses return through onResultSuccess or onResultFailure, where the sequence
 * id picks the view callback. Agreement lookup is a two-step chain: the getSundryConfig result
 * supplies an id that is passed into getSundryInformation, and only that second response reaches
 * the view.
 */
package com.hf.hf_cloud_hd.dialog.login

import com.hf.hf_cloud_hd.network.request.GetCaptchaSendRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerRegisterRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerSafeForgetRequest
import com.hf.hf_cloud_hd.network.request.GetSundryConfigRequest
import com.hf.hf_cloud_hd.network.request.GetSundryInformationRequest
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class DialogLoginPresenter : BasePresenter<DialogLoginContract.View>(),
    DialogLoginContract.Presenter, IJsonResultListener {


    /**
     * These sequence ids are the only way onResultSuccess tells responses apart, so each must stay
     * distinct and match the id set in its request method.
     */
    private val CaptchaCode = 100
    private val RegisterCode = 200
    private val ForgetCode = 300
    private val SundryCode = 400
    private val InfoCode = 500

    /**
     * Failures are not split by sequence id, so every request type ends the same way: loading is
     * hidden and the server's error message is shown.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        getMView()?.dismissLoading()
        getMView()?.showErrMsg(result.errMsg);
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        getMView()?.dismissLoading()
        // A result whose id matches none of the five branches only hides the loading indicator.
        if (result?.requestSequenceId == CaptchaCode) {
            // 获取验证码接口
            getMView()?.getCaptchaSendSuccess()
        } else if (result?.requestSequenceId == RegisterCode) {
            // 注册接口
            getMView()?.getCustomerRegisterSuccess()
        } else if (result?.requestSequenceId == ForgetCode) {
            // 忘记密码重置接口
            getMView()?.getCustomerSafeForgetPasswordSuccess()
        } else if (result?.requestSequenceId == SundryCode) {
            // 配置 Information_id
            val data = result as HomeDotResponse
            // Only String data starts the follow-up request. For example, "12" leads to
            // getSundryInformation(12), while non-numeric text makes toInt throw
            // NumberFormatException.
            if (data.data is String) {
                getSundryInformation((data.data as String).toInt())
            }
        } else if (result?.requestSequenceId == InfoCode) {
            // 配置 详细协议链接
            getMView()?.getSundryInformationSuccess(result as ConfigResponse)
        }
    }

    /**
     * @param type 验证码类型
     * @param account_type 注册类型
     * @param account 邮箱/手机号
     *
     */
    override fun getCaptchaSend(type: String, account_type: String, account: String) {
        getMView()?.showLoading()
        val request = GetCaptchaSendRequest()
        request.type = type
        request.account_type = account_type
        request.account = account
        request.requestType = RequestType.POST
        // This id comes back as requestSequenceId on the response and selects the captcha branch
        // in onResultSuccess.
        request.requestSequenceId = CaptchaCode

        // Passing this presenter to addRequest makes it the IJsonResultListener, so the response
        // arrives in onResultSuccess or onResultFailure.
        val builder = RequestBuilder(getMView())
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * 注册接口
     */
    override fun getCustomerRegister(account: String, password: String, captcha: String) {
        getMView()?.showLoading()
        val request = GetCustomerRegisterRequest()
        request.account = account
        request.password = password
        request.captcha = captcha
        request.requestType = RequestType.POST
        request.requestSequenceId = RegisterCode

        val builder = RequestBuilder(getMView())
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder, this)
    }


    /**
     * 忘记密码重置接口
     */
    override fun getCustomerSafeForgetPassword(account: String, captcha: String, set_password: String) {
        // Unlike getCaptchaSend and getCustomerRegister, this method does not call showLoading
        // before queuing.
        val request = GetCustomerSafeForgetRequest()
        request.account = account
        request.set_password = set_password
        request.captcha = captcha
        request.requestType = RequestType.POST
        request.requestSequenceId = ForgetCode

        val builder = RequestBuilder(getMView())
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder, this)
    }


    /**
     * 配置 Information_id
     */
    override fun getSundryConfig(name: String) {
        // Starts the agreement chain: the view receives nothing for this step, because
        // onResultSuccess forwards its result into getSundryInformation.
        val request = GetSundryConfigRequest()
        request.name = name
        request.requestType = RequestType.POST
        request.requestSequenceId = SundryCode

        val builder = RequestBuilder(getMView())
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * 配置 详细协议链接
     */
    override fun getSundryInformation(information_id: Int) {
        // Besides direct calls, this method is called by onResultSuccess with the id parsed from
        // the config response.
        val request = GetSundryInformationRequest()
        request.information_id = information_id
        request.requestType = RequestType.POST
        request.requestSequenceId = InfoCode

        val builder = RequestBuilder(getMView())
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

}
