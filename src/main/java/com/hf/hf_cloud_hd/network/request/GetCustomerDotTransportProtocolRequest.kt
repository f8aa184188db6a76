/*
 * Requests CustomerDot.transportProtocol for a single dot_id and parses the JSON reply into
 * MateProtocolResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.MateProtocolResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotTransportProtocolRequest : JavaCommonRequest() {

    var dot_id = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // dot_id is put even when empty, so it is always part of the signed parameters.
        params["dot_id"] = dot_id
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.transportProtocol"
        params["sign"] = SignUtil.Sign(params)
        return params

    }
    /**
     * Must name the same route as the route param above, since both describe the one endpoint.
     */
    override fun getMethodName(): String {
        return "route=CustomerDot.transportProtocol"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        val gson = Gson()
        // MateProtocolResponse has to extend JavaCommonResponse for this return to compile.
        return gson.fromJson(input, MateProtocolResponse::class.java)
    }
}
