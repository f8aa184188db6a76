/*
 * Assembles the signed parameters that change one chart module's name, placement, size or param
 * through the CustomerCharts.modifyCustomerChartsModules route; the reply is not parsed. Each
 * field set by the caller goes into the map before route, token, language and sign are added.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerChartsModifyCustomerChartsRequest : JavaCommonRequest(){

    /**
     * Every Int field uses -1 to mean unset: a field holding -1 adds no key, while 0 or any other
     * value is sent, so x = 0 goes out but x = -1 does not.
     */
    var customer_charts_id: Int = -1
    var name: String = ""
    var customer_charts_modules_id: Int = -1
    var x: Int = -1
    var y: Int = -1
    var width: Int = -1
    var height: Int = -1
    var param: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Empty strings are left out, so name or param cannot be cleared to empty through this
        // request.
        if(!TextUtils.isEmpty(name))params["name"] = name
        if(!TextUtils.isEmpty(param))params["param"] = param
        if(customer_charts_id != -1)params["customer_charts_id"] = customer_charts_id
        if(customer_charts_modules_id != -1)params["customer_charts_modules_id"] = customer_charts_modules_id
        if(x != -1)params["x"] = x
        if(y != -1)params["y"] = y
        if(width != -1)params["width"] = width
        if(height != -1)params["height"] = height

        //设置路由
        params["route"] = "CustomerCharts.modifyCustomerChartsModules"

        //设置Token
        params["token"] = StartApp.getApplication().token

        //设置语言
        val language: String = StringUtil.language()
        params["language"] = language

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign

        return params
    }

    override fun getMethodName(): String{
        return "route="+"CustomerCharts.modifyCustomerChartsModules"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return JavaCommonResponse()
    }
}
