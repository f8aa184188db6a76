/*
 * Builds the signed parameter map for the CustomerDot.editSlave route, which edits one slave unit
 * identified by dot_id and slave_num. Those two keys are always sent. Every other field is
 * optional and goes in only when set, so a caller can change a single property by assigning just
 * that field. The reply body is not parsed, and a default JavaCommonResponse is returned.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 编辑从机信息
 * 注：除了 dot_id 与 slave_num 其它都是不必绑定的参数
 */
class GetCustomerDotEditSlaveRequest : JavaCommonRequest() {

    /**
     * 设备号
     */
    var dot_id: String = ""
    /**
     * 设备地址
     */
    var slave_num: String = ""
    /**
     * 采集器名称
     */
    var name: String = ""
    /**
     * 位置
     */
    var position: String = ""

    /**
     * 上限值
     */
    var upper_limit: String = ""

    /**
     * 下限值
     */
    var nether_limit: String = ""
    /**
     * 最大量程
     */
    var max: Int = -1
    /**
     * 系数(精密度)
     */
    var coefficient: Int = -1
    /**
     * 单位
     */
    var unit: String = ""
    /**
     * 气体类型
     */
    var gas: String = ""
    /**
     * 危险度等级
     */
    var danger_type: Int = -1

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        if(!TextUtils.isEmpty(name)) {
            params["name"] = name
        }
        if(!TextUtils.isEmpty(position)) {
            params["position"] = position
        }
        // upper_limit and nether_limit are Strings, so they pass the same empty check as text: "0"
        // is sent and "" is not.
        if(!TextUtils.isEmpty(upper_limit)) {
            params["upper_limit"] = upper_limit
        }
        if(!TextUtils.isEmpty(nether_limit)) {
            params["nether_limit"] = nether_limit
        }
        // For max, coefficient and danger_type, -1 means unset; for example, danger_type = 2 is
        // sent, -1 is dropped and 0 is kept.
        if(max != -1) {
            params["max"] = max
        }
        if(coefficient != -1) {
            params["coefficient"] = coefficient
        }
        if(!TextUtils.isEmpty(unit)) {
            params["unit"] = unit
        }
        if(!TextUtils.isEmpty(gas)) {
            params["gas"] = gas
        }
        if(danger_type != -1) {
            params["danger_type"] = danger_type
        }
        params["route"] = "CustomerDot.editSlave"
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        // Sign runs after route, language and token are added, so they are part of the signed
        // input.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.editSlave"
    }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }


}
