/*
 * Requests CustomerDot.iaqi with only language and token, then parses the JSON reply into
 * QualityResponse. It has no fields to set before use.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.QualityResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotIAqiRequest :JavaCommonRequest() {

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.iaqi"
        // Sign runs last, so the map it reads already holds language, token and route.
        // getMethodName must keep the same route string.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.iaqi"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        val gson = Gson()
        return gson.fromJson(input, QualityResponse::class.java)
    }
    }
