/*
 * Sends five POST requests through OkHttpManagement with this presenter as listener, tagging each
 * with a sequence id so the shared result callbacks can tell them apart. Every action shows
 * loading first, and both callbacks dismiss it. Only three ids exist, so both unbind calls share
 * qqCode with the bind call and all three report through getCustomerQqBindSuccess. An info
 * response also overwrites the locally stored user record before the view is told.
 */
package com.hf.hf_cloud_hd.personal.security

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.network.request.GetCustomerInfoRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerOffRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerQqBindRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerQqUnbindRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerWechatUnbindRequest
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.zw.mvpbase.mvp.BaseContract
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class MineSecurityPresenter : BasePresenter<MineSecurityContract.View>(), MineSecurityContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence ids matched in onResultSuccess; they need only differ from each other, and a
     * request needing its own success callback needs a new id here.
     */
    private val qqCode = 100
    private val infoCode = 200
    private val offCode = 300
    /**
     * Any failed request ends the same way, whatever id it carried: loading is dismissed and the
     * response's errMsg is shown.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(response.errMsg)
    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        mView?.dismissLoading()
        when(response.requestSequenceId){
            qqCode -> {
                mView?.getCustomerQqBindSuccess()
            }
            infoCode -> {
                // Throws ClassCastException if the response for infoCode is not a GetMineInfo.
                val result:GetMineInfo = response as GetMineInfo
                //取出已保存的用户记录，没有则新建一条
                val userInfos: UserInfo = StartApp.getApplication().userInfoBox?.get(1L) ?: UserInfo()
                userInfos.loginStatus = "0"
                userInfos.userToken = result.data.token
                userInfos.customer_id = result.data.customer_id
                userInfos.account = result.data.account
                userInfos.nickname = result.data.nickname
                userInfos.qqUnionid = result.data.qq
                userInfos.wxUnionid = result.data.wechat
                userInfos.level = result.data.customer_pay_level_id
                userInfos.real_identity = result.data.realauth_status
                userInfos.pic = result.data.pic
                // The record is put back before resetUser and the view callback run, so both come
                // after the box holds the new values; if userInfoBox is null nothing is stored.
                StartApp.getApplication().userInfoBox?.put(userInfos)
                StartApp.getApplication().resetUser()
                mView?.getCustomerInfoSuccess(result.data)
            }
            offCode -> {
                mView?.getCustomerOffSuccess()
            }
        }
    }

    override fun getCustomerQqBind() {
        mView?.showLoading()
        val request = GetCustomerQqBindRequest()
        request.requestType = RequestType.POST
        // qqCode routes success to getCustomerQqBindSuccess; the builder holds the view, and this
        // presenter gets the result.
        request.requestSequenceId = qqCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerQqUnbind() {
        mView?.showLoading()
        val request = GetCustomerQqUnbindRequest()
        request.requestType = RequestType.POST
        // Reuses qqCode, so a successful QQ unbind reaches the same bind-success callback.
        request.requestSequenceId = qqCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerWechatUnbind() {
        mView?.showLoading()
        val request = GetCustomerWechatUnbindRequest()
        request.requestType = RequestType.POST
        // Also reuses qqCode, so the view cannot tell this success from a QQ bind or unbind.
        request.requestSequenceId = qqCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerOff() {
        mView?.showLoading()
        val request = GetCustomerOffRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = offCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    override fun getCustomerInfo() {
        mView?.showLoading()
        val request = GetCustomerInfoRequest()
        request.requestType = RequestType.POST
        // infoCode selects the branch that casts to GetMineInfo and updates the stored user.
        request.requestSequenceId = infoCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

}
