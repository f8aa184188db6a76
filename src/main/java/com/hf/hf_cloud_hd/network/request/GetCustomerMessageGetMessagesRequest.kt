/*
 * Builds the signed query for CustomerMessage.getMessages. The name, type, paging and read-state
 * filters are each sent only when set, then route, language and token are added and the map is
 * signed. The reply is parsed into HomeDotResponse with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 会员
 *
 */
class GetCustomerMessageGetMessagesRequest : JavaCommonRequest() {

    var name = ""
    var message_type_ids = -1
    var start = -1
    var isread = -1


    override fun getMethodName(): String {
        return "route=CustomerMessage.getMessages"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        if (!TextUtils.isEmpty(name))
            params["name"] = name
        // Unlike the -1 checks elsewhere, any value of 0 or below is left out here.
        if (message_type_ids > 0) {
            params["message_type_ids"] = message_type_ids
        }
        // Paging is all-or-nothing: start = 0 sends start 0 with limit 20, while start = -1 sends
        // neither key.
        if (start > -1) {
            params["start"] = start
            params["limit"] = 20
        }
        if (isread > -1) {
            params["isread"] = isread//是否已读取（-1或不填为全部，0为未读，1为已读）
        }
        params["route"] = "CustomerMessage.getMessages"
        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json, HomeDotResponse::class.java)
    }

}
