/*
 * Builds the signed parameter map for the Captcha.verifiy route, sending account, type,
 * account_type and the entered captcha along with the current language. Unlike the send request,
 * it never adds a token.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCaptchaVerifiyRequest : JavaCommonRequest() {


    var account=""
    var type=""
    var account_type=""
    var captcha=""


    override fun getMethodName(): String {
        return "route=Captcha.verifiy"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params.put("account", account)
        params["language"] = StringUtil.language()
        params.put("type", type)
        params.put("captcha", captcha)
        params.put("account_type", account_type)
        params.put("route", "Captcha.verifiy")
        // sign is computed only after every other key, route included, is in the map.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }

}
