/*
 * Builds the signed parameters for the CustomerCharts.addCustomerChartsModules route and does not
 * parse the reply body. Each field is sent only when the caller has set it. A string counts as
 * unset when it is empty, and an integer when it still holds -1.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerChartsAddCustomerChartsRequest : JavaCommonRequest() {
    var name:String = ""
    /**
     * -1 marks unset: x = 0 is sent as 0, while x = -1 leaves the key out, so -1 itself can never
     * be sent for x, y, width, height or customer_charts_id.
     */
    var x:Int = -1
    var y:Int = -1
    var width:Int = -1
    var height:Int = -1
    var param:String = ""
    var customer_charts_id:Int = -1
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        if(!TextUtils.isEmpty(name)) input["name"] = name
        if(!TextUtils.isEmpty(param)) input["param"] = param
        if(customer_charts_id != -1)input["customer_charts_id"] = customer_charts_id
        if (x != -1 ) input["x"] = x
        if (y != -1)input["y"] = y
        if (width != -1)input["width"] = width
        if (height != -1)input["height"] = height
        input["route"] = "CustomerCharts.addCustomerChartsModules"
        input["token"] = StartApp.application.token
        input["language"] = StringUtil.language()
        // Sign is taken after route, token and language are in the map, so it must remain the last
        // entry added.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=CustomerCharts.addCustomerChartsModules"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // The server reply is discarded, and callers get a fresh JavaCommonResponse whatever the
        // body held.
        return JavaCommonResponse()
    }
}
