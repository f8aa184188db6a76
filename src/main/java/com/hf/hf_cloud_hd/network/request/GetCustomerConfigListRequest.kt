/*
 * Assembles the signed parameters for the Customer.configList route and parses the JSON reply into
 * a NoticeResponse, returned as its JavaCommonResponse base type. The map carries language, token
 * and route before the sign is computed from it.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.NoticeResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerConfigListRequest : JavaCommonRequest() {

    var account: String = ""
    var type: String = ""
    var account_type: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any>? {
        val language: String = StringUtil.language()
        params["language"] = language

        //设置Token
        params["token"] = StartApp.getApplication().token
        //设置路由
        params["route"] = "Customer.configList"

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getMethodName(): String{
        return "route="+"Customer.configList"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return Gson().fromJson<NoticeResponse>(json, NoticeResponse::class.java)
    }

}
