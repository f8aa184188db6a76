/*
 * Builds the signed parameters for CustomerSafe.editPaypassword from three fields the caller fills
 * first. The reply is not parsed and becomes a new empty JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetEditPayPassWordDataRequest : JavaCommonRequest()
{
    var uuid = ""
    var old_paypassword = ""
    var set_paypassword = ""

    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        // old_paypassword is left out when it is "", while set_paypassword and uuid are always
        // sent, even as "". The sign is computed after all of them, so it covers whichever set was
        // placed.
        if (!TextUtils.isEmpty(old_paypassword))
        {
            inputMap["old_paypassword"] = old_paypassword
        }
        inputMap["set_paypassword"] = set_paypassword
        inputMap["uuid"] = uuid
        inputMap["token"] = StartApp.application.token
        inputMap["language"] = StringUtil.language()
        inputMap["route"] = "CustomerSafe.editPaypassword"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=CustomerSafe.editPaypassword"

    override fun getOutputResponse(json: String?) = JavaCommonResponse()
}
