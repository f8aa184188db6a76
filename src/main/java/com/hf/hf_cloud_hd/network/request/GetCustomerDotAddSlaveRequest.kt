/*
 * Builds the signed map for the CustomerDot.addSlave route from dot_id and slave_nums; both are
 * sent even when empty, and the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotAddSlaveRequest : JavaCommonRequest() {
    var dot_id: String = ""
    var slave_nums: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_nums"] = slave_nums
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.addSlave"
        // Sign receives the map with token, language and route already added, so any new key has
        // to be put above this line.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.addSlave"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }
}
