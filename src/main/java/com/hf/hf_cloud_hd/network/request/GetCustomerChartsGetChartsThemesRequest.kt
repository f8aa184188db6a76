/*
 * Builds signed parameters for the CustomerCharts.getChartsThemeses route with an optional name,
 * and parses the JSON reply into ChartThemeDataResponse.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.ChartThemeDataResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsGetChartsThemesRequest : JavaCommonRequest() {
    var name:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        // The name key appears only when the string is non-empty, and the default "" sends no name
        // at all.
        if(!TextUtils.isEmpty(name))input["name"] = name
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.getChartsThemeses"
        // Sign receives the map after token, language and route are in place, so new keys must be
        // put before this line.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.getChartsThemeses"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return Gson().fromJson(response, ChartThemeDataResponse::class.java)
    }
}
