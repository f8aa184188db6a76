/*
 * Sends a captcha, a uuid and a name to CustomerSafe.addUuid for the logged-in customer. The
 * caller sets the three fields before the map is built. The token is read from StartApp when
 * getInputMap runs, so it is the one current at that moment.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerSafeAddUuidRequest : JavaCommonRequest() {

    var captcha: String = ""
    var uuid: String = ""
    var name: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["captcha"] = captcha
        params["uuid"] = uuid
        params["name"] = name
        params["route"] = "CustomerSafe.addUuid"
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        // Signing is the last step, after token and route, so the signature covers every field
        // placed above it.
        params["sign"] = SignUtil.Sign(params)

        return params
    }

    override fun getMethodName(): String {
        // Matches the route value put in the map.
        return "route=CustomerSafe.addUuid"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
