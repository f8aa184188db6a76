/*
 * Requests CustomerDot.todayDangersStatistics and parses the JSON reply into TodayDangerResponse.
 * dot_id and slave_nums act as optional filters.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.TodayDangerResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotTodayDangersStatisticsRequest :JavaCommonRequest() {

/**
 * slave_nums is sent under the singular key slave_num.
 */
var slave_nums: String = ""
var dot_id: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // An empty value skips its key. With both fields unset, only route, language, token and
        // sign are sent. With only dot_id set, no slave_num key is sent at all.
        if (!TextUtils.isEmpty(dot_id)){
            params["dot_id"] = dot_id
        }
        if (!TextUtils.isEmpty(slave_nums)){
            params["slave_num"] = slave_nums
        }
        params["route"] = "CustomerDot.todayDangersStatistics"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.todayDangersStatistics"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        val gson = Gson()
        return gson.fromJson(input,TodayDangerResponse ::class.java)
    }
    }
