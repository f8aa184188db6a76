/*
 * Writes a single key/value setting through Customer.upConfig for the current session. The two
 * fields are sent as given, next to token and language, and the map is signed last. The reply body
 * is not read.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerUpConfigRequest : JavaCommonRequest() {

    /**
     * Both default to empty, so an unset key sends an empty key string.
     */
    var key: String = ""
    var value: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["key"] = key
        params["value"] = value
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "Customer.upConfig"
        // Everything above, including the route, is signed.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.upConfig"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }

}
