/*
 * Builds the signed request for Screen.dotAtMap, which takes no caller input: only language, the
 * app's token and the route are signed and sent. The JSON reply is parsed with Gson into
 * HomeDotResponse, the same type the other screen requests use.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetScreenDotAtMapRequest : JavaCommonRequest()
{
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["route"] = "Screen.dotAtMap"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Screen.dotAtMap"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, HomeDotResponse::class.java)
}
