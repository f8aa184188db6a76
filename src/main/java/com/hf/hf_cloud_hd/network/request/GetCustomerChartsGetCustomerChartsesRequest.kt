/*
 * Assembles the signed parameters for the CustomerCharts.getCustomerChartses route and parses the
 * JSON reply into a HomeDotResponse. getInputMap adds the optional name, then token, language and
 * route, and computes the sign last over the filled map.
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

class GetCustomerChartsGetCustomerChartsesRequest : JavaCommonRequest(){

    var name: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any>?{
        // An empty name adds no key at all, so the request goes out without a name filter.
        if(!TextUtils.isEmpty(name))params["name"] = name

        //设置Token
        params["token"] = StartApp.getApplication().token

        //设置语言
        val language: String = StringUtil.language()
        params["language"] = language

        //设置路由
        params["route"] = "CustomerCharts.getCustomerChartses"

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getMethodName(): String{
        return "route="+"CustomerCharts.getCustomerChartses"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return Gson().fromJson<HomeDotResponse>(json, HomeDotResponse::class.java)
    }
}
