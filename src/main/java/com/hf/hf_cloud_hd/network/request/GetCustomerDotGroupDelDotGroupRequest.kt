/*
 * Sends the CustomerDotGroup.delDotgroup route with customer_dot_group_ids passed as one string,
 * plus language, token and a signature.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGroupDelDotGroupRequest:JavaCommonRequest(){
    var customer_dot_group_ids = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["customer_dot_group_ids"] = customer_dot_group_ids
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDotGroup.delDotgroup"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDotGroup.delDotgroup"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        // The reply body is not parsed: a fresh JavaCommonResponse is returned whatever json
        // contains, so no server fields reach the caller through this object.
        return JavaCommonResponse()
    }
}
