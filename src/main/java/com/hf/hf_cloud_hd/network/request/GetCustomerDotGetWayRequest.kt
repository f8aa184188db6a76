/*
 * Sends dot_id and slave_num on the CustomerDot.getWay route and maps the reply to
 * HomeDotResponse. Both values default to an empty string and go into the map even when empty.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

//route=CustomerDot.getWay

class GetCustomerDotGetWayRequest:JavaCommonRequest(){
    var dot_id = ""
    var slave_num =""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["route"] = "CustomerDot.getWay"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Signing comes after the route, language and token entries, so all of them are in the map
        // that Sign receives.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.getWay"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {

        return Gson().fromJson(json, HomeDotResponse::class.java)
    }
}
