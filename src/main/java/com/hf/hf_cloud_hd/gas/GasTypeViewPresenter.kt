/*
 * Fetches gas-usage-type percentages through OkHttpManagement and passes the outcome to the view.
 * The request is tagged with gasCode as its sequence id, and onResultSuccess forwards only results
 * carrying that id. Both callbacks dismiss the loading indicator first.
 */
package com.hf.hf_cloud_hd.gas

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGasPercentRequest
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GasTypeViewPresenter : BasePresenter<GasTypeViewContract.View>(),
    GasTypeViewContract.Presenter,
    IJsonResultListener {

    /**
     * Sequence id that ties a response back to the gas request.
     */
    private val gasCode = 100

    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Failures are not filtered by sequence id, so any failed request shows its error message.
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        if (result.requestSequenceId == gasCode) {
            val gasTypeViewResponse = result as GasResponse
            mView?.getCustomerDotGasPercentPercentsSuccess(result)
        }
    }

    override fun getCustomerDotGasPercentPercents() {
        val gasTypeViewRequest = GetCustomerDotGasPercentRequest()
        gasTypeViewRequest.requestType = RequestType.POST
        gasTypeViewRequest.requestSequenceId = gasCode
        val request = RequestBuilder(mView)
        request.request = gasTypeViewRequest
        // This presenter is the listener, so the response comes back through onResultSuccess or
        // onResultFailure.
        OkHttpManagement.getInstance().addRequest(request, this)
    }
}
