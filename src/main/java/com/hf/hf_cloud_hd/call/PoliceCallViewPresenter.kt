/*
 * Fetches today's danger statistics for customer dots and passes either the parsed response or the
 * error message to the attached view. getCustomerDotTodayDangersStatistics builds a POST request
 * tagged with sequence id 100 and queues it on the shared OkHttpManagement instance, registering
 * this presenter as the result listener. Both callbacks dismiss the loading indicator first, using
 * safe calls so a detached view is skipped.
 */
package com.hf.hf_cloud_hd.call

import com.hf.hf_cloud_hd.network.request.GetCustomerDotTodayDangersStatisticsRequest
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class PoliceCallViewPresenter : BasePresenter<PoliceCallViewContract.View>(), PoliceCallViewContract.Presenter, IJsonResultListener {


    /**
     * Tag written onto the outgoing request and compared in onResultSuccess to tell which request
     * a response answers.
     */
    private val todayCode = 100


    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }


    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when {
            // Responses with any other sequence id fall through and are ignored after loading is
            // dismissed.
            response.requestSequenceId == todayCode -> {
                val todayResponse = response as TodayDangerResponse
                mView?.getCustomerDotTodayDangersStatisticsSuccess(todayResponse)
            }
        }
    }


    override fun getCustomerDotTodayDangersStatistics() {
        val request = GetCustomerDotTodayDangersStatisticsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = todayCode
        val builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder, this)
    }


}
