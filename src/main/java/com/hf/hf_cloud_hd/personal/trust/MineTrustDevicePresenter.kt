/*
 * Fetches the trusted-device list for the view and acts as the network result listener for that
 * call. getCustomerSafeUuidList shows loading and queues a POST request tagged with uuidCode. The
 * success or failure callback then hides loading and either hands the response to the view or
 * shows its error message.
 */
package com.hf.hf_cloud_hd.personal.trust

import com.hf.hf_cloud_hd.network.request.GetCustomerSafeUuidListRequest
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineTrustDevicePresenter : BasePresenter<MineTrustDeviceContract.View>(),
    MineTrustDeviceContract.Presenter, IJsonResultListener {
    /**
     * Sequence ID that tags the list request; onResultSuccess dispatches on it.
     */
    private val uuidCode = 100
    override fun onResultFailure(result: JavaCommonResponse) {

        mView?.dismissLoading()

        // Every failed request ends here, whatever its sequence ID, and shows the response's
        // errMsg.
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Successful results with any other sequence ID are ignored once loading is hidden.
        when (result.requestSequenceId) {
            uuidCode -> {
                val model = result as HomeDotResponse
                mView?.getCustomerSafeUuidListSuccess(result)
            }
        }
    }

    override fun getCustomerSafeUuidList() {
        mView?.showLoading()
        val personRequest = GetCustomerSafeUuidListRequest()
        personRequest.requestType = RequestType.POST
        personRequest.requestSequenceId = uuidCode
        val builder = RequestBuilder(mView)
        builder.setRequest(personRequest)
        // The request is queued on the shared OkHttpManagement instance with this presenter as its
        // listener, so results come back through onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance().addRequest(builder, this)
    }
}
