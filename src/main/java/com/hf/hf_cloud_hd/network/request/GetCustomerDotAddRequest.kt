/*
 * Builds the signed map for the CustomerDot.addDot route: dot_id and name are always sent, the
 * other fields only when set, and the reply body is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerDotAddRequest : JavaCommonRequest() {
    var dot_id: String = ""
    var slave_num: String = ""
    var name: String = ""
    var gps: String = ""
    var content: String = ""
    /**
     * -1 marks collect_cycle as unset: a value of 30 is sent as collect_cycle=30, while -1 leaves
     * the key out of the map.
     */
    var collect_cycle = -1
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {

        params["dot_id"] = dot_id
        params["name"] = name
        // TextUtils.isEmpty is true for null or zero length, so an empty gps or content adds no
        // key instead of an empty value.
        if (!TextUtils.isEmpty(gps)) {
            params["gps"] = gps
        }
        if (!TextUtils.isEmpty(content)) {
            params["content"] = content
        }
        if (collect_cycle != -1) {
            params["collect_cycle"] = collect_cycle
        }
        // The field named slave_num is sent under the plural key slave_nums, and is dropped when
        // empty.
        if (!TextUtils.isEmpty(slave_num)) {
            params["slave_nums"] = slave_num
        }
        params["route"] = "CustomerDot.addDot"
        params["token"] = StartApp.application.token
        params["language"] = StringUtil.language()
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.addDot"
    }

    override fun getOutputResponse(response: String): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
