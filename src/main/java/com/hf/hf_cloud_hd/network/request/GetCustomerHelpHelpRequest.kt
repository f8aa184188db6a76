/*
 * Builds the signed parameters for the CustomerHelp.help call, sending title only when it is
 * non-empty, and parses the reply into a HomeDotResponse with Gson.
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

/**
 * 会员
 *
 */
class GetCustomerHelpHelpRequest : JavaCommonRequest() {

    var title = ""

    override fun getMethodName(): String {
        return "route=CustomerHelp.help"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // An empty title is left out of the map entirely rather than sent as "".
        if (!TextUtils.isEmpty(title))
            params["title"] = title

        val language = StringUtil.language()
        params["language"] = language
        params["token"] = StartApp.application.token
        params["route"] = "CustomerHelp.help"
        // Signing comes after language, token and route are set, so all of them are in the map
        // Sign receives.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json, HomeDotResponse::class.java)
    }

}
