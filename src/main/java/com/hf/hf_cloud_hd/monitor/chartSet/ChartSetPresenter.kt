/*
 * Sends the two list requests over OkHttpManagement and hands each parsed response back to the
 * view. Every request shows the loading state first, and both result callbacks dismiss it. A
 * shared callback tells the responses apart by the requestSequenceId each request was tagged with.
 */
package com.hf.hf_cloud_hd.monitor.chartSet

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlaves2Request
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ChartSetPresenter : BasePresenter<ChartSetContract.View>(), ChartSetContract.Presenter,
    IJsonResultListener {
    //获取子设备
    private val slaveCode = 100
    private val getCode = 200
    private val dotCode = 300

    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    /**
     * Routing relies on the library returning the subclass that matches the tagged request, since
     * each branch casts the response to that type.
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            slaveCode -> {
                mView?.getCustomerDotGetSlavesSuccess(result as SlaveDataResponse)
            }
            getCode -> {

            }
            dotCode -> {
                mView?.getCustomerDotGetDotsSuccess(result as HomeDotResponse)
            }

        }
    }

    override fun getCustomerDotGetDots() {
        mView?.showLoading()
        val request = GetCustomerDotGetDotsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode
        val requestBuilder = RequestBuilder(mView)
        // The builder takes the view as its constructor argument and this presenter as the result
        // listener.
        requestBuilder.request = request as JavaCommonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotGetSlaves2() {
        mView?.showLoading()
        val request = GetCustomerDotGetSlaves2Request()
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request as JavaCommonRequest
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
