/*
 * Runs the auth screen's three network calls and routes their answers back to the view. Each call
 * shows loading, builds a POST request tagged with its own requestSequenceId, and queues it with
 * OkHttpManagement with this presenter as the result listener. onResultSuccess switches on that id
 * to choose the cast and the view callback. The customer-info answer is also saved into the local
 * user store before the view sees it.
 */
package com.hf.hf_cloud_hd.personal.auth

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.bean.UserInfo
import com.hf.hf_cloud_hd.network.request.GetCustomerInfoRequest
import com.hf.hf_cloud_hd.network.request.GetCustomerSafeRealAuthRequest
import com.hf.hf_cloud_hd.network.request.GetSundryUploadRequest
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.network.response.ImageUpload
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.File

/**
 * description ：实名认证Presenter
 */

class MineAuthPresenter : BasePresenter<MineAuthContract.View>(), MineAuthContract.Presenter,
    IJsonResultListener {

    /**
     * All answers arrive at the same listener, so these ids are what tell the requests apart; they
     * must stay distinct.
     */
    private val infoCode = 100
    private val uploadCode = 200
    private val realCode = 300

    /**
     * Every failed request ends loading and shows the server's errMsg; there is no per-request
     * handling.
     */
    override fun onResultFailure(result: JavaCommonResponse) {
        mView?.dismissLoading()
        mView?.showErrMsg(result.errMsg)
    }

    override fun onResultSuccess(result: JavaCommonResponse) {
        mView?.dismissLoading()
        when (result.requestSequenceId) {
            infoCode -> {
                // The cast relies on the infoCode request producing a GetMineInfo result, so the
                // id and the response type must stay paired.
                val response = result as GetMineInfo
                // Updates the stored user under key 1L, or a new UserInfo when none is stored.
                // Token, ids, names, linked accounts, level, auth status and picture are copied
                // in, then the user is written back and resetUser runs before the view is
                // notified.
                var userInfos = StartApp.application.userInfoBox?.get(1L)
                if (userInfos == null) userInfos = UserInfo()
                userInfos.loginStatus = "0"
                userInfos.userToken = response.data.token
                userInfos.customer_id = response.data.customer_id
                userInfos.account = response.data.account
                userInfos.nickname = response.data.nickname
                userInfos.qqUnionid = response.data.qq
                userInfos.wxUnionid = response.data.wechat
                userInfos.level = response.data.customer_pay_level_id
                userInfos.real_identity = response.data.realauth_status
                userInfos.pic = response.data.pic
                StartApp.application.userInfoBox?.put(userInfos)
                StartApp.application.resetUser()
                mView?.getCustomerInfoSuccess(response.data)
            }
            uploadCode -> {
                val upload = result as ImageUpload
                mView?.getSundryUpload(upload)
            }
            realCode -> {
                mView?.getCustomerSafeRealAuth()
            }
        }
    }

    /**
     * Customer-info request; no body fields are set here beyond type and sequence id.
     */
    override fun getCustomerInfo() {
        mView?.showLoading()
        val request = GetCustomerInfoRequest()
        request.requestType = RequestType.POST
        request.requestSequenceId = infoCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Files are added in argument order, and the fragment relies on upload.data coming back in
     * that same order.
     */
    override fun getSundryUpload(file1: File, file2: File) {
        mView?.showLoading()
        val request = GetSundryUploadRequest()
        val file: ArrayList<File> = ArrayList()
        file.add(file1)
        file.add(file2)
        request.files = file
        request.requestType = RequestType.POST
        request.requestSequenceId = uploadCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

    /**
     * Sends the JSON string built by the fragment as realauth_data.
     */
    override fun getCustomerSafeRealAuth(realAuthData: String) {
        mView?.showLoading()
        val request = GetCustomerSafeRealAuthRequest()
        request.realauth_data = realAuthData
        request.requestType = RequestType.POST
        request.requestSequenceId = realCode
        val requestBuilder = RequestBuilder(mView)
        requestBuilder.request = request
        OkHttpManagement.getInstance().addRequest(requestBuilder, this)
    }

}
