/*
 * Builds the signed map for the CustomerDot.delSlave route from dot_id and slave_ids; the reply
 * body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotDelSlaveRequest : JavaCommonRequest() {
    /**
     * 根据dot_id删除数据
     */
    var dot_id: String = ""
    /**
     * Both fields are sent even when empty, so an unset slave_ids goes out as an empty string
     * rather than being dropped.
     */
    var slave_ids: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_ids"] = slave_ids
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.delSlave"
        // Sign must stay after every other put so it is given all of them.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.delSlave"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {

        return JavaCommonResponse()
    }
}
