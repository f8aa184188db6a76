/*
 * Builds a signed CustomerSafe.forgetPassword map from the account, the new login password and the
 * captcha. No session token is included, and the body returned by the server is ignored.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeForgetRequest : JavaCommonRequest() {
    var account: String = ""
    /**
     * Sent under the key set_password; this is distinct from set_paypassword in the pay-password
     * request.
     */
    var set_password: String = ""
    var captcha: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        params["account"] = account
        params["captcha"] = captcha
        params["set_password"] = set_password
        params["language"] = StringUtil.language()
        params["route"] = "CustomerSafe.forgetPassword"
        // Placed after route and language so that both are covered by the signature.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerSafe.forgetPassword"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
