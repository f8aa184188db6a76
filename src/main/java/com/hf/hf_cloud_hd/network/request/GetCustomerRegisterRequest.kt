/*
 * Turns the account, password and captcha set by the caller into a signed Customer.register
 * parameter map. No token is added, and the reply is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerRegisterRequest : JavaCommonRequest() {

    /**
     * These default to empty strings, so a field the caller never sets is still sent, with an
     * empty value.
     */
    var account: String = ""
    var password: String = ""
    var captcha: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["account"] = account
        params["password"] = password
        params["captcha"] = captcha
        params["route"] = "Customer.register"
        params["language"] = StringUtil.language()
        // Signing comes last so that it covers the three credentials as well as route and
        // language.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.register"
    }

    /**
     * Ignores the body and returns an empty JavaCommonResponse.
     */
    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
