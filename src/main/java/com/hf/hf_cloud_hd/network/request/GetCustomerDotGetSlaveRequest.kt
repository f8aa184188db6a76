/*
 * Builds a signed request for the CustomerDot.getSlave route and turns its JSON reply into a
 * SlaveItemResponse. The base request calls getInputMap to fill the parameters and hands the reply
 * text to getOutputResponse, so dot_id and slave_num must be set before the request is sent.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.SlaveItemResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGetSlaveRequest:JavaCommonRequest(){
    var dot_id = ""
    var slave_num =""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.getSlave"
        // SignUtil.Sign reads the map as filled so far, so this line stays after every other
        // entry.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.getSlave"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, SlaveItemResponse::class.java)
    }
}
