/*
 * Builds the signed request for Screen.dotNumber, which has no caller-set fields; language, the
 * app's token and the route are added and then signed. The reply is parsed with Gson into
 * HomeDotResponse, like Screen.dotAtMap, so both calls share one response shape.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetScreenDotNumberRequest : JavaCommonRequest()
{
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["route"] = "Screen.dotNumber"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Screen.dotNumber"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, HomeDotResponse::class.java)
}
