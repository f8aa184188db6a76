/*
 * Sends the dot ids in dot_ids to the CustomerDot.delDot route in a signed map; the reply body is
 * not parsed into any fields.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotDelDotRequest : JavaCommonRequest() {
    /**
     * 根据dot_id删除数据
     */
    var dot_ids: String? = null

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        // When dot_ids is null the key is left out, and the request goes out with only language,
        // token, route and sign.
        dot_ids?.let { params["dot_ids"] = it }
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.delDot"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.delDot"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }
}
