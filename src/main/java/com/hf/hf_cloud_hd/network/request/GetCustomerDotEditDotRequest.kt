/*
 * Turns the editable fields of one device record into a signed parameter map for the
 * CustomerDot.editDot route, and uses Gson to parse the reply into HomeDotResponse. Callers set
 * only the fields they want changed. getInputMap always copies dot_id and copies each other field
 * only when it differs from its default, so untouched fields stay out of the request.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.google.gson.Gson
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 编辑组信息
 * 注：所有参数都不是必须的
 */
class GetCustomerDotEditDotRequest : JavaCommonRequest() {
    // 设备号
    var dot_id: String = ""
    // 设备组id
    var customer_dot_group_id: Int = -1
    /**
     * 联系人
     */
    var customer_contacts_ids: String = ""
    /**
     * 设备名称
     */
    var name: String = ""
    /**
     * gps
     */
    var gps: String = ""
    /**
     * 客户要求的内容
     */
    var content: String = ""
    /**
     * 定时采集数据时间
     */
    var collect_cycle: Int = -1

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        // The Int fields use -1 as the unset marker, so any other value is sent, including 0; for
        // example, customer_dot_group_id = 0 goes out as 0.
        if(customer_dot_group_id != -1) {
            params["customer_dot_group_id"] = customer_dot_group_id
        }
        // A String field is skipped when it is null or empty, so this request never sends an empty
        // string for those keys.
        if(!TextUtils.isEmpty(customer_contacts_ids)) {
            params["customer_contacts_ids"] = customer_contacts_ids
        }
        if(!TextUtils.isEmpty(name)) {
            params["name"] = name
        }
        if(!TextUtils.isEmpty(gps)) {
            params["gps"] = gps
        }
        if(!TextUtils.isEmpty(content)) {
            params["content"] = content
        }
        if(collect_cycle != -1) {
            params["collect_cycle"] = collect_cycle
        }
        params["route"] = "CustomerDot.editDot"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Signing comes last, after route, language and token are in the map, so the signature is
        // computed over every key sent.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String { return "route=CustomerDot.editDot" }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return Gson().fromJson(response, HomeDotResponse::class.java)
    }


}
