/*
 * Builds the signed request for the gas-percent data under route CustomerDot.gasPercent; no caller
 * input is needed. Only language, the app's token and the route are signed. The JSON reply is
 * parsed with Gson into GasResponse rather than HomeDotResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.GasResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetScreenGasPercentsRequest : JavaCommonRequest()
{
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["route"] = "CustomerDot.gasPercent"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=CustomerDot.gasPercent"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, GasResponse::class.java)
}
