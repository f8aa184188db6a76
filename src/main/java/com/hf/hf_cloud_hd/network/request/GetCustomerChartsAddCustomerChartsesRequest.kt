/*
 * Builds signed parameters for the CustomerCharts.addCustomerCharts route from an optional name
 * and param, and parses the JSON reply into MonResponse. An empty string is left out of the map
 * rather than sent as an empty value.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.MonResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsAddCustomerChartsesRequest : JavaCommonRequest() {
    var name:String = ""
    var param:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        if(!TextUtils.isEmpty(name)) input["name"] = name
        if(!TextUtils.isEmpty(param)) input["param"] = param
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.addCustomerCharts"
        // Sign sees the token, language and route already set, and keys added after this call
        // would not be part of what it received.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.addCustomerCharts"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return Gson().fromJson(response, MonResponse::class.java)
    }
}
