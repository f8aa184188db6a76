/*
 * Sends the chart-look screen's network requests and routes their results back to the view. Each
 * request method shows loading, builds a request object, marks it POST, tags it with a sequence id
 * and queues it on the shared OkHttpManagement instance with this presenter as the listener. Both
 * result callbacks hide loading first, and successes are then sent on by their tag. Results for
 * module add, modify and delete all reach getCustomerChartsAddCustomerChartsModulesSuccess.
 */
package com.hf.hf_cloud_hd.monitor.look

import com.hf.hf_cloud_hd.network.request.GetCustomerChartsAddCustomerChartsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerChartsDelCustomerChartsModulesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerChartsEditCustomerChartsesRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerChartsModifyCustomerChartsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.File

class ChartLookPresenter : BasePresenter<ChartLookContract.View>(), ChartLookContract.Presenter, IJsonResultListener {
    /**
     * These sequence ids tag each request so that onResultSuccess can tell which call has
     * finished. Each id must differ from the others.
     */
    private val dotCode = 100
    private val editCode = 200
    private val delCode = 300
    private val addCode = 400
    /**
     * This is the failure path shared by every request. When mView is null, these calls do
     * nothing.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A tag that matches none of the branches is dropped after loading is hidden.
        when (response.requestSequenceId) {
            dotCode -> {
                // This cast throws ClassCastException unless the network layer returns a
                // HomeDotResponse for a request tagged dotCode.
                response as HomeDotResponse
                mView?.getCustomerDotGetDotsSuccess(response as HomeDotResponse)
            }
            editCode ->{
                mView?.getCustomerChartsModifyCustomerCharts()
            }
            addCode ->{
                mView?.getCustomerChartsAddCustomerChartsModulesSuccess()
            }
            delCode ->{
                mView?.getCustomerChartsAddCustomerChartsModulesSuccess()
            }
        }
    }

    override fun getCustomerDotGetDots() {
        mView?.showLoading()
        val request = GetCustomerDotGetDotsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = dotCode
        // The builder gets the view, but the result goes to the listener passed to addRequest,
        // which is this presenter.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerChartsModifyCustomerCharts(customer_charts_id: Int, name: String, image: File, param: String) {
        mView?.showLoading()
        val request = GetCustomerChartsEditCustomerChartsesRequest()
        request.customer_charts_id = customer_charts_id
        request.name = name
        request.param = param
        // The single image is sent as a one-element files list on the request.
        var files = ArrayList<File>()
        files.add(image)
        request.files = files
        request.requestType = RequestType.POST
        request.requestSequenceId = editCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerChartsAddCustomerChartsModules(customer_charts_id: Int, name: String, x: Int, y:Int,width:Int,height:Int, param: String) {
        mView?.showLoading()
        val request = GetCustomerChartsAddCustomerChartsRequest()
        request.customer_charts_id= customer_charts_id
        request.name= name
        request.x = x
        request.y = y
        request.param = param
        request.width = width
        request.height = height
        request.requestType = RequestType.POST
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerChartsModifyCustomerChartsModules(customer_charts_modules_id :Int, customer_charts_id: Int, name: String, x: Int, y:Int,width:Int,height:Int, param: String) {
        mView?.showLoading()
        val request = GetCustomerChartsModifyCustomerChartsRequest()
        request.customer_charts_modules_id  = customer_charts_modules_id
        request.customer_charts_id= customer_charts_id
        request.name= name
        request.x = x
        request.y = y
        request.param = param
        request.width = width
        request.height = height
        request.requestType = RequestType.POST
        // This request is tagged with addCode, so a successful modify reaches the same view
        // callback as an add.
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }


    /**
     * The ids arrive as one string and are passed to the request without any parsing here.
     */
    override fun getCustomerChartsDelCustomerChartsModules(customer_charts_modules_ids: String) {
        mView?.showLoading()
        val request = GetCustomerChartsDelCustomerChartsModulesRequest()
        request.customer_charts_modules_ids = customer_charts_modules_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = delCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
