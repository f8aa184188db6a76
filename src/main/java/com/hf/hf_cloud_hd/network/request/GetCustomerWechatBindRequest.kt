/*
 * Binds the WeChat unionid stored on StartApp to the logged-in account through
 * Customer.wechatBind. Both the unionid and the token come from the application object, not from
 * fields on this class.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerWechatBindRequest : JavaCommonRequest() {

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // Read when the map is built, so wxUnionid must already be stored on StartApp by then.
        params["unionid"] = StartApp.application.wxUnionid
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "Customer.wechatBind"
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        return "route=Customer.wechatBind"
    }

    /**
     * Returns an empty response; nothing is parsed.
     */
    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }

}
