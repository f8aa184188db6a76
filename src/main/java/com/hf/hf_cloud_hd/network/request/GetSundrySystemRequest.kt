/*
 * Builds calls to the Sundry.system route: getInputMap fills in language and route, then signs the
 * map, and getOutputResponse turns the JSON reply into a SystemResponse with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.SystemResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetSundrySystemRequest : JavaCommonRequest() {
    override fun getMethodName(): String {
        return "route=Sundry.system"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        val language = StringUtil.language()
        params["language"] = language
        params["route"] = "Sundry.system"
        // The caller's map is changed in place and returned; Sign sees language and route already
        // set, and sign itself is added only afterwards.
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json, SystemResponse::class.java)
    }
}
