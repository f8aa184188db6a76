/*
 * Sends the same route, keys and sources as GetCustomerWechatBindRequest: unionid and token are
 * taken from StartApp, and language is added. Only the order of the puts differs, and the reply is
 * ignored.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerWechatRequest : JavaCommonRequest() {

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["unionid"] = StartApp.application.wxUnionid
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // The route here is Customer.wechatBind, the same as in GetCustomerWechatBindRequest.
        params["route"] = "Customer.wechatBind"
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.wechatBind"
    }

    /**
     * Discards the body and returns an empty JavaCommonResponse.
     */
    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
