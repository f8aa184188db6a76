/*
 * Builds signed parameters for the CustomerCharts.delCustomerCharts route from a string of chart
 * ids; the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsDelCustomerChartsRequest : JavaCommonRequest() {
    var customer_charts_ids:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        // An empty id string leaves the key out entirely, so the method then adds only token,
        // language, route and sign.
        if(!TextUtils.isEmpty(customer_charts_ids))input["customer_charts_ids"] = customer_charts_ids
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.delCustomerCharts"
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.delCustomerCharts"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // Returns a new empty response, so nothing from the reply string reaches the caller.
        return JavaCommonResponse()
    }
}
