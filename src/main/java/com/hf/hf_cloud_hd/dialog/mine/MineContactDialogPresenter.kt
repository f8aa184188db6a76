/*
 * Drives the contact dialog's network calls. Each public method shows the view's loading
 * indicator, fills a request object, tags it with a sequence id and queues it on the shared
 * OkHttpManagement instance, with this presenter as the listener. Replies come back through
 * onResultSuccess or onResultFailure. Both first dismiss the loading indicator, and
 * onResultSuccess then routes by the reply's sequence id to the matching view callback. The view
 * is reached through the nullable mView, so replies that arrive after the view is gone cause no
 * view calls.
 */
package com.hf.hf_cloud_hd.dialog.mine

import com.hf.hf_cloud_hd.network.request.GetCustomerContactsAddContactsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerContactsModifyContactsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerContactsScanByWechatRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerContactsScanConfirmRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineContactDialogPresenter : BasePresenter<MineContactDialogContract.View>(), MineContactDialogContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids stamped on each request and read back in onResultSuccess to tell which call a
     * reply belongs to.
     */
    private val scanCode = 100
    private val addCode = 200
    private val confirmCode = 300

    /**
     * A failed request ends the loading state and shows the response's errMsg, whatever id it
     * carried.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()

        // A reply whose id matches none of these branches still dismisses loading but triggers no
        // view callback.
        when (result.requestSequenceId) {
            scanCode -> {
                // Scan and confirm replies are expected to be HomeDotResponse instances; the cast
                // throws if another response type arrives with these ids.
                val response = result as HomeDotResponse
                mView?.getCustomerContactsScanByWechatSuccess(result)
            }
            addCode -> {
                mView?.getCustomerContactsAddContactsSuccess()
            }
            confirmCode -> {
                val response = result as HomeDotResponse
                mView?.getScanWechatConfirmSuccess(result)
            }
        }

    }

    override fun getCustomerContactsScanByWechat() {
        mView?.showLoading()
        val request = GetCustomerContactsScanByWechatRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = scanCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getScanWechatConfirm(state: String) {
        mView?.showLoading()
        val request = GetCustomerContactsScanConfirmRequest()
        request.state = state
        request.requestType = RequestType.POST
        request.requestSequenceId = confirmCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerContactsAddContacts(name: String, telephone: String, email: String, wechat: String) {
        mView?.showLoading()
        val request = GetCustomerContactsAddContactsRequest()
        request.name = name
        request.telephone = telephone
        request.email = email
        request.wechat = wechat
        request.requestType = RequestType.POST
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerContactsModifyContacts(customer_contacts_id: Int?, name: String, telephone: String, email: String, wechat: String) {
        mView?.showLoading()
        val request = GetCustomerContactsModifyContactsRequest()
        // customer_contacts_id must be non-null here, because a null id throws at this assertion
        // after loading has already been shown.
        request.customer_contacts_id = customer_contacts_id!!
        request.name = name
        request.telephone = telephone
        request.email = email
        request.wechat = wechat
        request.requestType = RequestType.POST
        // Because this reuses addCode, a successful edit is reported to the view through
        // getCustomerContactsAddContactsSuccess, the same as an add.
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

}
