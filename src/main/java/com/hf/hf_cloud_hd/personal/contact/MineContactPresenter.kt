/*
 * Loads and deletes contacts by sending POST requests through OkHttpManagement, with this
 * presenter as the one listener. Each request carries a sequence id, which the shared success
 * callback uses to pick the view method. Loading is shown before sending and hidden in either
 * callback.
 */
package com.hf.hf_cloud_hd.personal.contact

import com.hf.hf_cloud_hd.network.request.GetCustomerContactsDelContactsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerContactsGetContactsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * @function 个人中心  联系我们
 */
class MineContactPresenter : BasePresenter<MineContactContract.View>(), MineContactContract.Presenter, IJsonResultListener{

    /**
     * These sequence ids route the shared callbacks, so the two values must differ or a delete
     * result would be handled as the contact list.
     */
    private val contactCode = 100
    private val delCode = 200

    override fun onResultFailure(result: JavaCommonResponse) {
        // Runs for either request, so list and delete share the same error path.
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)

    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when(result.requestSequenceId){
            contactCode -> {
                // The list response is cast to HomeDotResponse, so the network layer must return
                // that type for this id.
                val response = result as HomeDotResponse
                mView?.getCustomerContactsGetContactsSuccess(response)  //联系我们——客户列表
            }
            // Any other id only hides the loading indicator.
            delCode ->  mView?.getCustomerContactsDelContactsSuccess()  //删除联系人
        }
    }

    //联系我们——客户列表
    override fun getCustomerContactsGetContacts() {
        mView?.showLoading()
        val contactsRequest = GetCustomerContactsGetContactsRequest()
        contactsRequest.requestType = RequestType.POST
        contactsRequest.requestSequenceId = contactCode
        val contactsBuilder = RequestBuilder(mView)
        contactsBuilder.setRequest(contactsRequest)
        OkHttpManagement.getInstance().addRequest(contactsBuilder, this)
    }

    //删除联系人
    override fun getCustomerContactsDelContacts(customer_contacts_id : Int) {
        mView?.showLoading()
        val delContactsRequest = GetCustomerContactsDelContactsRequest()
        delContactsRequest.customer_contacts_ids = customer_contacts_id
        delContactsRequest.requestType = RequestType.POST
        delContactsRequest.requestSequenceId = delCode
        val delContactsBuilder = RequestBuilder(mView)
        delContactsBuilder.setRequest(delContactsRequest)
        OkHttpManagement.getInstance().addRequest(delContactsBuilder, this)
    }
}
