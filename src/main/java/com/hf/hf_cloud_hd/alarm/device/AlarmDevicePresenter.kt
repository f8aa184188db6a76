/*
 * Sends the current-dangers POST request through OkHttpManagement and gets the result back through
 * IJsonResultListener. Every response comes to the same two callbacks. The sequence id set on the
 * request picks the branch that runs. Both callbacks first dismiss the view's loading indicator. A
 * failure shows its errMsg, and a success with dangerCode hands the HomeDotResponse to the view.
 */
package com.hf.hf_cloud_hd.alarm.device

import com.hf.hf_cloud_hd.network.request.GetCustomerDotCurrentDangersRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class AlarmDevicePresenter: BasePresenter<AlarmDeviceContract.View>(), AlarmDeviceContract.Presenter,
    IJsonResultListener {

    /**
     * These ids label requests, so the shared callbacks can tell responses apart.
     */
    private val listCode = 100
    private val dangerCode = 200
    private val typeCode = 300
    private val readCode = 400
    private val slaveCode = 500

    override fun onResultFailure(var1: JavaCommonResponse) {
        getMView()?.dismissLoading()
        getMView()?.showErrMsg(var1.errMsg)
    }

    override fun onResultSuccess(var1: JavaCommonResponse) {
        getMView()?.dismissLoading()

        // Among these ids, only dangerCode reaches the view, and other ids fall through with no
        // action.
        when (var1.requestSequenceId) {
            listCode -> {
            }
            dangerCode -> {
                val response = var1 as HomeDotResponse
                getMView()?.getCustomerDotCurrentDangersSuccess(var1 as HomeDotResponse)
            }
        }
    }

    override fun getCustomerDotCurrentDangers() {
        val request = GetCustomerDotCurrentDangersRequest()
        request.requestType = RequestType.POST
        // This id sends the response to the dangerCode branch in onResultSuccess.
        request.requestSequenceId = dangerCode
        val requestBuilder = RequestBuilder(getMView())
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

}
