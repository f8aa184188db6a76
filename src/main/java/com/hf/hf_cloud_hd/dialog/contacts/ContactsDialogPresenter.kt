/*
 * Sends the contacts request and routes its reply back to the dialog view, tagging the request
 * with contactCode so onResultSuccess can tell its response apart. A loading indicator is shown
 * before sending and dismissed on both success and failure.
 */
package com.hf.hf_cloud_hd.dialog.contacts

import com.hf.hf_cloud_hd.network.request.GetCustomerContactsGetContactsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class ContactsDialogPresenter : BasePresenter<ContactsDialogContract.View>(),
    ContactsDialogContract.Presenter,
    IJsonResultListener {

    private var slaveNumb: String? = null
    private val contactCode = 100


    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.showErrMsg(response.errMsg)
        mView?.dismissLoading()
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // Only sequence id 100 is handled; a success with any other id just dismisses loading. The
        // cast to HomeDotResponse throws if a response with this id is of another type.
        when (response.requestSequenceId) {
            contactCode -> {
                val homeDotResponse = response as HomeDotResponse
                mView?.getCustomerContactsGetContactsSuccess(homeDotResponse)
            }
        }
    }

    override fun getCustomerContactsGetContacts() {
        mView?.showLoading()
        val request = GetCustomerContactsGetContactsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = contactCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
