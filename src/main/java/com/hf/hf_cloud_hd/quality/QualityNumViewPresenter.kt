/*
 * Fetches the AQI reading by queueing a POST, tagged with request id 100, on the shared OkHttp
 * manager, with this presenter as the listener. Both result callbacks hide loading and then either
 * pass the QualityResponse to the view or show the error message.
 */
package com.hf.hf_cloud_hd.quality

import com.hf.hf_cloud_hd.network.request.GetCustomerDotIAqiRequest
import com.hf.hf_cloud_hd.network.response.QualityResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class QualityNumViewPresenter : BasePresenter<QualityNumViewContract.View>(), QualityNumViewContract.Presenter, IJsonResultListener {
    private val iAqiCode = 100

    override fun onResultFailure(var1: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(var1.errMsg)
    }

    override fun onResultSuccess(var1: JavaCommonResponse) {
        mView?.dismissLoading()
        // Results are dispatched on the tag set in getCustomerDotIAqi, and any other id is
        // ignored. The cast relies on id 100 only ever carrying a QualityResponse.
        when (var1.requestSequenceId) {
            iAqiCode -> {
                val response = var1 as QualityResponse
                mView?.getCustomerDotIAqiSuccess(var1)
            }
        }
    }

    override fun getCustomerDotIAqi() {
        val request: GetCustomerDotIAqiRequest = GetCustomerDotIAqiRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = iAqiCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

}
