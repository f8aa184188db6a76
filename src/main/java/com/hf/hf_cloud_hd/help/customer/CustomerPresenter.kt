/*
 * Sends a POST GetSundrySystemRequest tagged with sequence id 100 and acts as its own result
 * listener. Loading is shown before the request is sent and dismissed on either outcome. A failure
 * shows errMsg, and a success is cast to SystemResponse and handed to the view.
 */
package com.hf.hf_cloud_hd.help.customer

import com.hf.hf_cloud_hd.network.request.GetSundrySystemRequest
import com.hf.hf_cloud_hd.network.response.SystemResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class CustomerPresenter : BasePresenter<CustomerContract.View>(), CustomerContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence id stamped on the request in getSundrySystem and checked in onResultSuccess to
     * recognise its reply.
     */
    private val systemCode = 100

    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // Only a reply carrying systemCode is cast and forwarded; any other id just ends the
        // loading state.
        if (response.requestSequenceId == systemCode) {
            val systemResponse = response as SystemResponse
            mView?.getSundrySystemSuccess(response as SystemResponse)
        }
    }

    override fun getSundrySystem() {
        mView?.showLoading()
        val request = GetSundrySystemRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(systemCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
