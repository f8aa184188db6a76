/*
 * Posts a single realauth_data string to CustomerSafe.realAuth with the session token and
 * language, signs the map, and returns an empty response. The content of the string is whatever
 * the caller assigns before the request is built.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeRealAuthRequest : JavaCommonRequest() {

    /**
     * Passed through unchanged. This class neither checks nor encodes it.
     */
    var realauth_data: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["realauth_data"] = realauth_data
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerSafe.realAuth"
        // Covers realauth_data, token, language and route, in the order they were added above.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerSafe.realAuth"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
