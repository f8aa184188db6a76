/*
 * Builds the signed parameters for CustomerMessage.read, adding message_ids only when set, then
 * route, language and token. The map is signed last, and the reply body is not parsed.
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
class GetCustomerMessageReadRequest : JavaCommonRequest() {

    var message_ids = -1
    override fun getMethodName(): String {
        return "route=CustomerMessage.read"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Only -1 is skipped, so 0 or any other value is sent as given.
        if(message_ids != -1)
            params["message_ids"] = message_ids
        params["route"] = "CustomerMessage.read"
        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token

        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        // json is ignored, and an empty response is returned.
        return JavaCommonResponse()
    }

}
