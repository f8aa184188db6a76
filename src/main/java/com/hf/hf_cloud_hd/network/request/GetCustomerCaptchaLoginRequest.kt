/*
 * Builds the signed form parameters for the Customer.captchaLogin route. It copies account and
 * captcha into the caller's map, adds language, route and a sign, and parses the JSON reply into
 * GetMineInfo. No token is added here.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.GetMineInfo
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.util.HashMap

class GetCustomerCaptchaLoginRequest : JavaCommonRequest() {
    var account:String = ""
    var captcha:String = ""
    override fun getInputMap(input: HashMap<String, Any>): HashMap<String, Any>  {
        input["account"] = account
        input["captcha"] = captcha
        input["language"] = StringUtil.language()
        input["route"] = "Customer.captchaLogin"
        // Sign receives the map with every other key already set, so any key put after this line
        // would be sent without having been passed to it.
        input["sign"] = SignUtil.Sign(input)
        return input
    }

    override fun getMethodName(): String {
        return "route=Customer.captchaLogin"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        // Gson throws JsonSyntaxException on malformed JSON and returns null for an empty response
        // string.
        return Gson().fromJson(response, GetMineInfo::class.java)
    }
}
