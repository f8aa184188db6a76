/*
 * Turns the four contract calls into POST requests queued on OkHttpManagement, with this presenter
 * as their result listener. Each request is stamped with its own sequence id. onResultSuccess
 * routes on that id to the matching view callback, casting the generic response to the type that
 * callback takes. Loading is shown before each request except the delete, and both result handlers
 * dismiss it. A failure only shows the error message, so the fragment's refresh chain stops until
 * the next poll.
 */
package com.hf.hf_cloud_hd.details

import com.hf.hf_cloud_hd.network.request.GetCustomerDotDelSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlavesRequest
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.File

class DeviceDetailsPresenter() : BasePresenter<DeviceDetailsContract.View>(),
    DeviceDetailsContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids for the four requests; routing in onResultSuccess relies on them staying
     * distinct.
     */
    private val dotCode = 100
    private val slaveCode = 200
    private val slaveEditCode = 300
    private val delSlaveCode = 400


    /**
     * Shared by all four requests, so the view cannot tell which one failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }


    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // An id matching none of the four is ignored once the loading is dismissed. Each cast must
        // match the response type built for that request, or it throws ClassCastException.
        when (result.requestSequenceId) {
            dotCode -> {
                mView?.getCustomerDotGetDotSuccess(result as ItemDotListResponse)
            }

            slaveCode -> {
                mView?.getCustomerDotGetSlavesSuccess(result as SlaveDataResponse)
            }

            slaveEditCode -> {
                mView?.getCustomerDotEditSlaveSuccess()
            }

            delSlaveCode -> {
                mView?.getCustomerDotAddOrDelSuccess()
            }
        }
    }

    override fun getCustomerDotGetDot(dot_id: String) {
        mView?.showLoading()
        val request = GetCustomerDotGetDotRequest()
        request.dot_id = dot_id
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode

        // RequestBuilder gets the view as well as the request. The manager reports back through
        // this presenter's IJsonResultListener methods.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotGetSlaves(dot_id: String, slave_nums: String) {
        mView?.showLoading()
        val request = GetCustomerDotGetSlavesRequest()
        request.dot_id = dot_id
        // slave_nums is passed through exactly as the fragment built it from the dot.
        request.slave_nums = slave_nums
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotEditSlave(
        dot_id: String,
        slave_num: String,
        name: String,
        icon: File?,
        position: String,
        upper_limit: String,
        nether_limit: String,
        max: Int,
        coefficient: Int,
        unit: String,
        gas: String,
        danger_type: Int
    ) {
        mView?.showLoading()
        val request = GetCustomerDotEditSlaveRequest()
        request?.dot_id = dot_id
        request?.slave_num = slave_num
        request?.name = name
        // A file is sent as a one-element files list only when one is given; otherwise files is
        // left untouched on the new request.
        icon?.let { arrayListOf(it).also { request.files = it  } }
        request?.position = position
        request?.upper_limit = upper_limit
        request?.nether_limit = nether_limit
        request?.max = max
        request?.coefficient = coefficient
        request?.unit = unit
        request?.gas = gas
        request?.danger_type = danger_type
        request?.requestType = RequestType.POST
        request?.requestSequenceId = slaveEditCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Unlike the other three requests, this one shows no loading, though success and failure still
     * call dismissLoading.
     */
    override fun getCustomerDotDelSlave(dot_id: String, slave_ids: String) {
        val request = GetCustomerDotDelSlaveRequest()
        request.dot_id = dot_id
        request.slave_ids = slave_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = delSlaveCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }


}
