/*
 * Requests the device list through CustomerDot.getDots, optionally narrowed by one of two group
 * ids, and uses Gson to parse the JSON reply into HomeDotResponse.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 设备组列表
 * 注：company_authorization_group_id,customer_dot_group_id 两个参数不能同时存在，但都可以不存在
 */
class GetCustomerDotGetDotsRequest : JavaCommonRequest() {

    /**
     * 公司权限组id
     */
    var company_authorization_group_id: Int = -1
    /**
     * 设备组id
     */
    var customer_dot_group_id: Int = -1

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["token"] = StartApp.application.token
        // Ids are filtered with > 0 rather than != -1, so 0 and negative values are left out; for
        // example, company_authorization_group_id = 5 is sent but 0 is not. Each id is checked on
        // its own, so both go out when both are positive.
        if(company_authorization_group_id > 0) {
            params["company_authorization_group_id"] = company_authorization_group_id
        }
        if(customer_dot_group_id > 0) {
            params["customer_dot_group_id"] = customer_dot_group_id
        }

        params["language"] = StringUtil.language()
        params["route"] = "CustomerDot.getDots"
        // token is added first here, but the order of keys does not matter as long as Sign is
        // called after every key is in the map.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.getDots"
    }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return Gson().fromJson(response, HomeDotResponse::class.java)
    }


}
