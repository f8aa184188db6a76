/*
 * Sends the four dot-group requests (list, add, edit, delete) through OkHttpManagement and
 * receives every reply itself as the IJsonResultListener. Each request method shows the view's
 * loading dialog, tags its request with one of the private sequence codes, and queues it with this
 * presenter as listener. onResultSuccess and onResultFailure both close the dialog first. The
 * success path then picks the view callback by the returned sequence id, while the failure path
 * shows the error message.
 */
package com.hf.hf_cloud_hd.group

import com.hf.hf_cloud_hd.network.request.GetCustomerDotGroupAddDotGroupRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGroupDelDotGroupRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGroupEditDotGroupRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGroupGetDotGroupsRequest
import com.hf.hf_cloud_hd.network.response.DotGroupResponse
import com.hf.hf_cloud_hd.network.response.GroupIdResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GroupDevicePresenter :BasePresenter<GroupDeviceContract.View>(), GroupDeviceContract.Presenter,
    IJsonResultListener {

    /**
     * Sequence ids written into each request and read back from the response; they must stay
     * distinct, since onResultSuccess tells the four replies apart only by these values.
     */
    private val groupCode = 100
    private val addCode = 200
    private val editCode = 300
    private val delCode = 400

    override fun onResultSuccess(result: JavaCommonResponse) {
        //关闭等待框
        mView?.dismissLoading()

        result.let {
            when (it.requestSequenceId) {
                groupCode -> {
                    //获取群组
                    val dotGroupGetDotGroupResponse = it as DotGroupResponse
                    mView?.getCustomerDotGroupGetDotGroupsSuccess(dotGroupGetDotGroupResponse)
                }
                addCode -> {
                    //添加群组
                    val dotGroupAddDotGroupResponse = it as GroupIdResponse
                    mView?.getCustomerDotGroupAddDotGroupSuccess(dotGroupAddDotGroupResponse)
                }
                // Edit and delete share one view callback with no payload, so the view cannot tell
                // from this call which of the two finished; a sequence id matching no branch only
                // closes the dialog.
                editCode, delCode -> {
                    //编辑、删除群组
                    mView?.getCustomerDotGroupEditDotGroupSuccess()
                }
            }
        }
    }

    /**
     * Failures are not split by sequence id, so any of the four requests ends in the same error
     * display.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        //关闭等待框
        mView?.dismissLoading()
        //显示错误信息
        mView?.showErrMsg(result.getErrMsg())
    }

    /**
     * 获取点群组请求
     */
    override fun getCustomerDotGroupGetDotGroups() {
        // Loading is shown before queueing and is closed by whichever result callback runs for
        // this request.
        mView?.showLoading()
        val request = GetCustomerDotGroupGetDotGroupsRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = groupCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        // Passing this presenter as listener routes the reply back to onResultSuccess or
        // onResultFailure above.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * 添加点群组请求
     */
    override fun getCustomerDotGroupAddDotGroup(name: String) {
        mView?.showLoading()
        val request = GetCustomerDotGroupAddDotGroupRequest()
        request.name = name
        request.requestType = RequestType.POST
        request.requestSequenceId = addCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * 编辑点群组请求
     */
    override fun getCustomerDotGroupEditDotGroup(name: String, customer_dot_group_id: Int) {
        mView?.showLoading()
        val request = GetCustomerDotGroupEditDotGroupRequest()
        request.name = name
        request.customer_dot_group_id = customer_dot_group_id
        request.requestType = RequestType.POST
        request.requestSequenceId = editCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * 删除点群组请求
     */
    override fun getCustomerDotGroupDelDotGroup(customer_dot_group_ids: String) {
        mView?.showLoading()
        val request = GetCustomerDotGroupDelDotGroupRequest()
        // The ids go through as one string, unchanged; this method does not check or split it.
        request.customer_dot_group_ids = customer_dot_group_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = delCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }
}
