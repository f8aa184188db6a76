/*
 * Assembles the signed parameters for the CustomerContacts.scanBywechat route and parses the JSON
 * reply into a HomeDotResponse. With no fields of its own, the map holds language, token and route
 * before the sign is computed.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerContactsScanByWechatRequest : JavaCommonRequest(){

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any>?{

        //设置语言
        val language: String = StringUtil.language()
        params["language"] = language

        //设置Token
        params["token"] = StartApp.getApplication().token

        //设置路由
        params["route"] = "CustomerContacts.scanBywechat"

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getMethodName(): String{
        // Returns the same route text as the route entry in getInputMap, prefixed with route=.
        return "route="+"CustomerContacts.scanBywechat"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return Gson().fromJson<HomeDotResponse>(json, HomeDotResponse::class.java)
    }
}
