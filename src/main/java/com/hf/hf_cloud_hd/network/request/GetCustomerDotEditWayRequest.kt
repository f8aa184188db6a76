/*
 * Builds the signed parameter map for the CustomerDot.editWay route, naming one channel of a slave
 * unit. dot_id, slave_num and way are always sent, and name is sent only when non-empty. The reply
 * body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 通道信息
 * 注：slave_num,way 参数一定要有
 */
class GetCustomerDotEditWayRequest : JavaCommonRequest() {

    /**
     * 设备号
     */
    var dot_id: String = ""
    /**
     * 设备地址
     */
    var slave_num: String = ""
    /**
     * 通道
     */
    var way: Int = -1

    /**
     * 通道名字
     */
    var name: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        // way is sent even when it is still -1, so callers must assign it before the map is built.
        params["way"] = way

        if (!TextUtils.isEmpty(name)) {
            params["name"] = name
        }

        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.editWay"
        // Sign is the last write to the map, so route, language and token are included in what it
        // signs.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.editWay"
    }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }


}
