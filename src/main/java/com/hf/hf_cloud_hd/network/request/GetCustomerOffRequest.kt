/*
 * Builds the signed parameters for the Customer.off call, which takes no caller input. Language,
 * token and route are added and the map is signed. The reply body is not parsed, and an empty
 * response is returned.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 会员
 *
 */
class GetCustomerOffRequest : JavaCommonRequest() {



    override fun getMethodName(): String {
        return "route=Customer.off"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        params["route"] = "Customer.off"
        // Signed after the three fixed keys, so each one is in Sign's input.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
