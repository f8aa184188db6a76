/*
 * Sends five kinds of POST request about a dot through OkHttpManagement and routes each reply back
 * to the bound view. Each public method follows the same steps: it shows loading, builds a request
 * with the dot_id, stamps it with one of the private sequence ids and queues it with this
 * presenter as the listener. When a reply arrives, onResultSuccess or onResultFailure first
 * dismisses loading. On success it switches on requestSequenceId to choose the view callback.
 * mView may be null at any point, so every view call is guarded and replies for a detached view
 * are dropped.
 */
package com.hf.hf_cloud_hd.dialog.mate

import com.hf.hf_cloud_hd.network.request.GetCustomerDotAddRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotImportDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotIsUidRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotTransportProtocolRequest
import com.hf.hf_cloud_hd.network.response.MateProtocolResponse
import com.hf.hf_cloud_hd.network.response.OnLine
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 *
handle business code
 */
class MateDialogPresenter: BasePresenter<MateDialogContract.View>(), MateDialogContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence ids stamped on outgoing requests and matched again in onResultSuccess; they must
     * stay distinct, or one reply would be routed to another request's callback.
     */
    private val onlineCode = 100
    private val matchedCode = 200
    private val protocolCode = 300
    private val importCode = 400
    private val addCode = 500


    /**
     * Failure path for every request: it closes loading and shows the server's errMsg, and does
     * nothing when no view is attached.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        if (mView != null) {
            mView!!.dismissLoading()
            mView?.showErrMsg(response.errMsg)
        }
    }

    /**
     *
     * 根据requestCOde 判断 走通过渠道
     */
    override fun onResultSuccess(response: JavaCommonResponse) {
        // Loading is dismissed before dispatch whatever request this reply answers, so one reply
        // hides the spinner even if other requests are still pending.
        if (mView != null) {
            mView!!.dismissLoading()
        }
        // For example, a reply to getCustomerDotIsMatched carries 200, so it is cast to OnLine and
        // its data goes to getCustomerDotIsMatchedSuccess; ids not listed fall through with no
        // callback.
        when (response.requestSequenceId) {
            onlineCode -> {
                mView?.getCustomerDotIsUidOnlineSuccess((response as OnLine).data)
            }
            matchedCode -> {
                mView?.getCustomerDotIsMatchedSuccess((response as OnLine).data)
            }
            protocolCode -> {
                // The protocol branch relies on the reply object being a MateProtocolResponse, and
                // hands the whole response to the view rather than a data field.
                val response = response as MateProtocolResponse
                mView?.getCustomerDotTransportProtocolSuccess(response as MateProtocolResponse)
            }
            // Import and add replies end in the same view callback, so the view cannot tell which
            // of the two finished.
            importCode, addCode -> {
                mView?.getCustomerDotImportDotSuccess()
            }
        }
    }


    /**
     * Online check and matched check share GetCustomerDotIsUidRequest and differ only in flag
     * ("online" here) and sequence id.
     */
    override fun getCustomerDotIsUidOnline(dot_id: String) {
            mView?.let {
                 it.showLoading()
            }
            val request: GetCustomerDotIsUidRequest = GetCustomerDotIsUidRequest()
            request?.dot_id = dot_id
            request?.flag = "online"
            request?.requestType = RequestType.POST
            request?.requestSequenceId = onlineCode
            // The builder is given the view, while this presenter is registered as the result
            // listener, so replies come back through onResultSuccess or onResultFailure.
            val requestBuilder: RequestBuilder = RequestBuilder(mView)
            requestBuilder.setRequest(request)
            OkHttpManagement.getInstance()?.addRequest(requestBuilder, this)


    }

    /**
     * Same request class as the online check, sent with flag "matched" and id 200.
     */
    override fun getCustomerDotIsMatched(dot_id: String) {
        mView?.let {
            it.showLoading()
        }
        val request: GetCustomerDotIsUidRequest = GetCustomerDotIsUidRequest()
        request?.dot_id = dot_id
        request?.flag = "matched"
        request?.requestType = RequestType.POST
        request?.requestSequenceId = matchedCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()?.addRequest(requestBuilder, this)
    }

    override fun getCustomerDotTransportProtocol(dot_id: String) {
        mView?.let {
            it.showLoading()
        }
        val request: GetCustomerDotTransportProtocolRequest = GetCustomerDotTransportProtocolRequest()
        request?.dot_id = dot_id
        request?.requestType = RequestType.POST
        request?.requestSequenceId = protocolCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()?.addRequest(requestBuilder, this)
    }

    override fun getCustomerDotImportDot(dot_id: String) {
        mView?.let {
            it.showLoading()
        }
        val request: GetCustomerDotImportDotRequest = GetCustomerDotImportDotRequest()
        request?.dot_id = dot_id
        request?.requestType = RequestType.POST
        request?.requestSequenceId = importCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()?.addRequest(requestBuilder, this)
    }

    /**
     * The address text goes into the request's content field, and collect_cycle is passed through
     * as an Int unchanged.
     */
    override fun getCustomerDotAddDot(
        dot_id: String,
        name: String,
        gps: String,
        gpsAddress: String,
        collect_cycle: Int,
        slave_num: String
    ) {
        mView?.let {
            it.showLoading()
        }
        val request: GetCustomerDotAddRequest = GetCustomerDotAddRequest()
        request?.dot_id = dot_id
        request?.name = name
        request?.slave_num = slave_num
        request?.gps = gps
        request?.content = gpsAddress
        request?.collect_cycle = collect_cycle
        request?.requestType = RequestType.POST
        request?.requestSequenceId = addCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance()?.addRequest(requestBuilder, this)
    }


}
