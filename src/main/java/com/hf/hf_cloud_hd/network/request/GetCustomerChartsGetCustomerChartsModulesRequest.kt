/*
 * Builds signed parameters for the CustomerCharts.getCustomerChartsModules route from an optional
 * name and chart id, and parses the JSON reply into HomeDotResponse. Each optional value is added
 * only when set.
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

import java.util.HashMap

class GetCustomerChartsGetCustomerChartsModulesRequest : JavaCommonRequest() {
    var name:String = ""
    var customer_charts_id:Int = -1
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        if(!TextUtils.isEmpty(name)) input["name"] = name
        // -1 means unset: an id of 5 is sent, -1 is dropped, and 0 is still sent because only -1
        // is excluded.
        if(customer_charts_id != -1)input["customer_charts_id"] = customer_charts_id
        input["route"] = "CustomerCharts.getCustomerChartsModules"
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        // Sign is taken once route, token and language are in the map, so it must remain the last
        // entry added.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.getCustomerChartsModules"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return Gson().fromJson(response, HomeDotResponse::class.java)
    }
}
