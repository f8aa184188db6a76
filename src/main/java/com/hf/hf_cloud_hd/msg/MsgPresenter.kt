/*
 * Drives the message screen. Each public method shows the view's loading state, builds a POST
 * request tagged with one of the private sequence codes, and queues it on OkHttpManagement with
 * this presenter as the listener. Results come back through onResultSuccess or onResultFailure,
 * and both dismiss loading. A success is routed by its requestSequenceId to the matching view
 * callback; the type list, message list and dot results are first cast to a response class. Every
 * view call goes through mView?, so nothing reaches the view while it is null.
 */
package com.hf.hf_cloud_hd.msg

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageDelMessagesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageGetMessageTypesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageGetMessagesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerMessageReadRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MsgPresenter : BasePresenter<MsgContract.View>(), MsgContract.Presenter, IJsonResultListener {
    /**
     * These codes pair each request with its branch in onResultSuccess, so they must stay
     * distinct; a response whose code matches none of them only dismisses loading.
     */
    private val typeCode = 100
    private val listCode = 200
    private val delCode = 300
    private val readCode = 400
    private val readOneCode = 600
    private val dotCode = 500

    /**
     * Every request shares this handler, so a failure from any call ends the loading state and
     * shows the response's errMsg without telling the view which call failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Each cast below works only if the request that sent that code produced a response of
        // that class; a mismatch throws ClassCastException here.
        when (result.requestSequenceId) {
            typeCode -> {
                val reponse = result as MsgListResponse
                mView?.getCustomerMessageGetMessageTypesSuccess(result as MsgListResponse)
            }
            listCode -> {
                val reponse = result as HomeDotResponse
                mView?.getCustomerMessageGetMessagesSuccess(result as HomeDotResponse)
            }
            delCode -> {
                mView?.getCustomerMessageDelMessagesSuccess()
            }
            readCode -> {
                mView?.getCustomerMessageReadSuccess()
            }
            readOneCode -> {
                mView?.getCustomerMessageReadOneSuccess()
            }
            dotCode ->{
                val reponse = result as ItemDotListResponse
                mView?.getCustomerDotGetDotSuccess(result as ItemDotListResponse)
            }
        }
    }

    override fun getCustomerMessageGetMessageTypes() {
        mView?.showLoading()
        GetCustomerMessageGetMessageTypesRequest().let {
            it.requestType = RequestType.POST
            it.requestSequenceId = typeCode
            // The builder gets the view and the filled request, and addRequest queues it with this
            // presenter registered as the IJsonResultListener for the result.
            val requestBuilder = RequestBuilder(
                mView
            )
            requestBuilder.request = it
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }

    /**
     * The type id and start are copied unchanged into the request, and the result arrives on the
     * listCode branch.
     */
    override fun getCustomerMessageGetMessages(message_type_ids: Int, start: Int) {
        mView?.showLoading()
        GetCustomerMessageGetMessagesRequest().let {
            it.message_type_ids = message_type_ids
            it.start = start
            it.requestType = RequestType.POST
            it.requestSequenceId = listCode
            val requestBuilder = RequestBuilder(
                mView
            )
            requestBuilder.request = it
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }

    /**
     * The delCode branch passes no response data to the view, only the success call.
     */
    override fun getCustomerMessageDelMessages(message_ids: Int, message_type_ids: Int) {
        mView?.showLoading()
        GetCustomerMessageDelMessagesRequest().let {
            it.message_ids = message_ids
            it.message_type_ids = message_type_ids
            it.requestType = RequestType.POST
            it.requestSequenceId = delCode
            val requestBuilder = RequestBuilder(
                mView
            )
            requestBuilder.request = it
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }

    override fun getCustomerMessageRead(message_ids: Int) {
        mView?.showLoading()
        GetCustomerMessageReadRequest().let {
            it.message_ids = message_ids
            it.requestType = RequestType.POST
            // An id of 0 is tagged readCode and any other value readOneCode, so read(0) reaches
            // getCustomerMessageReadSuccess while read(42) reaches
            // getCustomerMessageReadOneSuccess; the id sent is the same either way.
            if (0 ==message_ids) {
                it.requestSequenceId = readCode
                it.message_ids = message_ids
            } else {
                it.requestSequenceId = readOneCode
                it.message_ids = message_ids
            }
            val requestBuilder = RequestBuilder(
                mView
            )
            requestBuilder.request = it
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }

    /**
     * dot_id is a String here, unlike the Int ids of the message calls, and the parsed
     * ItemDotListResponse goes to getCustomerDotGetDotSuccess.
     */
    override fun getCustomerDotGetDot(dot_id: String) {
        mView?.showLoading()
        GetCustomerDotGetDotRequest().let {
            it.dot_id = dot_id
            it.requestType = RequestType.POST
            it.requestSequenceId = dotCode
            val requestBuilder = RequestBuilder(
                mView
            )
            requestBuilder.request = it
            OkHttpManagement.getInstance().addRequest(requestBuilder, this)
        }
    }
}
