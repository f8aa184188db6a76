/*
 * Sends the dot-type POST request through OkHttpManagement and forwards the result to the view.
 * getCustomerDotGroupGetDotTypes shows loading and tags the request with typeCode. The manager
 * then calls back onResultSuccess or onResultFailure on this presenter, and each callback hides
 * the loading first.
 */
package com.hf.hf_cloud_hd.device

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGroupGetDotTypesRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class DevicePresenter : BasePresenter<DeviceContract.View>(), DeviceContract.Presenter, IJsonResultListener {

    /**
     * Sequence id stamped on the request and matched in onResultSuccess to route the reply;
     * replies carrying other ids are ignored.
     */
    private val typeCode = 100

    override fun onResultFailure(jsonResponse: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(jsonResponse.errMsg)
    }

    override fun onResultSuccess(jsonResponse: JavaCommonResponse) {
        mView?.dismissLoading()
        when (jsonResponse.requestSequenceId) {
            typeCode -> {
                val homeDotResponse = jsonResponse as HomeDotResponse
                mView?.getCustomerDotGroupGetDotTypesSuccess(jsonResponse)
            }
        }
    }

    override fun getCustomerDotGroupGetDotTypes() {
        mView?.showLoading()
        val request = GetCustomerDotGroupGetDotTypesRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = typeCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
