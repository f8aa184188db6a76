/*
 * Sends a uuid and a captcha to CustomerSafe.delUuid under the current session token, then signs
 * the whole map. The uuid has to be set by the caller, or an empty string is sent. The reply body
 * is discarded.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeDelUuidRequest : JavaCommonRequest() {

    var uuid: String = ""
    var captcha: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["uuid"] = uuid
        params["captcha"] = captcha
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerSafe.delUuid"
        // Sign is computed only after route is set, so the route is covered by the signature.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerSafe.delUuid"
    }

    /**
     * No parsing here; the caller receives an empty JavaCommonResponse.
     */
    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
