/*
 * Sends a password change to CustomerSafe.editPassword. The caller sets old_password and
 * set_password, and getInputMap adds token, language and route and signs them all. Any reply
 * yields a new empty JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetEditPassWordDataRequest : JavaCommonRequest()
{
    var old_password = ""
    var set_password = ""

    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        // Both passwords are always sent, even when left at "". This differs from the pay-password
        // request, where the old value is optional.
        inputMap["old_password"] = old_password
        inputMap["set_password"] = set_password
        inputMap["token"] = StartApp.application.token
        inputMap["language"] = StringUtil.language()
        inputMap["route"] = "CustomerSafe.editPassword"
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=CustomerSafe.editPassword"

    override fun getOutputResponse(json: String?) = JavaCommonResponse()
}
