/*
 * Assembles the signed parameters for deleting contacts through the CustomerContacts.delContacts
 * route, with no parsing of the reply. The id goes in first, then language, token and route, and
 * the sign is computed over all of them.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerContactsDelContactsRequest : JavaCommonRequest(){

    var customer_contacts_ids: Int = -1

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any>?{
        // Sent unconditionally, so an id that was never set goes out as -1 rather than being left
        // out.
        params["customer_contacts_ids"] = customer_contacts_ids

        //设置语言
        val language: String = StringUtil.language()
        params["language"] = language

        //设置Token
        params["token"] = StartApp.getApplication().token

        //设置路由
        params["route"] = "CustomerContacts.delContacts"

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getMethodName(): String{
        return "route="+"CustomerContacts.delContacts"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return JavaCommonResponse()
    }
}
