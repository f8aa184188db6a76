/*
 * Builds a POST GetSundryContactusRequest from the contact fields, the message and any files,
 * sends it with sequence id 100 and listens for the result itself. Loading starts before the
 * request is sent and ends on success or failure. A failure shows errMsg, and only a success with
 * the matching id reaches the view.
 */
package com.hf.hf_cloud_hd.help.opinion

import com.hf.hf_cloud_hd.network.request.GetSundryContactusRequest
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.File

class OpinionPresenter : BasePresenter<OpinionContract.View>(), OpinionContract.Presenter,
    IJsonResultListener {
    private val sundryCode = 100
    private val uploadCode = 200

    override fun getSundryContactus(
        email: String,
        iphone: String,
        nickname: String,
        content: String,
        path: List<File>
    ) {
        mView?.showLoading()
        val request = GetSundryContactusRequest()
        request.email = email
        request.telephone = iphone
        request.name = nickname
        request.content = content
        // Files are attached only when there are any. The list is copied into a new ArrayList, so
        // later changes to the caller's list leave the request unchanged.
        if (!path.isEmpty()) {
            val arrayList: ArrayList<File> = ArrayList()
            arrayList.addAll(path)
            request.setFiles(arrayList)
        }
        request.setRequestType(RequestType.POST)
        request.setRequestSequenceId(sundryCode)
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        // A success with any other sequence id only clears the loading state.
        if (response.requestSequenceId == sundryCode) {
            mView?.getSundryContactusSuccess()
        }
    }
}
