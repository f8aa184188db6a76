/*
 * Fetches a single device by dot_id through the CustomerDot.getDot route and uses Gson to parse
 * the reply into ItemDotListResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.ItemDotListResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 一台硬件设备
 * 注：dot_id 不能为空
 */
class GetCustomerDotGetDotRequest : JavaCommonRequest() {

    /**
     * 设备号
     */
    var dot_id: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // dot_id is sent as it is, with no empty check; if left at its default, it goes out as an
        // empty string.
        params["dot_id"] = dot_id

        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.getDot"
        // The map is signed after route, language and token are added, so the signature covers
        // them.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String { return "route=CustomerDot.getDot" }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return Gson().fromJson(response, ItemDotListResponse::class.java)
    }


}
