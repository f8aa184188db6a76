/*
 * Builds the signed parameters for the Customer.edit call. Fields still at their defaults are
 * skipped, then route, token and language are added, and the map is signed last.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 会员
 *
 */
class GetCustomerEditRequest : JavaCommonRequest() {

    /**
     * Empty strings and -1 mean "not set" and are left out, so setting only sex = 1 sends sex plus
     * the fixed keys.
     */
    var company = ""
    var industry = ""
    var birthday = -1
    var sex = -1
    var nickname = ""


    override fun getMethodName(): String {
        return "route=Customer.edit"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        if (!TextUtils.isEmpty(company))
            params["company"] = company
        if (!TextUtils.isEmpty(industry))
            params["industry"] = industry
        if (birthday != -1)
            params["birthday"] = birthday
        if (sex != -1)
            params["sex"] = sex
        if (!TextUtils.isEmpty(nickname))
            params["nickname"] = nickname
        params["route"] = "Customer.edit"
        params["token"] = StartApp.application.token
        val language = StringUtil.language()
        params["language"] = language
        // Called after every other key is in place, so a key added later would not reach Sign.
        val sig = SignUtil.Sign(params)
        params["sign"] = sig
        //返回data
        return params
    }


    override fun getOutputResponse(json: String?): JavaCommonResponse {
        // json is ignored, and an empty response is returned.
        return JavaCommonResponse()
    }

}
