/*
 * Builds the signed map for the CustomerDot.delDotSlaveTimer route from a single timer id; the
 * reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 删除定时器的
 */
class GetCustomerDotDelDotSlaveTimerRequest : JavaCommonRequest() {
    /**
     * Stays -1 until set and is sent as it stands; the single Int goes under the plural key
     * dot_slave_timer_ids.
     */
    var dot_slave_timer_id = -1
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_slave_timer_ids"] = dot_slave_timer_id
        params["route"] = "CustomerDot.delDotSlaveTimer"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Sign is given the map with the id, route, language and token already in it.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.delDotSlaveTimer"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }
}
