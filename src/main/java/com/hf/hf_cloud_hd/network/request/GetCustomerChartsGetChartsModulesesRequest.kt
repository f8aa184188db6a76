/*
 * Builds signed parameters for the CustomerCharts.getChartsModuleses route with an optional name,
 * and parses the JSON reply into ChartImageDataResponse.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.ChartImageDataResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsGetChartsModulesesRequest : JavaCommonRequest() {
    var name:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        // An empty name leaves the key out, so the method then adds only token, language, route
        // and sign to whatever the map already held.
        if(!TextUtils.isEmpty(name))input["name"] = name
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.getChartsModuleses"
        // Sign is computed after every other key is set, so it must stay the last put before
        // returning.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.getChartsModuleses"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return Gson().fromJson(response, ChartImageDataResponse::class.java)
    }
}
