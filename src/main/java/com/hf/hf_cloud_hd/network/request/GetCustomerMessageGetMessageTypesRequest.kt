/*
 * Builds the signed parameters for CustomerMessage.getMessageTypes, which needs only language,
 * token and route, and parses the reply into MsgListResponse with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.MsgListResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 消息
 */
class GetCustomerMessageGetMessageTypesRequest : JavaCommonRequest() {

    /**
     * The route string here has to match the "route" key set in getInputMap.
     */
    override fun getMethodName(): String {
        return "route=CustomerMessage.getMessageTypes"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        params["route"] = "CustomerMessage.getMessageTypes"
        // Runs last, so language, token and route are all in the map Sign receives.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json, MsgListResponse::class.java)
    }

}
