/*
 * Builds the signed CustomerAddress.modifyAddress request. It sends the same fields as the add
 * request plus the Int customer_address_id of the entry to change, adds language and token, and
 * leaves the reply unparsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerAddressModifyAddressRequest : JavaCommonRequest() {

    /**
     * This stays -1 unless the caller sets it, and it is sent as an Int, unlike the String id in
     * the delete request.
     */
    var customer_address_id = -1
    var recipients= ""
    var telephone= ""
    var email= ""
    var postcode= ""
    var address= ""
    var is_default = false


    override fun getMethodName(): String {
        return "route=CustomerAddress.modifyAddress"
    }

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params.put("customer_address_id", customer_address_id)
        params.put("recipients", recipients)
        params.put("telephone", telephone)
        params.put("email", email)
        params.put("postcode", postcode)
        params.put("address", address)
        // true is sent as 1 and false as 0.
        params.put("is_default", if (is_default)1 else 0)
        params["language"] = StringUtil.language()
        params.put("token", StartApp.application.token)
        params.put("route", "CustomerAddress.modifyAddress")
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse {
        return JavaCommonResponse()
    }
}
