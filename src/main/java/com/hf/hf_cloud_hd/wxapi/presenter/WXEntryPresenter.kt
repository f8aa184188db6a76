package com.hf.hf_cloud_hd.wxapi.presenter

import com.hf.hf_cloud_hd.network.request.GetCustomerWechatBindRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerWechatLoginRequest
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * Results of both requests arrive in this one listener and are routed by requestSequenceId.
 */
class WXEntryPresenter : BasePresenter<WXEntryContract.View>(), WXEntryContract.Presenter,
    IJsonResultListener {
    /**
     * 微信登录
     */
    private val wxLoginCode = 100

    /**
     * 微信绑定
     */
    private val wxBindCode = wxLoginCode + 100

    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A WeChat login failure (an account not yet bound) has its own callback; a bind failure
        // shows the server errMsg.
        if (response.requestSequenceId == wxLoginCode) {
            mView?.getCustomerWechatLoginError()
        } else {
            mView?.showErrMsg(response.errMsg)
        }
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when (response.requestSequenceId) {
            wxLoginCode -> mView?.getCustomerWechatLoginSuccess((response as GetMineInfo).data)
            wxBindCode -> mView?.getCustomerWechatBindSuccess()
        }
    }

    override fun getCustomerWechatLogin(unionid: String) {
        mView?.showLoading()
        val request = GetCustomerWechatLoginRequest().apply {
            this.unionid = unionid
            requestType = RequestType.POST
            requestSequenceId = wxLoginCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * The unionid is read from the stored user, where WXEntryActivity has just put it.
     */
    override fun getCustomerWechatBind() {
        mView?.showLoading()
        val request = GetCustomerWechatBindRequest().apply {
            requestType = RequestType.POST
            requestSequenceId = wxBindCode
        }

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
