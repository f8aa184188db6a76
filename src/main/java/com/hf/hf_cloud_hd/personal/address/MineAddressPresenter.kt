/*
 * Sends the address list and delete requests through the shared OkHttpManagement queue and routes
 * the replies to the view. Each request is tagged with a sequence id. The presenter is the result
 * listener for both requests, so onResultSuccess uses that id to tell which call finished. A
 * loading indicator is shown before each send and dismissed on any reply, success or failure.
 */
package com.hf.hf_cloud_hd.personal.address

import com.hf.hf_cloud_hd.network.request.GetCustomerAddressDelAddressRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerAddressGetAddressRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineAddressPresenter : BasePresenter<MineAddressContract.View>(), MineAddressContract.Presenter, IJsonResultListener {
    /**
     * 100 tags the list request and 200 tags the delete request; the replies carry the same value
     * back in requestSequenceId.
     */
    private val addressCode = 100
    private val delCode = 200
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // A reply with any other id only dismisses the loading indicator.
        when (result.requestSequenceId) {
            addressCode -> {
                //获取地址请求
                val response = result as HomeDotResponse
                mView?.getCustomerAddressGetAddressSuccess(response)
            }
            delCode -> {
                //删除地址请求
                mView?.getCustomerAddressDelAddressSuccess()
            }
        }
    }

    override fun getCustomerAddressGetAddress() {
        mView?.showLoading()
        //1、创建Request
        val request = GetCustomerAddressGetAddressRequest()

        //2、设置Request参数
        request.requestType = RequestType.POST
        request.requestSequenceId = addressCode

        //3、创建RequestBuilder, 发送请求
        RequestBuilder(mView).let {
            it.setRequest(request)
            OkHttpManagement.getInstance().addRequest(it, this)
        }
    }

    override fun getCustomerAddressDelAddress(customer_address_ids: String) {
        mView?.showLoading()
        val request = GetCustomerAddressDelAddressRequest()
        request.customer_address_id = customer_address_ids
        request.requestType = RequestType.POST
        request.requestSequenceId = delCode

        RequestBuilder(mView).let {
            it.setRequest(request)
            OkHttpManagement.getInstance().addRequest(it, this)
        }
    }
}
