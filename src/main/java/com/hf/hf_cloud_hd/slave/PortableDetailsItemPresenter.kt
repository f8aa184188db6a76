/*
 * Turns the fragment's calls into POST requests queued on OkHttpManagement, with this presenter as
 * the result listener and the loading state shown before each request. Each request carries a
 * requestSequenceId, and onResultSuccess uses that id to choose which view callback to run. A
 * failure of either request dismisses loading and shows the error message.
 */
package com.hf.hf_cloud_hd.slave

import com.hf.hf_cloud_hd.network.request.GetCustomerDotEditSlaveRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerDotGetSlavesRequest
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.File

class PortableDetailsItemPresenter :
    BasePresenter<PortableDetailsItemContract.View>(),
    PortableDetailsItemContract.Presenter, IJsonResultListener {
    /**
     * Ids that tag requests so their results can be told apart: 200 marks the slave fetch and 300
     * marks the edit.
     */
    private val dotCode: Int = 100
    private val slaveCode: Int = 200
    private val slaveEditCode: Int = 300

    override fun getCustomerDotGetSlaves(dot_id: String, slave_nums: String) {
        mView?.showLoading()
        val request: GetCustomerDotGetSlavesRequest =
            GetCustomerDotGetSlavesRequest()
        request.dot_id = dot_id
        request.slave_nums = slave_nums
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * All twelve arguments are copied onto the request as given, so the "" and -1 fillers from the
     * fragment are sent unchanged.
     */
    override fun getCustomerDotEditSlave(
        dot_id: String,
        slave_num: String,
        name: String,
        icon: File?,
        position: String,
        upper_limit: String,
        nether_limit: String,
        max: Int,
        coefficient: Int,
        unit: String,
        gas: String,
        danger_type: Int
    ) {
        mView?.showLoading()
        val request = GetCustomerDotEditSlaveRequest()
        request.dot_id = dot_id
        request.slave_num = slave_num
        request.name = name
        // files is set only when an icon is supplied, so an edit without an icon leaves
        // request.files untouched.
        if (icon != null) {
            request.files = arrayListOf(icon)
        }
        request.position = position
        request.upper_limit = upper_limit
        request.nether_limit = nether_limit
        request.max = max
        request.coefficient = coefficient
        request.unit = unit
        request.gas = gas
        request.danger_type = danger_type
        request.requestType = RequestType.POST
        request.requestSequenceId = slaveEditCode
        val requestBuilder: RequestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Handles a failed request of either kind. The fragment's task keeps re-posting itself, so the
     * next scheduled run fetches again.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Dispatch relies on the id set when the request was built. A 200 result is cast to
        // SlaveDataResponse and given to the view, a 300 result only signals success, and any
        // other id only dismisses loading.
        when (result.requestSequenceId) {
            dotCode -> {

            }
            slaveCode -> {
                val mDataBean: SlaveDataResponse =
                    result as SlaveDataResponse
                mView?.getCustomerDotGetSlavesSuccess(
                    result as SlaveDataResponse
                )
            }
            slaveEditCode -> {
                mView?.getCustomerDotEditSlaveSuccess()
            }
        }
    }
}
