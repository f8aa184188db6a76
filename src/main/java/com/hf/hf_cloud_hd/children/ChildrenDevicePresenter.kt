/*
 * Presenter for the children-device screen that loads dots, group dots, contacts and slave data,
 * and edits or deletes a dot. Each request method shows loading, builds a POST request tagged with
 * one of five sequence codes, and queues it on the shared OkHttpManagement instance with this
 * presenter as the listener. Replies return through onResultSuccess or onResultFailure, which
 * dismiss loading and route by the sequence code to the matching view callback. The view is
 * reached only through safe calls, so a detached (null) view receives nothing.
 */
package com.hf.hf_cloud_hd.children

import com.hf.hf_cloud_hd.network.request.GetCustomerContactsGetContactsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotDelDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlavesRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.File
import java.util.ArrayList

/**
 * Acts as both the contract presenter and the network result listener, so every request it queues
 * reports back to the two overrides below.
 */
class ChildrenDevicePresenter : BasePresenter<ChildrenDeviceContract.View>(), ChildrenDeviceContract.Presenter,IJsonResultListener{

    /**
     * Every request type shares this failure path, so the view shows the error message without
     * learning which request failed.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.apply {
            dismissLoading()
            showErrMsg(result.errMsg)
        }
    }

    /**
     * Presenter方式进行网络请求，实现成功回调
     */
    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Dispatch relies only on requestSequenceId; a code outside the five below only dismisses
        // loading and reaches no view callback.
        when (result.requestSequenceId) {
            // getCustomerDotGetDots and getCustomerDotGetGroupDots both tag with typeCode, so both
            // results end up in getCustomerDotGetDotsSuccess.
            typeCode -> {
                result as HomeDotResponse
                mView?.getCustomerDotGetDotsSuccess(result)
            }
            contactCode -> {
                // The contacts reply is cast to HomeDotResponse too; any other response class here
                // would throw ClassCastException.
                result as HomeDotResponse
                mView?.getCustomerContactsGetContactsSuccess(result)
            }
            editDotCode -> {
                // Edit and delete succeed without passing the response on; the view only learns
                // that they completed.
                mView?.getCustomerDotEditDotSuccess()
            }
            delDotCode -> {
                mView?.getCustomerDotDelDotSuccess()
            }
            slaveCode -> {
                result as SlaveDataResponse
                mView?.getCustomerDotGetSlavesSuccess(result)
            }
        }
    }

    /**
     * These codes must stay distinct, because the sequence id is the only key tying a reply to its
     * callback.
     */
    private val typeCode = 100
    private val contactCode = 200
    private val editDotCode = 300
    private val delDotCode = 400
    private val slaveCode = 500

    override fun getCustomerDotGetDots() {
        mView?.showLoading()
        var request = GetCustomerDotGetDotsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = typeCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerDotGetGroupDots(customer_dot_group_id: Int) {
        mView?.showLoading()
        var request = GetCustomerDotGetDotsRequest()
        // Same request as getCustomerDotGetDots, narrowed by the group id.
        request.customer_dot_group_id = customer_dot_group_id
        request.requestType = RequestType.POST
        request.requestSequenceId = typeCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerContactsGetContacts() {
        mView?.showLoading()
        var request = GetCustomerContactsGetContactsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = contactCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerDotEditDot(dot_id: String, customer_dot_group_id: Int, customer_contacts_ids: String, name: String, icon: File?, gps: String, content: String, collect_cycle: Int) {
        mView?.showLoading()
        var request = GetCustomerDotEditDotRequest()
        request.dot_id = dot_id
        request.name = name
        request.customer_dot_group_id = customer_dot_group_id
        request.gps = gps
        request.content = content
        request.collect_cycle = collect_cycle
        request.customer_contacts_ids = customer_contacts_ids
        // The icon is optional; when it is null, files is left at the request's default and no
        // list is built.
        if(icon != null){
            var list = ArrayList<File>()
            list.add(icon)
            request.files = list
        }
        request.requestType = RequestType.POST
        request.requestSequenceId = editDotCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerDotDelDot(dot_id: String) {
        mView?.showLoading()
        var request = GetCustomerDotDelDotRequest()
        // A single id string goes into the plural dot_ids field unchanged.
        request.dot_ids = dot_id
        request.requestType = RequestType.POST
        request.requestSequenceId = delDotCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerDotGetSlaves(dot_id: String, slave_nums: String) {
        mView?.showLoading()
        var request = GetCustomerDotGetSlavesRequest()
        request.dot_id = dot_id
        // slave_nums is forwarded as the caller formatted it; it is not parsed or checked here.
        request.slave_nums = slave_nums
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        var builder = RequestBuilder(mView)
        builder.request = request
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

}
