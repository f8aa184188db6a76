/*
 * Requests the customer's addresses for the current language and token; the class has no fields of
 * its own.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerAddressGetAddressRequest : JavaCommonRequest() {


    override fun getMethodName(): String {
        return "route=CustomerAddress.getAddress"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params.put("token", StartApp.application.token)
        params.put("route", "CustomerAddress.getAddress")
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        // Unlike the other address requests, this one parses the reply JSON with Gson into
        // HomeDotResponse, so the result can be cast to that type.
        return Gson().fromJson(json, HomeDotResponse::class.java)
    }
}
