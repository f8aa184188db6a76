/*
 * Builds the signed parameters for CustomerDot.getDotSlaveTimers from two optional filters that
 * are set on the instance before the call. The reply is parsed with Gson into HomeDotResponse.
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

class GetDotSlaveTimersRequest : JavaCommonRequest()
{
    var dot_id = ""
    var name = ""

    /**
     * dot_id and name are sent only when non-empty, so leaving either at its default "" drops that
     * key. The sign is computed last so that it covers whichever filters were added.
     */
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        if (!TextUtils.isEmpty(dot_id))
        {
            inputMap["dot_id"] = dot_id
        }

        if (!TextUtils.isEmpty(name))
        {
            inputMap["name"] = name
        }

        inputMap["route"] = "CustomerDot.getDotSlaveTimers"
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=CustomerDot.getDotSlaveTimers"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, HomeDotResponse::class.java)
}
