/*
 * Sends each chart details request through OkHttpManagement with its own sequence id, and
 * registers itself as the result listener. onResultSuccess matches the id carried by the response,
 * casts the response to HomeDotResponse or GasResponse, and calls the matching View callback. Each
 * id must therefore stay unique and paired with the right response type. Failures reach the View
 * as an error message. Every call into the view goes through mView with a null check, so nothing
 * happens once no view is attached.
 */
package com.hf.hf_cloud_hd.monitor.chartDetails

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsGetCustomerChartsModulesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.request.GetScreenCurrentRequest
import com.hf.hf_cloud_hd.network.request.GetScreenDotAtMapRequest
import com.hf.hf_cloud_hd.network.request.GetScreenDotNumberRequest
import com.hf.hf_cloud_hd.network.request.GetScreenGasPercentsRequest
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ChartDetailsPresenter :
    BasePresenter<ChartDetailsContract.View>(),
    ChartDetailsContract.Presenter,
    IJsonResultListener {


    /**
     * Sequence ids that tie a response back to its request. A response with an id not listed in
     * onResultSuccess only dismisses loading.
     */
    private val getCode = 100
    private val gasCode = 200
    private val mapCode = 300
    private val currentCode = 400
    private val numberCode = 500
    private val dotCode = 600


    /**
     * Any failure dismisses loading and shows the message from the response.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.getErrMsg())
    }

    /**
     * Loading is dismissed before every dispatch, including for requests that never showed it.
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.getRequestSequenceId()) {
            getCode -> {
                // The cast assumes that this id's request produces a HomeDotResponse.
                mView?.getCustomerChartsGetCustomerChartsSuccess(result as HomeDotResponse)

            }

            gasCode -> {
                // Only the gas request is cast to GasResponse.
                mView?.getScreenGasPercentsSuccess(result as GasResponse)
            }


            mapCode -> {
                mView?.getScreenDotAtMapSuccess(result as HomeDotResponse)
            }

            currentCode -> {
                mView?.getScreenCurrentSuccess(result as HomeDotResponse)
            }

            numberCode -> {
                mView?.getScreenDotNumberSuccess(result as HomeDotResponse)

            }

            dotCode -> {
                mView?.getCustomerDotGetDotsSuccess(result as HomeDotResponse)

            }

        }
    }

    /**
     * Sends the chart id and name; the activity passes an empty name.
     */
    override fun getCustomerChartsGetCustomerChartsModules(
        customer_charts_id: Int,
        name: String
    ) {

        val request = GetCustomerChartsGetCustomerChartsModulesRequest()
        request.customer_charts_id = customer_charts_id
        request.name = name
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(getCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        // The result comes back asynchronously to onResultSuccess or onResultFailure on this
        // presenter.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }

    override fun getScreenGasPercents() {
        val request = GetScreenGasPercentsRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(gasCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }

    /**
     * The activity never calls this in the code above, and its callback getScreenDotAtMapSuccess
     * has no body.
     */
    override fun getScreenDotAtMap() {
        val request = GetScreenDotAtMapRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(mapCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)


    }

    override fun getCustomerDotGetDots() {
        // Only the dot request shows a loading indicator; one of the two result handlers dismisses
        // it.
        mView?.showLoading()
        val request = GetCustomerDotGetDotsRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(dotCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }

    /**
     * Both filters are sent as given; the activity always passes empty strings, both for the first
     * request and for each 15-second poll.
     */
    override fun getScreenCurrent(dot_id: String, slave_nums: String) {
        val request = GetScreenCurrentRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_nums
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(currentCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }

    override fun getScreenDotNumber() {
        val request = GetScreenDotNumberRequest()
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(numberCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)

    }
}
