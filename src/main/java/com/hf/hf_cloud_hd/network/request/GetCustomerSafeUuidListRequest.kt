/*
 * Requests CustomerSafe.uuidList with only the token and language, signed. Unlike most of these
 * requests, it decodes the reply with Gson into a HomeDotResponse, which is then handed back as a
 * JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeUuidListRequest : JavaCommonRequest() {

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerSafe.uuidList"
        // The map holds exactly three entries before signing: token, language and route.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerSafe.uuidList"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // The HomeDotResponse is returned typed as JavaCommonResponse, so callers must cast it to
        // reach its fields. If the JSON is malformed, Gson throws.
        return Gson().fromJson(response, HomeDotResponse::class.java)
    }

}
