/*
 * Sends the alarm screen's requests and routes their results back to the view. Each public method
 * builds one POST request, tags it with a fixed sequence id, and hands it to the shared
 * OkHttpManagement instance with this presenter as the listener. When a result arrives,
 * onResultSuccess picks the view callback by that id and casts the response to the type that
 * callback expects. Each id must therefore stay paired with its response class.
 */
package com.hf.hf_cloud_hd.alarm

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotTodayDangersStatisticsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageGetMessageTypesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageGetMessagesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageReadRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class AlarmMsgPresenter : BasePresenter<AlarmMsgContract.View>(), AlarmMsgContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids that tie each reply to its request; they must stay distinct, because
     * onResultSuccess dispatches on them alone.
     */
    private val listCode = 100
    private val slaveCode = 200
    private val typeCode = 300
    private val readCode = 400
    private val dotCode = 500
    private val todayCode = 600

    /**
     * Any failed request, whatever its id, ends loading and shows the error text from the
     * response; no success callback runs, so the fragment's chain stops there.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // An id not listed here matches no branch, so loading is still dismissed but no view
        // callback runs. A cast throws ClassCastException if a reply's class does not match its
        // id.
        when (result.requestSequenceId) {
            listCode -> mView?.getCustomerMessageGetMessagesSuccess((result as HomeDotResponse))
            typeCode -> mView?.getCustomerMessageGetMessageTypesSuccess((result as MsgListResponse))
            readCode -> mView?.getCustomerMessageReadSuccess()
            dotCode -> mView?.getCustomerDotGetDotSuccess((result as ItemDotListResponse))
            slaveCode -> mView?.getCustomerDotGetSlaveSuccess((result as SlaveItemResponse))
            todayCode ->
                mView?.getCustomerDotTodayDangersStatisticsSuccess((result as TodayDangerResponse))
        }
    }

    /**
     * start and isRead are sent as given; the fragment passes 0 for both.
     */
    override fun getCustomerMessageGetMessages(
        message_type_ids: Int,
        start: Int,
        isRead: Int
    ) {
        val request = GetCustomerMessageGetMessagesRequest()
        request.message_type_ids = message_type_ids
        request.start = start
        request.isread = isRead
        request.requestType = RequestType.POST
        request.requestSequenceId = listCode
        val builder = RequestBuilder(mView)
        builder.request = request
        // The reply comes back through onResultSuccess or onResultFailure carrying listCode.
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Sends no parameters; the reply lists the message types that the fragment searches for the
     * alarm type.
     */
    override fun getCustomerMessageGetMessageTypes() {
        val request = GetCustomerMessageGetMessageTypesRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = typeCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Marks one message read by its id; success tells the view to drop the tapped row.
     */
    override fun getCustomerMessageRead(message_ids: Int) {
        val request = GetCustomerMessageReadRequest()
        request.message_ids = message_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = readCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Looks up a dot by its string id; the reply is routed with dotCode.
     */
    override fun getCustomerDotGetDot(dot_id: String) {
        val request = GetCustomerDotGetDotRequest()
        request.dot_id = dot_id
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Fetches one slave of a dot, identified by dot_id and slave_num.
     */
    override fun getCustomerDotGetSlave(dot_id: String, slave_num: String) {
        val request = GetCustomerDotGetSlaveRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Asks for today's danger statistics; the fragment's single slave number is sent in
     * slave_nums.
     */
    override fun getCustomerDotTodayDangersStatistics(dot_id: String, slave_nums: String) {
        val request = GetCustomerDotTodayDangersStatisticsRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_nums
        request.requestType = RequestType.POST
        request.requestSequenceId = todayCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

}
