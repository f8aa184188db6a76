/*
 * Fetches a named configuration entry through Sundry.config and parses the reply into
 * HomeDotResponse with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetSundryConfigRequest : JavaCommonRequest()
{
    var name = ""

    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        // Unlike the screen and customer requests, no token is added, so only name, language and
        // route are signed. name is sent even when left at "".
        inputMap["name"] = name
        inputMap["language"] = StringUtil.language()
        inputMap["route"] = "Sundry.config"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Sundry.config"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, HomeDotResponse::class.java)
}
