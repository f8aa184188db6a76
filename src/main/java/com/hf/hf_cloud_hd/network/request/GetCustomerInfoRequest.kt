/*
 * Builds the signed parameter map for Customer.info, which takes no caller input. Language, token
 * and route are added and then signed, and the reply is parsed into GetMineInfo with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 会员
 *
 */
class GetCustomerInfoRequest : JavaCommonRequest() {



    /**
     * Must name the same route as the "route" key added in getInputMap.
     */
    override fun getMethodName(): String {
        return "route=Customer.info"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        params["route"] = "Customer.info"
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json,GetMineInfo::class.java)
    }

}
