/*
 * Sends three password-change requests to the server and relays the results to the view. Each call
 * shows loading, fills a request object, marks it POST with a sequence id and queues it with this
 * presenter as the result listener. The reply then arrives in onResultSuccess or onResultFailure,
 * both of which hide the loading indicator. The sequence id carried by a successful response picks
 * which view callback runs.
 */
package com.hf.hf_cloud_hd.dialog.pass

import com.hf.hf_cloud_hd.network.request.GetCustomerSafeForgetPaypasswordRequest
import com.hf.hf_cloud_hd.network.request.GetEditPassWordDataRequest
import com.hf.hf_cloud_hd.network.request.GetEditPayPassWordDataRequest
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class UpdatePassWordDialogPresenter :BasePresenter<UpdatePassWordDialogContract.View>(), UpdatePassWordDialogContract.Presenter,IJsonResultListener {
    /**
     * Sequence ids tag each outgoing request so that onResultSuccess can tell which call finished.
     * 100 marks the login-password edit, and 200 is shared by both pay-password calls.
     */
    private val editPassCode = 100
    private val editPayPassCode = 200
    override fun getEditPassWordDataRequest(old_password: String, set_password: String
    ) {
        mView?.showLoading()
        val request = GetEditPassWordDataRequest()
        request.old_password = old_password
        request.set_password = set_password
        request.requestType = RequestType.POST
        request.requestSequenceId = editPassCode
        // The builder wraps the view and the filled request. Queuing it with this presenter as
        // listener sends the reply to onResultSuccess or onResultFailure.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }

    override fun getCustomerSafeEditPaypassword(
        uuid: String,
        old_paypassword: String,
        set_paypassword: String
    ) {
        mView?.showLoading()
        val request = GetEditPayPassWordDataRequest()
        request.uuid = uuid
        request.old_paypassword = old_paypassword
        request.set_paypassword = set_paypassword
        request.requestType = RequestType.POST
        request.requestSequenceId = editPayPassCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }

    override fun getCustomerSafeForgetPaypassword(
        account: String,
        captcha: String,
        set_paypassword: String
    ) {
        mView?.showLoading()
        val request = GetCustomerSafeForgetPaypasswordRequest()
        request.account = account
        request.captcha = captcha
        request.set_paypassword = set_paypassword
        request.requestType = RequestType.POST
        // This call reuses the pay-password code, so a successful reset reaches the view through
        // getPayPassSuccess, just as an edit does.
        request.requestSequenceId = editPayPassCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder,this)
    }
    /**
     * Failures are not split by sequence id: any failed call hides the loading indicator and shows
     * the response's error text.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A sequence id matching neither code only hides the loading indicator.
        when(response.requestSequenceId){
            editPassCode->{
                mView?.getEditPassWordDataSuceess()
            }
            editPayPassCode->{
                mView?.getPayPassSuccess()
            }
        }
    }
}
