/*
 * Monitor-screen presenter that sends three POST requests (list, add and delete) and hands the
 * results back to the view. Each request method shows loading, tags its request with a fixed
 * sequence id, wraps it in a RequestBuilder with the view and queues it on the OkHttpManagement
 * singleton with this presenter as listener. The callbacks hide loading and route each success by
 * that id to the matching view method.
 */
package com.hf.hf_cloud_hd.monitor

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsAddCustomerChartsesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerChartsDelCustomerChartsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerChartsGetCustomerChartsesRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MonitorPresenter:BasePresenter<MonitorContract.View>(),MonitorContract.Presenter, IJsonResultListener{
    /**
     * These sequence ids tie each response back to its request in onResultSuccess, so they must
     * stay distinct.
     */
    private val getChartCode=100
    private val addCode=200
    private val delCode=300
    /**
     * Every failed request ends the same way: loading is hidden and the error message is shown,
     * whichever call failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // A success with any other id only hides the loading indicator.
        when(result.requestSequenceId){
            // The list and add results are cast to HomeDotResponse and MonResponse, so those
            // requests must produce those response classes.
            getChartCode->mView?.getCustomerChartsGetCustomerChartsesSuccess(result as HomeDotResponse)
            addCode->mView?.getCustomerChartsAddCustomerChartsSuccess(result as MonResponse)
            delCode->mView?.getCustomerChartsDelCustomerChartsSuccess()
        }
    }

    /**
     * 获取监控大屏
     */
    override fun getCustomerChartsGetCustomerChartses() {
        mView?.showLoading()

        val request= GetCustomerChartsGetCustomerChartsesRequest()
        request.requestType= RequestType.POST
        request.requestSequenceId=getChartCode

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request= request
        // 添加请求
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * 添加监控大屏
     *
     */

    override fun getCustomerChartsAddCustomerCharts(name:String) {
        mView?.showLoading()

        val request= GetCustomerChartsAddCustomerChartsesRequest()
        request.name=name
        request.requestType= RequestType.POST
        request.requestSequenceId=addCode

        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request= request

        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * 删除监控大屏
     *
     */
    override fun getCustomerChartsDelCustomerCharts(customer_charts_ids: String) {
        mView?.showLoading()

        val request=GetCustomerChartsDelCustomerChartsRequest()
        // The ids string is sent as given, with no splitting or checks.
        request.customer_charts_ids=customer_charts_ids
        request.requestType= RequestType.POST
        request.requestSequenceId=delCode

        val requestBuilder= RequestBuilder(mView)
        requestBuilder.request=request
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }

}
