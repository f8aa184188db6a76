/*
 * Requests CustomerDot.dotStatistics for one dot_id and slave_num and parses the JSON reply into
 * StatisticsResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.StatisticsResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotStatisticsRequest : JavaCommonRequest() {

    var dot_id: String = ""
    var slave_num: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        // Both ids are put even when empty, unlike the history and today-dangers requests, which
        // drop empty ones. slave_num stays a string here.
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.dotStatistics"
        // Sign is called after every other entry is in place, so route and token are part of what
        // it sees.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.dotStatistics"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        val gson = Gson()
        return gson.fromJson(input, StatisticsResponse::class.java)

    }



    }
