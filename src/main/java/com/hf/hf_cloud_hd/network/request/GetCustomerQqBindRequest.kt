/*
 * Builds the signed parameters for Customer.qqBind, taking unionid and token from the shared
 * StartApp.application state rather than from fields, so both must be set there before the call.
 * The reply body is not parsed.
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
class GetCustomerQqBindRequest : JavaCommonRequest() {



    override fun getMethodName(): String {
        return "route=Customer.qqBind"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["unionid"] = StartApp.application.qqUnionid
        params["token"] = StartApp.application.token
        val language = StringUtil.language()
        params["language"] = language
        params["route"] = "Customer.qqBind"
        // Sign receives the map once all four keys are set.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
