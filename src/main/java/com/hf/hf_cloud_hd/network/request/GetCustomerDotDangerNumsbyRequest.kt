/*
 * Asks the CustomerDot.dangerNumsbydate route for alarm counts between starttime and endtime,
 * optionally narrowed to a dot_id and slave numbers, and parses the JSON reply into a
 * HomeDotResponse with Gson.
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
 * 按日期统计告警数量
 */
class GetCustomerDotDangerNumsbyRequest : JavaCommonRequest() {
    var slave_nums: String = ""
    var dot_id: String = ""
    var starttime: String = ""
    var endtime: String = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // dot_id and slave_nums are sent only when non-empty, while starttime and endtime always
        // go out, as empty strings if the caller never set them.
        if (!TextUtils.isEmpty(dot_id))
            params["dot_id"] = dot_id
        if (!TextUtils.isEmpty(slave_nums))
            // The field slave_nums is sent under the singular key slave_num.
            params["slave_num"] = slave_nums
        params["starttime"] = starttime
        params["endtime"] = endtime
        params["route"] = "CustomerDot.dangerNumsbydate"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Sign comes last so it is given every optional and fixed entry added above.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.dangerNumsbydate"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        val result = Gson().fromJson(response, HomeDotResponse::class.java)
        return result
    }
}
