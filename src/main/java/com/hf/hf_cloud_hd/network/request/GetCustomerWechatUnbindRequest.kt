/*
 * Builds the signed parameter map for the Customer.wechatUnbind call. It adds a fixed route, the
 * current language and the app's token, then a sign computed over those three entries. The reply
 * body is not parsed; a new empty JavaCommonResponse is returned.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerWechatUnbindRequest : JavaCommonRequest()
{
    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["route"] = "Customer.wechatUnbind"
        inputMap["language"] = StringUtil.language()
        inputMap["token"] = StartApp.application.token
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Customer.wechatUnbind"

    override fun getOutputResponse(json: String?) = JavaCommonResponse()
}
