/*
 * Loads chart image data for ChartContract.View through OkHttpManagement, with this presenter as
 * the result listener. Each request is tagged with getModuleseCode as its sequence id. Both
 * callbacks hide the loading indicator. A failure shows the response's error message, and a
 * success is passed on, cast to ChartImageDataResponse, only when it carries that id.
 */
package com.hf.hf_cloud_hd.monitor.chart

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsGetChartsModulesesRequest
import com.hf.hf_cloud_hd.network.response.ChartImageDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ChartPresenter : BasePresenter<ChartContract.View>(), ChartContract.Presenter,
    IJsonResultListener {
    /**
     * 模块一览
     */
    private val getModuleseCode = 100

    override fun onResultFailure(response: JavaCommonResponse) {
        getMView()?.dismissLoading()
        getMView()?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        getMView()?.dismissLoading()
        // Responses with any other id only hide the loading indicator and reach no view callback.
        if (response.requestSequenceId == getModuleseCode) {
            val response = response as ChartImageDataResponse
            getMView()?.getCustomerChartsGetChartsModulesesSuccess(response)
        }
    }

    /**
     * 获取表格图片
     *
     */
    override fun getCustomerChartsGetChartsModuleses() {
        // The loading shown here is hidden again in whichever result callback runs.
        getMView()?.showLoading()
        val request = GetCustomerChartsGetChartsModulesesRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = getModuleseCode
        var okHttpManagement = RequestBuilder(getMView())
        okHttpManagement.setRequest(request)
        OkHttpManagement.getInstance().addRequest(okHttpManagement, this)
    }
}
