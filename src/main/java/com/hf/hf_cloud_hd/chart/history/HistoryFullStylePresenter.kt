/*
 * Fetches history chart data for one dot and slave. Each fetch method shows loading, fills a
 * request, tags it with a numeric sequence id, and posts it through the shared OkHttpManagement
 * instance with this presenter as the listener. The networking layer then calls onResultSuccess or
 * onResultFailure, and both hide loading. On success, the id carried back on the response picks
 * the view callback. The id is the only link between a request and its reply, so each request type
 * needs its own id and a matching when branch.
 */
package com.hf.hf_cloud_hd.chart.history

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotHistoryNumsByDateRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotHistoryRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class HistoryFullStylePresenter : BasePresenter<HistoryFullStyleContract.View>(),HistoryFullStyleContract.Presenter,IJsonResultListener {
    /**
     * These sequence ids are set on outgoing requests and read back from responses to route
     * replies. Only 100, 400 and 600 are matched in onResultSuccess.
     */
    private val slaveCode = 100//获取从机列表
    private val statisticsCode = 200
    private val todayDangerCode = 300
    private val historyNumCode = 400
    private val dangerNumCode = 500
    private val slaveHistoryCode = 600
    private val dotDangerNumCode = 700
    /**
     * Every failure, whichever request it belonged to, hides loading and shows the response's
     * errMsg.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Replies are routed by the id set when sending. For example, getCustomerDotHistory sets
        // 600, so its reply reaches getCustomerDotHistorySuccess. A reply whose id has no branch
        // only hides loading.
        when(result.requestSequenceId){
            slaveCode->{
                // The cast relies on the networking layer returning a SlaveItemResponse for id
                // 100.
                val response = result as SlaveItemResponse
                mView?.getCustomerDotGetSlaveSuccess(response)
            }
            historyNumCode->{
                val response = result as HomeDotResponse
                mView?.getCustomerDotHistoryNumSByDateSuccess(response)
            }
            slaveHistoryCode->{
                val response = result as HomeDotResponse
                mView?.getCustomerDotHistorySuccess(response)
            }
        }
    }

    override fun getCustomerDotGetSlave(dot_id: String, slave_num: String) {
        mView?.showLoading()
        val request = GetCustomerDotGetSlaveRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotHistory(dot_id: String, slave_num: String, starttime: String, endtime: String) {
        mView?.showLoading()
        val request = GetCustomerDotHistoryRequest()
        request.dot_id = dot_id
        // The single slave_num argument is sent in the request's slave_nums field.
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveHistoryCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotHistoryNumSByDate(dot_id: String, slave_num: String, starttime: String, endtime: String) {
        mView?.showLoading()
        val request = GetCustomerDotHistoryNumsByDateRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_num
        request.starttime = starttime
        request.endtime = endtime
        request.requestType = RequestType.POST
        request.requestSequenceId = historyNumCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
