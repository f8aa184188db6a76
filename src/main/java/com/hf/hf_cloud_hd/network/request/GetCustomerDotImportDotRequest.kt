/*
 * Sends CustomerDot.importDot for one dot_id. The reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotImportDotRequest :JavaCommonRequest() {

    var dot_id: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // dot_id defaults to an empty string and is put unconditionally, so an unset id is still
        // sent and signed.
        params["dot_id"] = dot_id
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.importDot"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.importDot"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
      // input is never read, so callers get a fresh JavaCommonResponse carrying nothing from the
      // reply.
      return JavaCommonResponse()
    }

}
