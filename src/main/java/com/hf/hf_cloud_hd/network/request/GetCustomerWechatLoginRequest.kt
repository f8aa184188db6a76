/*
 * Logs in by WeChat unionid through Customer.wechatLogin. The unionid is supplied by the caller,
 * and no token is sent. The reply is parsed into GetMineInfo.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerWechatLoginRequest : JavaCommonRequest() {

    var unionid: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["unionid"] = unionid
        params["language"] = StringUtil.language()
        params["route"] = "Customer.wechatLogin"
        // Signs unionid, language and route together.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.wechatLogin"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // Gson fills a GetMineInfo, returned as the base JavaCommonResponse type. Callers must
        // cast it to read its fields.
        return Gson().fromJson(response, GetMineInfo::class.java)
    }

}
