/*
 * Calls the CustomerDot.gasPercent route with no fields of its own and uses Gson to parse the JSON
 * reply into GasResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 气体类型
 */
class GetCustomerDotGasPercentRequest : JavaCommonRequest() {

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.gasPercent"
        // Only language, token and route are added before signing, so the signature covers just
        // those keys plus anything the caller already put in params.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String { return "route=CustomerDot.gasPercent" }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return Gson().fromJson(response, GasResponse::class.java)
    }


}
