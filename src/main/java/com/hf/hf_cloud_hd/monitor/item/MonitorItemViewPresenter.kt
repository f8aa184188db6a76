/*
 * Sends the two monitor-page requests through the shared OkHttp manager and passes the replies
 * back to the view. Each request is tagged with a sequence id, and onResultSuccess uses that id to
 * pick the view callback. Both success paths cast the result to HomeDotResponse. Loading is shown
 * before each request and dismissed on every reply, whether it succeeds or fails.
 */
package com.hf.hf_cloud_hd.monitor.item

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsGetCustomerChartsModulesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MonitorItemViewPresenter : BasePresenter<MonitorItemViewContract.View>(),
    MonitorItemViewContract.Presenter, IJsonResultListener {
    /**
     * Only getCode and dotCode are sent from here, so a success reply with any other id only
     * dismisses loading.
     */
    private val addCode = 100
    private val getCode = 200
    private val dotCode = 300
    private val delCode = 400

    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            getCode -> {
                // The cast throws ClassCastException if the parsed response is not a
                // HomeDotResponse.
                mView?.getCustomerChartsGetCustomerChartsSuccess(result as HomeDotResponse)
            }
            dotCode -> {
                mView?.getCustomerDotGetDotsSuccess(result as HomeDotResponse)
            }
        }
    }

    override fun getCustomerChartsGetCustomerChartsModules(customer_charts_id: Int, name: String) {
        mView?.showLoading()

        val request = GetCustomerChartsGetCustomerChartsModulesRequest()
        request.customer_charts_id = customer_charts_id
        request.name = name
        request.setRequestType(RequestType.POST)
        // getCode ties this reply to getCustomerChartsGetCustomerChartsSuccess in onResultSuccess.
        request.setRequestSequenceId(getCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotGetDots() {
        mView?.showLoading()

        val request = GetCustomerDotGetDotsRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(dotCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
