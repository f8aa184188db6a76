/*
 * Sends CustomerDot.slaveOnoff with dot_id, slave_num, way and bin, all signed together. The reply
 * body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotSlaveOnoffRequest :JavaCommonRequest() {

    var dot_id: String=""
    var slave_num: String=""
    /**
     * way and bin start at -1 and are sent as they are, so a caller that sets neither still sends
     * -1 for both.
     */
    var way: Int=-1
    var bin: Int=-1


    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["way"] = way
        params["bin"] = bin
        params["route"] = "CustomerDot.slaveOnoff"
        params["language"] = StringUtil.language()
        params["token"]= StartApp.application.token
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.slaveOnoff"
    }

    override fun getOutputResponse(input: String?):JavaCommonResponse {

        // input is ignored and an empty JavaCommonResponse is returned.
        return  JavaCommonResponse()
    }
}
