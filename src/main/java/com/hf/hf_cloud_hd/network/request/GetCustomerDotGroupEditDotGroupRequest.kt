/*
 * Sends the CustomerDotGroup.editDotgroup route with a new name and a group id, signed like the
 * other requests here, and ignores the reply body.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGroupEditDotGroupRequest:JavaCommonRequest(){
    var name = ""
    /**
     * Starts at -1 and goes into the map as an Int, not a string; if the caller never sets it, -1
     * is what gets sent.
     */
    var customer_dot_group_id = -1
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["name"] = name
        params["customer_dot_group_id"] = customer_dot_group_id
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDotGroup.editDotgroup"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDotGroup.editDotgroup"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        // Returns an empty JavaCommonResponse without reading json.
        return JavaCommonResponse()
    }
}
