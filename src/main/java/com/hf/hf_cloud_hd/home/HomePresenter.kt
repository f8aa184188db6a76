/*
 * Sends the home screen's four POST requests through OkHttpManagement and passes their parsed
 * responses back to the attached view. Each public method shows loading, builds its request
 * object, tags it with its own requestSequenceId and queues it with this presenter as the
 * IJsonResultListener. Both result callbacks dismiss loading first. onResultSuccess then uses the
 * sequence id to choose the response type and the View callback. Every result comes back through
 * these shared callbacks, so the codes must stay distinct and each must match the response class
 * that its request produces.
 */
package com.hf.hf_cloud_hd.home

import com.hf.hf_cloud_hd.network.request.GetCustomerContactsGetContactsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlavesRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class HomePresenter: BasePresenter<HomeContract.View>() , HomeContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids that route results back in onResultSuccess; for example, a result carrying 300
     * is treated as a SlaveDataResponse.
     */
    private val dotCode = 100
    private val getDotCode = 200
    private val slaveCode = 300
    private val contactCode = 400

    /**
     * Hides the spinner and shows the failure's errMsg, whichever request failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    /**
     * Loading is dismissed before routing, so a result whose sequence id matches none of the four
     * codes still hides the spinner and is then dropped.
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            dotCode -> {
                // The cast throws ClassCastException if the result object is not a
                // HomeDotResponse.
                val response = result as HomeDotResponse
                mView?.getCustomerDotGetDotsSuccess(result as HomeDotResponse)
            }
            getDotCode -> {
                val response = result as ItemDotListResponse
                mView?.getCustomerDotGetDotSuccess(result as ItemDotListResponse)
            }
            slaveCode -> {
                val response = result as SlaveDataResponse
                mView?.getCustomerDotGetSlaveSuccess(result as SlaveDataResponse)
            }
            // The contacts request is parsed into the same HomeDotResponse type as the dot list,
            // but it goes to its own View callback.
            contactCode -> {
                val response = result as HomeDotResponse
                mView?.getCustomerContactsGetContactsSuccess(result as HomeDotResponse)
            }
        }
    }

    override fun getCustomerDotGetDots() {
        mView?.showLoading()
        val request = GetCustomerDotGetDotsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode
        // mView is passed to the builder, which may be null if no view is attached.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()
            .addRequest(requestBuilder, this)
    }

    override fun getCustomerDotGetDot(dot_id:String) {
        mView?.showLoading()
        val request = GetCustomerDotGetDotRequest()
        request.dot_id = dot_id
        request.requestType = RequestType.POST
        request.requestSequenceId = getDotCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()
            .addRequest(requestBuilder, this)
    }

    /**
     * Both ids are sent as strings exactly as given, and nothing is checked here.
     */
    override fun getCustomerDotGetSlaves(
        dot_id: String,
        slave_nums: String
    ) {
        mView?.showLoading()
        val request = GetCustomerDotGetSlavesRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_nums
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()
            .addRequest(requestBuilder, this)
    }

    override fun getCustomerContactsGetContacts() {
        mView?.showLoading()
        val request = GetCustomerContactsGetContactsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = contactCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()
            .addRequest(requestBuilder, this)
    }
}
