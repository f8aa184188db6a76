/*
 * Sends add-address and modify-address requests for the address dialog and reports the outcome
 * back to its view. Each request method shows loading and fills a request object from its
 * arguments. It then marks the request as a POST with a sequence id and queues it through
 * OkHttpManagement, with this presenter as the result listener. The network layer answers through
 * onResultFailure or onResultSuccess, and both hide loading first.
 */
package com.hf.hf_cloud_hd.dialog.address

import com.hf.hf_cloud_hd.network.request.GetCustomerAddressAddAddressRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerAddressModifyAddressRequest
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineAddressDialogPresenter : BasePresenter<MineAddressDialogContract.View>(),
    MineAddressDialogContract.Presenter,
    IJsonResultListener {

    /**
     * Sequence id stamped on outgoing requests and matched in onResultSuccess to choose the view
     * callback.
     */
    private val addCode = 100

    /**
     * Every failure is handled the same way, whatever request it came from. The safe calls do
     * nothing when no view is attached.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // Only addCode is handled here. A response with any other id just hides loading.
        when (response.requestSequenceId) {
            addCode->{
                mView?.getCustomerAddressAddAddressSuccess()
            }
        }
    }

    override fun getCustomerAddressAddAddress(
        recipients: String,
        telephone: String,
        email: String,
        postcode: String,
        address: String,
        is_default: Boolean,
    ) {
        mView?.showLoading()
        val request = GetCustomerAddressAddAddressRequest()
        request.recipients=recipients
        request.telephone=telephone
        request.email=email
        request.address=address
        request.postcode=postcode
        request.is_default = is_default
        request.requestType = RequestType.POST
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerAddressModifyAddress(
        address_id: Int?,
        recipients: String,
        telephone: String,
        email: String,
        postcode: String,
        address: String,
        is_default: Boolean,
    ) {
        mView?.showLoading()
        val request = GetCustomerAddressModifyAddressRequest()
        // The !! makes a non-null address_id a precondition: a null id throws NullPointerException
        // before any request is queued.
        request.customer_address_id=address_id!!
        request.recipients=recipients
        request.telephone=telephone
        request.email=email
        request.address=address
        request.postcode=postcode
        request.is_default = is_default
        request.requestType = RequestType.POST
        // This carries the same sequence id as the add request, so a successful modify also ends
        // in getCustomerAddressAddAddressSuccess.
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
