/*
 * Sends the CustomerDotGroup.getDottypes route with only language, token, route and signature, and
 * maps the reply onto HomeDotResponse, the same response type the getWay and historyNumsbydate
 * requests use.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGroupGetDotTypesRequest:JavaCommonRequest(){
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDotGroup.getDottypes"
        // Sign is called once the three other entries are already present.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDotGroup.getDottypes"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, HomeDotResponse::class.java)
    }
}
