/*
 * Fetches and updates the user's notification settings through the shared OkHttpManagement queue,
 * with this presenter as the listener for both replies. Requests carry sequence id 100 for the
 * config list and 200 for an update. onResultSuccess branches on that id to call the matching view
 * callback. Both request methods show the loading indicator, and either callback hides it.
 */
package com.hf.hf_cloud_hd.personal.notice

import com.hf.hf_cloud_hd.network.request.GetCustomerConfigListRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerUpConfigRequest
import com.hf.hf_cloud_hd.network.response.NoticeResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineNoticePresenter : BasePresenter<MineNoticeContract.View>(), MineNoticeContract.Presenter,
    IJsonResultListener {

    private val configCode=100
    private val updateCode=200

    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Unlike the profile presenter, this shows the error text for failures of both request
        // kinds.
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            configCode -> {
                //获取通知配置信息
                val response = result as NoticeResponse
                // result is smart-cast to NoticeResponse by the cast on the line above; a reply of
                // another type would throw ClassCastException there.
                mView?.getCustomerConfigListSuccess(result)
            }
            updateCode ->{
                mView?.getCustomerUpConfigSuccess()
            }
        }
    }

    override fun getCustomerConfigList() {
        mView?.showLoading()
        val requestData = GetCustomerConfigListRequest()
        requestData.requestType=RequestType.POST
        requestData.requestSequenceId=configCode
        val builder =RequestBuilder(mView)
        builder.request=(requestData as JavaCommonRequest)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    /**
     * Sends one setting per call as key and value strings, for example key allow_message_push with
     * value NO.
     */
    override fun getCustomerUpConfig(key: String, value: String) {
        mView?.showLoading()
        val requestData = GetCustomerUpConfigRequest()
        requestData.key=key
        requestData.value=value
        requestData.requestType=RequestType.POST
        requestData.requestSequenceId=updateCode
        val builder =RequestBuilder(mView)
        builder.request=(requestData as JavaCommonRequest)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }
}
