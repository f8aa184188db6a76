/*
 * Builds a signed CustomerSafe.forgetPaypassword map from the account, the new pay password and
 * the captcha. No token is sent, so the call is keyed by account and captcha alone. The reply is
 * returned as an empty response object.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeForgetPaypasswordRequest : JavaCommonRequest() {
    var account: String = ""
    /**
     * The value is sent under the key set_paypassword, exactly as the field is named.
     */
    var set_paypassword: String = ""
    var captcha: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        params["account"] = account
        params["captcha"] = captcha
        params["set_paypassword"] = set_paypassword
        params["language"] = StringUtil.language()
        params["route"] = "CustomerSafe.forgetPaypassword"
        // Computed over all five entries above, so it must stay the final put.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerSafe.forgetPaypassword"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
