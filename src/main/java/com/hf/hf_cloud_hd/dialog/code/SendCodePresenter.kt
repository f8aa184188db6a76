/*
 * Builds one POST request for each contract call, tags it with a sequence id and queues it on
 * OkHttpManagement with this presenter as the single result listener. Each call shows loading
 * first, and both result methods hide it again. Successes are routed by sequence id to the
 * matching View callback. Failures show the server's message whatever the request was. Add and
 * delete share one sequence id, so a successful delete also reaches getCustomerSafeAddUuidSuccess.
 */
package com.hf.hf_cloud_hd.dialog.code

import com.hf.hf_cloud_hd.network.request.GetCaptchaSendRequest
import com.hf.hf_cloud_hd.network.request.GetCaptchaVerifiyRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerSafeAddUuidRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerSafeDelUuidRequest
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class SendCodePresenter : BasePresenter<SendCodeContract.View>(),SendCodeContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids tell responses apart, because all requests report to the same listener.
     */
    private val captchaCode = 100
    private val verifiyCode = 200
    //设备管理
    private val addUUidCode = 300
    /**
     * There is no per-request handling: every failure only hides loading and shows
     * response.errMsg.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A success with an unknown id only hides loading.
        when(response.requestSequenceId){
            captchaCode->{
                mView?.getCaptchaSendSuccess()
            }
            verifiyCode->{
                mView?.getCaptchaVerifiySuccess()
            }
            addUUidCode->{
                mView?.getCustomerSafeAddUuidSuccess()
            }
        }
    }

    override fun getCaptchaSend(type: String, account_type: String, account: String) {
        mView?.showLoading()
        val request = GetCaptchaSendRequest()
        request.type = type
        request.account_type = account_type
        request.account = account
        request.requestType = RequestType.POST
        request.requestSequenceId = captchaCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }
    //添加新设备
    override fun getCustomerSafeAddUuid(
        name: String,
        uuid: String,
        captcha: String,
    ) {
        mView?.showLoading()
        val request = GetCustomerSafeAddUuidRequest()
        request.name = name
        request.uuid = uuid
        request.captcha = captcha
        request.requestType = RequestType.POST
        request.requestSequenceId = addUUidCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }
    //删除设备
    override fun getCustomerSafeDelUuid(uuid: String, captcha: String) {
        mView?.showLoading()
        val request = GetCustomerSafeDelUuidRequest()
        request.uuid = uuid
        request.captcha = captcha
        request.requestType = RequestType.POST
        // This reuses the add-device id, so onResultSuccess handles a delete as an add.
        request.requestSequenceId = addUUidCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }

    //校验短信验证码
    override fun getCaptchaVerifiy(
        type: String,
        account_type: String,
        account: String,
        captcha: String,
    ) {
        mView?.showLoading()
        val request = GetCaptchaVerifiyRequest()
        request.type = type
        request.account_type = account_type
        request.account = account
        request.captcha = captcha
        request.requestType = RequestType.POST
        // A success with this id makes the view run its follow-up step for deviceFlag.
        request.requestSequenceId = verifiyCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }
}
