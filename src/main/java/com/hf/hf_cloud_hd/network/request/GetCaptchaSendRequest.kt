/*
 * Builds the signed parameter map for the Captcha.send route from account, type and account_type.
 * It adds the current language, and adds the app token only when that token is not empty.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCaptchaSendRequest : JavaCommonRequest() {
    var account = ""
    var type = ""
    var account_type = ""



    override fun getMethodName(): String {
        return "route=Captcha.send"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params.put("account", account)
        params["language"] = StringUtil.language()
        params.put("type", type)
        if (!TextUtils.isEmpty(StartApp.application.token)) {
            params.put("token", StartApp.application.token)
        }
        params.put("account_type", account_type)
        // route and sign are put last, so the map passed to SignUtil.Sign already holds every
        // other parameter.
        params.put("route", "Captcha.send")
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    /**
     * json is not parsed here; a new JavaCommonResponse is returned.
     */
    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
