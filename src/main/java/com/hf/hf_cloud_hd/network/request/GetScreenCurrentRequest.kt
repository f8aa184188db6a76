/*
 * Requests Screen.current data, optionally narrowed by dot_id and slave_nums, and parses the reply
 * into HomeDotResponse with Gson. The fixed keys (language, token, route) go in first, then the
 * optional filters, then the sign.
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

class GetScreenCurrentRequest : JavaCommonRequest()
{
    var dot_id = ""
    var slave_nums = ""

    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["route"] = "Screen.current"
        // Each filter is a String checked with TextUtils.isEmpty, so the default "" omits the key.
        // slave_nums is passed through as a single string and is not split or validated here.
        if (!TextUtils.isEmpty(dot_id))
        {
            inputMap["dot_id"] = dot_id
        }
        if (!TextUtils.isEmpty(slave_nums))
        {
            inputMap["slave_nums"] = slave_nums
        }
        // This is computed after the optional fields so that they are covered when present.
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Screen.current"

    override fun getOutputResponse(json: String?): JavaCommonResponse = Gson().fromJson(json, HomeDotResponse::class.java)
}
