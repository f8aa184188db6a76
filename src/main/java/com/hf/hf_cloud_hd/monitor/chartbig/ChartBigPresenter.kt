/*
 * Sends the dot-list request for ChartBigActivity and routes OkHttpManagement's callbacks back to
 * it, matching results by sequence id.
 */
package com.hf.hf_cloud_hd.monitor.chartbig

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ChartBigPresenter : BasePresenter<ChartBigContract.View>(), ChartBigContract.Presenter ,IJsonResultListener {
    /**
     * Tag set on the dot request and checked in onResultSuccess.
     */
    private val dotCode:Int = 100

    private val addCode:Int = 200
    private val delCode:Int = 300

    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A result with any other sequence id only dismisses the loading indicator.
        when (response.requestSequenceId) {
            dotCode -> {
                // Throws ClassCastException if the dot reply is not a HomeDotResponse.
                response as HomeDotResponse
                mView?.getCustomerDotGetDotsSuccess(response)
            }
        }
    }

    override fun getCustomerDotGetDots() {
        // Both result callbacks dismiss this loading indicator.
        mView?.showLoading()
        val request = GetCustomerDotGetDotsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        // This presenter is the listener, so the reply arrives in onResultSuccess or
        // onResultFailure.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }


}
