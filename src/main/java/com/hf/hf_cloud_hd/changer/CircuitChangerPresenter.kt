/*
 * Sends four kinds of POST request for a dot's circuit ways through the shared OkHttpManagement
 * queue: list ways, switch a way, list timers and edit a way. Each request is tagged with its own
 * sequence id, and every reply comes back to this presenter as its IJsonResultListener.
 * onResultSuccess then routes the reply to the matching view callback by that id. Each call shows
 * loading before it sends, and both result paths dismiss it.
 */
package com.hf.hf_cloud_hd.changer

import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditWayRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetWayRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotSlaveOnoffRequest
import com.hf.hf_cloud_hd.network.request.GetDotSlaveTimersRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.File

class CircuitChangerPresenter : CircuitChangerContract.Presenter,
    IJsonResultListener,
    BasePresenter<CircuitChangerContract.View>() {
    /**
     * These ids are the only way to route replies, so they must stay distinct from each other.
     */
    private val wayCode: Int = 100
    private val onOffCode: Int = 200
    private val timerCode: Int = 300
    private val editCode: Int = 400

    /**
     * Failures are not routed by id: any failed request just shows its error message.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Ids that match none of the four codes only dismiss loading.
        if (result.requestSequenceId == wayCode) {
            // A way-list reply must be a HomeDotResponse, or this cast throws ClassCastException.
            val response: HomeDotResponse = result as HomeDotResponse
            mView?.getCustomerDotGetWaySuccess(result)
        } else if (result.requestSequenceId == onOffCode) {
            mView?.getCustomerDotSlaveOnOffSuccess()
        } else if (result.requestSequenceId == timerCode) {
            // Timer replies must also be a HomeDotResponse, or this cast throws.
            val response: HomeDotResponse = result as HomeDotResponse
            mView?.getDotSlaveTimersSuccess(result)
        } else if (result.requestSequenceId == editCode) {
            mView?.getCustomerDotEditWaySuccess()
        }
    }

    override fun getDotSlaveTimers(dot_id: String) {
        mView?.showLoading()
        val request = GetDotSlaveTimersRequest()
        request.dot_id = dot_id

        request.requestType = RequestType.POST
        request.requestSequenceId = timerCode

        val builder = RequestBuilder(mView)

        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * Only dot_id and slave_num are put on the request; name is not sent.
     */
    override fun getCustomerDotGetWay(dot_id: String, slave_num: String, name: String) {
        mView?.showLoading()
        val request = GetCustomerDotGetWayRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num

        request.requestType = RequestType.POST
        request.requestSequenceId = wayCode

        val builder = RequestBuilder(mView)

        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    override fun getCustomerDotSlaveOnOff(
        dot_id: String,
        slave_num: String,
        way: Int,
        bin: Int
    ) {
        mView?.showLoading()
        val request = GetCustomerDotSlaveOnoffRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        // way and bin are copied onto the request as given.
        request.way = way
        request.bin = bin

        request.requestType = RequestType.POST
        request.requestSequenceId = onOffCode

        val builder = RequestBuilder(mView)

        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    override fun getCustomerDotEditWay(
        dot_id: String,
        slave_num: String,
        way: Int,
        name: String,
        icon: File?
    ) {
        mView?.showLoading()
        val request = GetCustomerDotEditWayRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.way = way
        request.name = name

        val files: java.util.ArrayList<File> = ArrayList<File>()
        // Without an icon, files keeps the request's default and only the name and way fields are
        // sent.
        if (icon != null) {
            files.add(icon)
            request.files = files
        }
        request.requestType = RequestType.POST
        request.requestSequenceId = editCode

        val builder = RequestBuilder(mView)

        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }

}
