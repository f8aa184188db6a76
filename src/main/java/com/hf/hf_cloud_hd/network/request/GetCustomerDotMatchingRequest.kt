/*
 * Sends CustomerDot.matching for a dot_id and slave_num and returns an unparsed
 * JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotMatchingRequest : JavaCommonRequest() {

    var dot_id = ""
    var slave_num = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        // slave_num is converted to Int here, while the slaveOnoff and statistics requests send it
        // as a string. If it is still empty or is not a whole number, toInt throws
        // NumberFormatException before the sign is computed.
        params["slave_num"] = slave_num.toInt()
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.matching"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.matching"
    }

    override fun getOutputResponse(input: String?): JavaCommonResponse {
        return JavaCommonResponse()

    }
    }
