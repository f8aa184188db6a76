/*
 * Calls the CustomerDot.currentDangers route with only language, token, route and sign, then
 * parses the JSON reply with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 获取当前告警信息
 */
class GetCustomerDotCurrentDangersRequest : JavaCommonRequest() {

    var account: String = ""
    var type: String = ""
    var account_type: String = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.currentDangers"
        // Sign must stay after the other three keys so that it is given all of them.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.currentDangers"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // Gson fills a HomeDotResponse, which is returned as the base JavaCommonResponse type, so
        // a caller must cast it back to HomeDotResponse to reach its own fields.
        val result = Gson().fromJson(response, HomeDotResponse::class.java)
        return result
    }
}
