/*
 * Sends a signed CustomerDotGroup.addDotgroup request carrying the caller's name and maps the
 * reply JSON to GroupIdResponse. name is read when getInputMap runs, so it must be set before the
 * request goes out.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.GroupIdResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGroupAddDotGroupRequest:JavaCommonRequest(){
    var name = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["name"] = name
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDotGroup.addDotgroup"
        // Sign gets the map only after name, language, token and route are in it.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDotGroup.addDotgroup"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, GroupIdResponse::class.java)
    }
}
