/*
 * Sends the message-screen network requests and routes their replies back to the attached view.
 * Each request method shows the loading indicator, fills a request object, marks it POST, tags it
 * with one of the integer codes below and passes it to the shared OkHttpManagement instance, with
 * this presenter as the listener. The reply comes back through onResultSuccess or onResultFailure.
 * Both dismiss loading first; on success, the tag returned in requestSequenceId picks the view
 * callback. The codes must stay distinct, or replies would reach the wrong callback.
 */
package com.hf.hf_cloud_hd.message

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
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MessagePresenter:BasePresenter<MessageContract.View>(),MessageContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence tags that link each request to its reply; readCode and readOneCode are both set by
     * getCustomerMessageRead.
     */
    private val typeCode=100
    private val listCode=200
    private val delCode=300
    private val readCode=400
    private val readOneCode=600
    private val dotCode=500
    /**
     * Every request fails the same way, whatever its tag: loading is dismissed and the server's
     * error message is shown.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // A tag that matches none of the codes only dismisses the loading indicator. The casts
        // assume that each tag's reply has the response type named in its branch.
        when(result.requestSequenceId){
            typeCode->{ mView?.getCustomerMessageGetMessageTypesSuccess(result as MsgListResponse)}
            listCode->{ mView?.getCustomerMessageGetMessagesSuccess(result as HomeDotResponse)}
            delCode->{ mView?.getCustomerMessageDelMessagesSuccess()}
            readCode->{ mView?.getCustomerMessageReadSuccess()}
            readOneCode->{ mView?.getCustomerMessageReadOneSuccess()}
            dotCode->{ mView?.getCustomerDotGetDotSuccess(result as ItemDotListResponse)}
        }
    }

    override fun getCustomerMessageGetMessageTypes() {
        mView?.showLoading()
        val request= GetCustomerMessageGetMessageTypesRequest()
        request.requestType=RequestType.POST
        request?.requestSequenceId=typeCode
        val builder= RequestBuilder(mView)
        builder.request=request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerMessageGetMessages(message_type_ids:Int, start:Int) {
        mView?.showLoading()
        val request= GetCustomerMessageGetMessagesRequest()
        request.message_type_ids=message_type_ids
        request.start=start
        request.requestType=RequestType.POST
        request?.requestSequenceId=listCode
        val builder= RequestBuilder(mView)
        builder.request=request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerMessageDelMessages(message_ids:Int,message_type_ids:Int) {
        mView?.showLoading()
        val request= GetCustomerMessageDelMessagesRequest()
        request.message_ids=message_ids
        request.message_type_ids=message_type_ids
        request.requestType=RequestType.POST
        request?.requestSequenceId=delCode
        val builder= RequestBuilder(mView)
        builder.request=request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerMessageRead(message_ids:Int) {
        mView?.showLoading()
        val request= GetCustomerMessageReadRequest()
        request.message_ids=message_ids
        request.requestType=RequestType.POST
        // A zero id selects readCode, so the view gets getCustomerMessageReadSuccess. Any other
        // id, such as 42, selects readOneCode and getCustomerMessageReadOneSuccess. The id is sent
        // unchanged in both cases.
        if(message_ids==0){
            request?.requestSequenceId=readCode
            request.message_ids=message_ids
        }else{
            request?.requestSequenceId=readOneCode
            request.message_ids=message_ids
        }
        val builder= RequestBuilder(mView)
        builder.request=request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    /**
     * Unlike the integer ids of the message requests, dot_id is a string. The reply reaches the
     * view as an ItemDotListResponse.
     */
    override fun getCustomerDotGetDot(dot_id: String) {
        mView?.showLoading()
        val request= GetCustomerDotGetDotRequest()
        request.dot_id=dot_id
        request.requestType=RequestType.POST
        request?.requestSequenceId=dotCode
        val builder= RequestBuilder(mView)
        builder.request=request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }
}
