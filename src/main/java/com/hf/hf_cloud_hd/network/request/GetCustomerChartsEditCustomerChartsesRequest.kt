/*
 * Builds signed parameters for the CustomerCharts.modifyCustomerCharts route from a chart id plus
 * an optional name and param, and discards the reply body.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsEditCustomerChartsesRequest : JavaCommonRequest() {
    var customer_charts_id:Int = -1
    var name:String = ""
    var param:String = ""

    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        // Unlike name and param, the id is added without a check, so a caller that never sets it
        // sends -1.
        input["customer_charts_id"] = customer_charts_id
        // An empty name or param is omitted, so passing "" leaves that key out of the request.
        if(!TextUtils.isEmpty(name)) input["name"] = name
        if(!TextUtils.isEmpty(param)) input["param"] = param
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        input["route"] = "CustomerCharts.modifyCustomerCharts"
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.modifyCustomerCharts"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // There is no parsing here, and callers get a new empty JavaCommonResponse.
        return JavaCommonResponse()
    }
}
