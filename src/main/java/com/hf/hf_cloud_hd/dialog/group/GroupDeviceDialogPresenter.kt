/*
 * Presenter that sends two POST requests through OkHttpManagement and registers itself as their
 * result listener. The first fetches devices for a group id, and the second moves one device into
 * a group. Each request is tagged with a requestSequenceId, and onResultSuccess uses that tag to
 * route the result to the matching view callback. Both calls show loading first, and both success
 * and failure hide it again.
 */
package com.hf.hf_cloud_hd.dialog.group

import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditDotRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetDotsRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * @Describe:分组设备弹窗，获取设备及修改设备分组
 */
class GroupDeviceDialogPresenter : BasePresenter<GroupDeviceDialogContract.View>(),
    GroupDeviceDialogContract.Presenter, IJsonResultListener {

    /**
     * Sequence tags that tell the two request kinds apart in the shared result callbacks.
     */
    private val typeCode = 100
    private val editDotCode = 200

    override fun onResultFailure(result: JavaCommonResponse) {
        // Failures are not split by request kind; the same error message path serves both.
        mView?.showErrMsg(result.errMsg)
        mView?.dismissLoading()
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // A success with any other sequence id only clears the loading state.
        when (result.requestSequenceId) {
            typeCode -> {
                // Assumes the response object for the device fetch is a HomeDotResponse; any other
                // type would throw ClassCastException here.
                mView?.getCustomerDotGetDotsSuccess(result as HomeDotResponse)
            }
            editDotCode -> {
                mView?.getCustomerDotEditDotSuccess()
            }
        }
    }

    override fun getCustomerDotGetGroupDots(customer_dot_group_id:Int) {
        mView?.showLoading()
        val getCustomerDotGetDotsRequest = GetCustomerDotGetDotsRequest().apply {
            this.customer_dot_group_id = customer_dot_group_id
            requestType = RequestType.POST
            requestSequenceId = typeCode
        }
        // The builder receives the view.
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(getCustomerDotGetDotsRequest)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerDotEditDot(dot_id: String, customer_dot_group_id: Int) {
        // Each call shows loading on its own, so several edits in a row each trigger showLoading.
        mView?.showLoading()
        val getCustomerDotEditDotRequest = GetCustomerDotEditDotRequest().apply {
            this.dot_id = dot_id
            this.customer_dot_group_id = customer_dot_group_id
            requestType = RequestType.POST
            requestSequenceId = editDotCode
        }
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(getCustomerDotEditDotRequest)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
