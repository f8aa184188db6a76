/*
 * One class serves two routes: CustomerDot.isUidOnline when flag is "online", otherwise
 * CustomerDot.isMatched. Both replies are parsed into OnLine.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.OnLine
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotIsUidRequest : JavaCommonRequest() {


    var dot_id = ""
    var flag=""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        // The comparison is exact and case-sensitive. The default empty flag, or any other value
        // such as "Online", selects isMatched.
        if (flag=="online") {
            params["route"] = "CustomerDot.isUidOnline"
        }else {
            params["route"] = "CustomerDot.isMatched"
        }
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        // Repeats the test in getInputMap so the method name and the signed route param name the
        // same endpoint. Change both together.
        return if(flag=="online") "route=CustomerDot.isUidOnline" else "route=CustomerDot.isMatched"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        val gson = Gson()
        return gson.fromJson(input, OnLine::class.java)
    }
    }
