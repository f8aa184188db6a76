/*
 * Sends the dot request through the shared OkHttpManagement queue and routes its outcome back to
 * the view. Requests are tagged with dotCode. onResultSuccess forwards only responses carrying
 * that id, cast to HomeDotResponse, while failures show the response's errMsg. Both paths dismiss
 * the loading indicator first.
 */
package com.hf.hf_cloud_hd.location

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class LocationServicePresenter : BasePresenter<LocationServiceContract.View>(),
    LocationServiceContract.Presenter, IJsonResultListener {
    /**
     * This sequence id ties a response to the request sent by getCustomerDotGetDots.
     */
    private val dotCode = 100
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // Responses with any other id only dismiss loading and are not forwarded.
        if (response.requestSequenceId == dotCode) {
            val homeDotResponse = response as HomeDotResponse
            mView?.getCustomerDotGetDotsSuccess(response as HomeDotResponse)
        }
    }

    override fun getCustomerDotGetDots() {
        GetCustomerDotGetDotsRequest().apply {
            requestType = RequestType.POST
            requestSequenceId = dotCode
        }.let {
            val requestBuilder = RequestBuilder(mView)
            requestBuilder.setRequest(it)
            // The presenter registers itself as the result listener, so the outcome comes back
            // through onResultSuccess or onResultFailure.
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }
}
