/*
 * Sends a signed CustomerDot.getSlaves2Select request and parses the reply into a
 * SlaveDataResponse with Gson. getInputMap adds only the language, the token from
 * StartApp.application and the route name before signing.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

//route=CustomerDot.getSlaves2Select
class GetCustomerDotGetSlaves2Request:JavaCommonRequest(){
    var dot_id = ""
    var slave_nums = ""
    var is_online = false
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.getSlaves2Select"
        // Sign is given the map once language, token and route are in it; getMethodName repeats
        // the same route as a route= pair.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.getSlaves2Select"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, SlaveDataResponse::class.java)
    }

}
