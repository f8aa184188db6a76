/*
 * Assembles the signed parameters for editing a contact through the
 * CustomerContacts.modifyContacts route; the reply is not parsed. The contact id and fields go in
 * first, then language, token and route, and the sign is computed last.
 */
package com.hf.hf_cloud_hd.network.request

import android.text.TextUtils
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetCustomerContactsModifyContactsRequest : JavaCommonRequest(){

    var customer_contacts_id: Int = -1
    var name: String = ""
    var telephone: String = ""
    var email: String = ""
    var wechat: String = ""

    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        // The id is sent even at its -1 default, and name and wechat are sent even when empty, so
        // whatever they hold is what the server receives; telephone and email are omitted when
        // empty.
        params["customer_contacts_id"] = customer_contacts_id
        params["name"] = name
        if(!TextUtils.isEmpty(telephone))params["telephone"] = telephone
        if(!TextUtils.isEmpty(email))params["email"] = email
        params["wechat"] = wechat

        //设置语言
        val language: String = StringUtil.language()
        params["language"] = language

        //设置Token
        params["token"] = StartApp.getApplication().token

        //设置路由
        params["route"] = "CustomerContacts.modifyContacts"

        //计算sign
        val sign = SignUtil.Sign(params)
        params["sign"] = sign
        return params
    }

    override fun getMethodName(): String{
        return "route="+"CustomerContacts.modifyContacts"
    }

    override fun getOutputResponse(json: String?): JavaCommonResponse{
        return JavaCommonResponse()
    }
}
