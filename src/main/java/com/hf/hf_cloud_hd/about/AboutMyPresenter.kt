/*
 * Runs the two-request lookup behind the about screen. A configuration name is posted first, and
 * the id it returns is posted second to fetch the entry itself. Both requests use this object as
 * their listener. Each reply is told apart by its requestSequenceId and ends in a call on the
 * attached view.
 */
package com.hf.hf_cloud_hd.about

import com.hf.hf_cloud_hd.network.request.GetSundryConfigRequest
import com.hf.hf_cloud_hd.network.request.GetSundryInformationRequest
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BasePresenter
import com.zw.mvpbase.util.okhttp.okhttp.IJsonResultListener
import com.zw.mvpbase.util.okhttp.okhttp.OkHttpManagement
import com.zw.mvpbase.util.okhttp.okhttp.RequestBuilder
import com.zw.mvpbase.util.okhttp.okhttp.RequestType
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class AboutMyPresenter : BasePresenter<AboutMyContract.View>(), AboutMyContract.Presenter,
    IJsonResultListener {
    /**
     * Sequence ids that tag the two kinds of request; onResultSuccess branches on them.
     */
    private val sundryCode = 100
    private val infoCode = 200


    /**
     * A failure in either request ends the chain and passes the error text to the view.
     */
    override fun onResultFailure(response: JavaCommonResponse) {
        getMView()?.dismissLoading()
        getMView()?.showErrMsg(response.errMsg)

    }

    override fun onResultSuccess(response: JavaCommonResponse) {
        getMView()?.dismissLoading()
        when (response.requestSequenceId) {
            sundryCode -> {//公共配置
                val home = response as HomeDotResponse
                // Only a string id continues the chain. For example, data "12" leads to
                // getSundryInformation(12). Data of any other type stops here with no view
                // callback, and a non-numeric string makes toInt throw.
                if (home.data is String) getSundryInformation((home.data as String).toInt())
            }
            infoCode -> {//公共配置信息
                val home = response as ConfigResponse
                getMView()?.getSundryInformationSuccess(home)
            }
        }


    }

    /**
     * 获取公共配置
     */
    override fun getSundryConfig(name: String) {
        val request = GetSundryConfigRequest()
        request.name = name

        request.requestType = RequestType.POST

        request.requestSequenceId = sundryCode

        // The builder receives the attached view, which may be null if no view is attached.
        val builder = RequestBuilder(mView)

        builder.setRequest(request)

        OkHttpManagement.getInstance().addRequest(builder, this)
    }

    /**
     * 获取公共配置信息
     */
    override fun getSundryInformation(information_id: Int) {
        val request = GetSundryInformationRequest()
        request.information_id = information_id
        request.requestType = RequestType.POST

        request.requestSequenceId = infoCode

        val builder = RequestBuilder(mView)

        builder.setRequest(request)

        OkHttpManagement.getInstance().addRequest(builder, this)
    }

}
