/*
 * Builds calls to the Sundry.upload route: getInputMap adds language and route, then signs the
 * map, and getOutputResponse turns the JSON reply into an ImageUpload with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.ImageUpload
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetSundryUploadRequest: JavaCommonRequest(){
    override fun getMethodName(): String {
        return "route=Sundry.upload"
    }

    override fun getInputMap(params: java.util.HashMap<String, Any>): HashMap<String, Any> {
        val language = StringUtil.language()
        params["language"] = language
        params["route"] = "Sundry.upload"
        // Order matters here: Sign receives the map with language and route in it, sign is put in
        // last, and the caller's own map is returned.
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return Gson().fromJson(json,ImageUpload::class.java)
    }
}
