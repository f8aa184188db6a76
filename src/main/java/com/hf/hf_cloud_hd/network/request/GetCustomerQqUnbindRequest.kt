/*
 * Builds the signed parameters for the Customer.qqUnbind call. Only the session token and the
 * language are sent, and the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerQqUnbindRequest : JavaCommonRequest() {
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "Customer.qqUnbind"
        // The signature is computed over every entry put in the map above it, so any key added
        // after this step would be sent unsigned.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.qqUnbind"
    }

    /**
     * Returns a new, empty JavaCommonResponse, so the response string is ignored.
     */
    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
