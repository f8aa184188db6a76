/*
 * Builds the signed parameter map for the CustomerDot.addDotSlaveTimer route from seven public
 * fields that the caller sets before getInputMap runs; the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotAddDotSlaveTimerRequest : JavaCommonRequest() {
    var dot_id: String = ""
    var slave_num: String = ""
    /**
     * Every field is sent as it stands, so an unset way or do_num goes out as -1 and an unset
     * string field goes out as an empty string.
     */
    var way = -1
    var name: String = ""
    var do_command: String = ""
    var do_num = -1
    var cron: String = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_num"] = slave_num
        params["way"] = way
        params["name"] = name
        params["do_command"] = do_command
        params["do_num"] = do_num
        params["cron"] = cron
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.addDotSlaveTimer"
        // Sign is given the map only after every other key has been added, so it must stay the
        // last entry; any key put in below this line would not be part of what it receives.
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.addDotSlaveTimer"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
