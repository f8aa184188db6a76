/*
 * Sends the personal-center requests through OkHttpManagement and reports the results to the view.
 * Both requests use this object as their listener and are told apart by requestSequenceId: 100 for
 * the profile fetch and 200 for the avatar upload. A fetched profile is merged into the locally
 * stored user record and resetUser() is called before the view is told, so the app-level user
 * state is updated first.
 */
package com.hf.hf_cloud_hd.personal

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.network.request.GetCustomerEditRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerInfoRequest
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.File

class PersonalPresenter : BasePresenter<PersonalContract.View>(),PersonalContract.Presenter, IJsonResultListener{
    private val infoCode: Int = 100
    private val userCode: Int = 200
    /**
     * Shared by both requests: a failure of either one only hides the loader and shows errMsg,
     * with no retry.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // A sequence ID other than 100 or 200 matches no branch, so only the loader is hidden.
        when(result.requestSequenceId) {
            infoCode -> {
                // The cast relies on the info request's result arriving as a GetMineInfo.
                val response = result as GetMineInfo
                // Reuses the stored record with id 1, or starts from an empty UserInfo. If
                // userInfoBox is null the put below is skipped, but resetUser and the view
                // callback still run.
                val userInfo = StartApp.getApplication().userInfoBox?.get(1L)?:UserInfo()
                userInfo.loginStatus = "0"
                userInfo.userToken = response.data.token
                userInfo.customer_id = response.data.customer_id
                userInfo.account = response.data.account
                userInfo.nickname = response.data.nickname
                userInfo.qqUnionid = response.data.qq
                userInfo.wxUnionid = response.data.wechat
                userInfo.level = response.data.customer_pay_level_id
                userInfo.real_identity = response.data.realauth_status
                userInfo.pic = response.data.pic
                StartApp.getApplication().userInfoBox?.put(userInfo)
                StartApp.getApplication().resetUser()
                mView?.getCustomerInfoSuccess(response.data)
            } 
            userCode -> { 
                mView?.getCustomerEditSuccess()
            } 

        }
    }

    override fun getCustomerInfo() {
        mView?.showLoading()
        val request = GetCustomerInfoRequest()
        request.requestType =  RequestType.POST
        request.requestSequenceId = infoCode

        val builder = RequestBuilder(mView)
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    override fun getCustomerEdit(pic: File) {
        mView?.showLoading()
        val request = GetCustomerEditRequest()
        val arrayList = ArrayList<File>()
        arrayList.add(pic)
        // The upload sends the single picked file as a one-element list.
        request.files = arrayList
        request.requestType =  RequestType.POST
        request.requestSequenceId = userCode
        val builder = RequestBuilder(mView)
        builder.setRequest(request)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }
}
