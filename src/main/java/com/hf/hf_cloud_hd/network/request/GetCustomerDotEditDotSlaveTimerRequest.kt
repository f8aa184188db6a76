/*
 * Builds the signed parameter map for the CustomerDot.editDotSlaveTimer route, which carries one
 * timer entry for a channel of a device. Unlike the other edit requests, it copies every field
 * without a check, so unset fields go out with their default values.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 编辑通道定时
 * 注：slave_num,way 参数一定要有
 */
class GetCustomerDotEditDotSlaveTimerRequest  : JavaCommonRequest() {

    var dot_slave_timer_id: Int = -1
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
     * 定时名
     */
    var name: String = ""
    /**
     * 执行
     */
    var do_command: String = ""
    /**
     * 数据
     */
    var do_num: Int = -1
    /**
     * 时间
     */
    var cron: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // There is no unset check here: dot_slave_timer_id, way and do_num left at -1 are sent as
        // -1, and empty strings are sent as empty strings.
        params["dot_slave_timer_id"] = dot_slave_timer_id
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["way"] = way
        params["name"] = name
        params["do_command"] = do_command
        params["do_num"] = do_num
        params["cron"] = cron

        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.editDotSlaveTimer"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.editDotSlaveTimer"
    }

    override fun getOutputResponse(response: String?): JavaCommonResponse {
        // The reply text is not parsed; callers receive a new default JavaCommonResponse.
        return JavaCommonResponse()
    }


}
