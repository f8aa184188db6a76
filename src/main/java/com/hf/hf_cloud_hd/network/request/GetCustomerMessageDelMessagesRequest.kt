/*
 * Builds the signed parameters for CustomerMessage.delMessages, where message_ids and
 * message_type_ids are each optional. Language, token and route are then added and the map is
 * signed, and the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 消息
 */
class GetCustomerMessageDelMessagesRequest : JavaCommonRequest() {

    /**
     * -1 means "not set", so with both left at -1 only the fixed keys and sign are sent.
     */
    var message_ids=-1
    var message_type_ids=-1
    override fun getMethodName(): String {
        return "route=CustomerMessage.delMessages"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {


        if(message_ids!=-1)
            params["message_ids"] = message_ids
        if(message_type_ids!=-1)
            params["message_type_ids"] = message_type_ids

        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        params["route"] = "CustomerMessage.delMessages"
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        // json is ignored, and an empty response is returned.
        return JavaCommonResponse()
    }

}
