/*
 * Sends a signed CustomerDot.historyNumsbydate request for a time range and maps the reply onto
 * HomeDotResponse. dot_id and slave_nums are optional filters, while starttime and endtime are
 * always sent.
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

class GetCustomerDotHistoryNumsByDateRequest():JavaCommonRequest(){
    var slave_nums = ""
    var dot_id = ""
    var starttime = ""
    var endtime = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Empty filters are left out of the map rather than sent as empty strings. For example,
        // dot_id "" and slave_nums "5" give a map with slave_num=5 and no dot_id key.
        if (!TextUtils.isEmpty(dot_id)) params["dot_id"] = dot_id
        // The property name is plural, but the key sent is slave_num.
        if (!TextUtils.isEmpty(slave_nums)) params["slave_num"] = slave_nums
        // Sent even when empty; no format check happens here.
        params["starttime"] = starttime
        params["endtime"] = endtime
        params["route"] = "CustomerDot.historyNumsbydate"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.historyNumsbydate"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
        return Gson().fromJson(json, HomeDotResponse::class.java)
    }
}
