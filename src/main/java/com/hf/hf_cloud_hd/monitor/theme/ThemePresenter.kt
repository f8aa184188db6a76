/*
 * Requests the chart theme list with a POST tagged by a sequence id and hands the typed response
 * to the view. Loading is shown before the request and dismissed in both callbacks. On failure the
 * error message is shown instead.
 */
package com.hf.hf_cloud_hd.monitor.theme

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsGetChartsThemesRequest
import com.hf.hf_cloud_hd.network.response.ChartThemeDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ThemePresenter : BasePresenter<ThemeContract.View>(), ThemeContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence id set on the request and matched in onResultSuccess to route its response.
     */
    private val themeCode = 100

    override fun getCustomerChartsGetChartsThemes() {
        mView?.showLoading()
        val request = GetCustomerChartsGetChartsThemesRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = themeCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Responses with any other sequence id are ignored once the loading indicator is
        // dismissed.
        when (result.requestSequenceId) {
            themeCode -> {
                mView?.getCustomerChartsGetChartsThemesSuccess(result as ChartThemeDataResponse)
            }
        }

    }


}
