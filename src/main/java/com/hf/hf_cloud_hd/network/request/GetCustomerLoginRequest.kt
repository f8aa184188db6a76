/*
 * Builds the signed parameters for the Customer.login call from account and password, and parses
 * the reply into GetMineInfo with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 登录
 */
class GetCustomerLoginRequest : JavaCommonRequest() {

    var account = ""
    var password = ""


    override fun getMethodName(): String {
        return "route=Customer.login"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Both credentials are always sent, even when empty, and no token is added to this call.
        params["account"] = account
        params["password"] = password
        val language = StringUtil.language()
        params["language"] = language
        params["route"] = "Customer.login"
        // Sign gets the map after every key except sign itself has been set.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json,GetMineInfo::class.java)
    }

}
