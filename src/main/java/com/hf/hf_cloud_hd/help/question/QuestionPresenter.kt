/*
 * Sends the help query as a POST through the shared OkHttpManagement and receives the result
 * itself. Each request carries helpCode so the matching result can be recognised. Every result
 * first dismisses the loading state. Failures show the error message, and successful help results
 * are cast to HomeDotResponse and passed to the view.
 */
package com.hf.hf_cloud_hd.help.question

import com.hf.hf_cloud_hd.network.request.GetCustomerHelpHelpRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class QuestionPresenter : BasePresenter<QuestionContract.View>(), QuestionContract.Presenter, IJsonResultListener {

    /**
     * Sequence id stamped on each outgoing request and checked on each result.
     */
    private val helpCode = 100

    override fun onResultFailure(commonResponse: JavaCommonResponse) {
        mView?.dismissLoading()

        mView?.showErrMsg(commonResponse.errMsg)
    }

    override fun onResultSuccess(commonResponse: JavaCommonResponse) {
        mView?.dismissLoading()
        // Successes with any other sequence id only dismiss loading and are not passed to the
        // view.
        if (commonResponse.requestSequenceId == helpCode) {
            val response = commonResponse as HomeDotResponse
            mView?.getCustomerHelpHelpSuccess(commonResponse as HomeDotResponse)
        }
    }

    override fun getCustomerHelpHelp(title: String) {
        val request = GetCustomerHelpHelpRequest()
        request.title = title
        request.requestType = RequestType.POST
        request.requestSequenceId = helpCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
