/*
 * Requests CustomerDotGroup.getDotgroups with no caller-set parameters: only language, the token
 * from StartApp.application, the route and a signature go out. Gson maps the reply JSON into
 * DotGroupResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.DotGroupResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotGroupGetDotGroupsRequest:JavaCommonRequest(){
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDotGroup.getDotgroups"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        // Same route name as the route entry above, written as a route= pair; changing one without
        // the other would make them disagree.
        return "route=CustomerDotGroup.getDotgroups"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, DotGroupResponse::class.java)
    }
}
