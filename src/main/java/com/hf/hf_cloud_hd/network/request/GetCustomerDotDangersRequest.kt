/*
 * Fetches the alarm history from the CustomerDot.dangers route with the same inputs as the
 * date-count request, and parses the JSON reply into a HomeDotResponse with Gson.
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
 * 所有传感器告警历史列表
 */
class GetCustomerDotDangersRequest : JavaCommonRequest() {
    var slave_nums: String = ""
    var dot_id: String = ""
    var starttime: String = ""
    var endtime: String = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // The filters are optional: with dot_id set to "12" and slave_nums empty, the map has
        // dot_id but no slave_num key, while the time range is always sent.
        if (!TextUtils.isEmpty(dot_id))
            params["dot_id"] = dot_id
        if (!TextUtils.isEmpty(slave_nums))
            params["slave_num"] = slave_nums
        params["starttime"] = starttime
        params["endtime"] = endtime
        params["route"] = "CustomerDot.dangers"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Sign comes last so it is given every entry added above.
        params["sign"] =SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.dangers"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        val result = Gson().fromJson(response, HomeDotResponse::class.java)
        return result
    }
}
