/*
 * Fetches one information entry from Sundry.information by id, without a token, and parses the
 * JSON reply into ConfigResponse with Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.network.response.ConfigResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetSundryInformationRequest : JavaCommonRequest()
{
    /**
     * Defaults to -1 and is always sent as an Int, so a caller that never sets it requests id -1.
     * The sign covers it along with language and route.
     */
    var information_id = -1
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["information_id"] = information_id
        inputMap["language"] = StringUtil.language()
        inputMap["route"] = "Sundry.information"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Sundry.information"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, ConfigResponse::class.java)
}
