/*
 * Loads the signed-in customer's profile and submits profile edits. Both are POST requests queued
 * on the shared OkHttpManagement instance, with this presenter as the result listener. Each
 * request is tagged with a sequence id, and the two callbacks branch on that id to tell the
 * replies apart. A successful profile load is also written into the locally stored UserInfo record
 * before the view is told.
 */
package com.hf.hf_cloud_hd.personal.info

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
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineInfoPresenter : BasePresenter<MineInfoContract.View>(), MineInfoContract.Presenter, IJsonResultListener {

    /**
     * Tag copied into each outgoing request and read back from the response to choose the branch
     * in the callbacks.
     */
    private val infoCode = 100
    private val editCode = 200
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        // Edit failures only hide the loading indicator. Every other failure, including a failed
        // profile load, also shows the server's error text.
        if (result.requestSequenceId!=editCode) mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            infoCode -> {
                //存入用户信息
                val results: GetMineInfo = result as GetMineInfo
                var userInfos: UserInfo? =
                    StartApp.application.userInfoBox?.get(1)
                if (userInfos == null) {
                    userInfos = UserInfo()
                }
                userInfos.loginStatus = "0"
                userInfos.userToken = results.data.token
                userInfos.customer_id = results.data.customer_id
                userInfos.account = results.data.account
                userInfos.nickname = results.data.nickname
                userInfos.qqUnionid = results.data.qq
                userInfos.wxUnionid = results.data.wechat
                userInfos.level = results.data.customer_pay_level_id
                userInfos.real_identity = results.data.realauth_status
                userInfos.pic=results.data.pic
                // Fields not assigned above keep their stored values, because the existing record
                // is updated in place before it is put back.
                StartApp.application.userInfoBox?.put(userInfos)
                StartApp.application.resetUser()

                // The view receives the raw response data, not the stored UserInfo.
                mView?.getCustomerInfoSuccess(results.data)
            }
            editCode ->{
                mView?.getCustomerEditSuccess()
            }
        }

    }

    override fun getCustomerInfo() {
        mView?.showLoading()
        val requestData = GetCustomerInfoRequest()
        requestData.requestType=RequestType.POST
        requestData.requestSequenceId=infoCode
        val builder = RequestBuilder(mView)
        builder.request=(requestData as JavaCommonRequest)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }

    /**
     * Every field is sent exactly as given; nothing here checks or omits empty values.
     */
    override fun getCustomerEdit(
        nickname: String,
        sex: Int,
        birthday: Int,
        industry: String,
        company: String
    ) {
        mView?.showLoading()
        val requestData = GetCustomerEditRequest()
        requestData.birthday=birthday
        requestData.company=company
        requestData.sex=sex
        requestData.nickname=nickname
        requestData.industry=industry
        requestData.requestType=RequestType.POST
        requestData.requestSequenceId=editCode
        val builder = RequestBuilder(mView)
        builder.request=(requestData as JavaCommonRequest)
        OkHttpManagement.getInstance().addRequest(builder,this)
    }
}
