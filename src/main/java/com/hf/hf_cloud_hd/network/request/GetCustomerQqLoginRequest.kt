/*
 * Builds the signed parameters for Customer.qqLogin from the unionid field and parses the reply
 * into GetMineInfo with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 会员
 *
 */
class GetCustomerQqLoginRequest : JavaCommonRequest() {

    var unionid =""


    override fun getMethodName(): String {
        return "route=Customer.qqLogin"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Sent even when empty, and no token is added to this call.
        params["unionid"] = unionid
        val language = StringUtil.language()
        params["language"] = language
        params["route"] = "Customer.qqLogin"
        // Signed last, after unionid, language and route are in the map.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json,GetMineInfo::class.java)
    }

}
