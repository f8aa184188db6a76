/*
 * Builds signed parameters for the CustomerCharts.delCustomerChartsModules route from a single
 * string of module ids, adding token, language, route and sign, and parses the JSON reply into
 * HomeDotResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsDelCustomerChartsModulesRequest : JavaCommonRequest() {
    /**
     * Sent exactly as set; the string is not split or checked here, so its format is whatever the
     * caller builds.
     */
    var customer_charts_modules_ids:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        // This key is added even when the string is empty, unlike the empty checks on string
        // fields in the other chart requests.
        input["customer_charts_modules_ids"] = customer_charts_modules_ids
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.delCustomerChartsModules"
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.delCustomerChartsModules"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return Gson().fromJson(response, HomeDotResponse::class.java)
    }
}
