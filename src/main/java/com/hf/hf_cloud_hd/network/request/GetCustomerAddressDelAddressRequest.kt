/*
 * Builds the signed CustomerAddress.delAddress request carrying one address id, the current
 * language and the app token; the reply is not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerAddressDelAddressRequest : JavaCommonRequest() {

    var customer_address_id=""

    override fun getMethodName(): String {
        return "route=CustomerAddress.delAddress"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // The single string field is sent under the key customer_address_ids, and whatever the
        // caller stores in it is passed as is.
        params.put("customer_address_ids", customer_address_id)
        params["language"] = StringUtil.language()
        params.put("token", StartApp.application.token)
        params.put("route", "CustomerAddress.delAddress")
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
