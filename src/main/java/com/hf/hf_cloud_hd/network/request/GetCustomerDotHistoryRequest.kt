/*
 * Builds the signed parameter map for the CustomerDot.history call and parses its JSON reply into
 * HomeDotResponse. dot_id and slave_nums are optional filters, while the time range is always
 * sent.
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

class GetCustomerDotHistoryRequest : JavaCommonRequest() {

    var slave_nums: String = ""
    var dot_id: String = ""
    var starttime: String = ""
    var endtime: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // An empty dot_id or slave_nums leaves its key out entirely, so that key is also absent
        // from the map Sign receives. The field slave_nums is sent under the singular key
        // slave_num.
        if (!TextUtils.isEmpty(dot_id)){
            params["dot_id"] = dot_id
        }
        if (!TextUtils.isEmpty(slave_nums)){
            params["slave_num"] = slave_nums
        }
        // Start and end times are put even when left empty.
        params["starttime"] = starttime
        params["endtime"] = endtime
        params["route"] = "CustomerDot.history"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["sign"] = SignUtil.Sign(params)
        return params

    }
    override fun getMethodName(): String {
        return "route=CustomerDot.history"
    }

    override fun getOutputResponse(input: String?):JavaCommonResponse {
        val gson = Gson()
        return gson.fromJson(input, HomeDotResponse::class.java)

    }

    }
