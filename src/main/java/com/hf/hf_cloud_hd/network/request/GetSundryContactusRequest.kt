/*
 * Builds a contact-us submission for Sundry.contactus from the four fields the caller sets. It
 * sends either an email or a cleaned phone number, never both. No token is sent, and the reply is
 * not parsed.
 */
package com.hf.hf_cloud_hd.network.request

import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

class GetSundryContactusRequest : JavaCommonRequest()
{
    var name = ""
    var content = ""
    var email = ""
    var telephone = ""

    override fun getInputMap(inputMap: HashMap<String, Any>): HashMap<String, Any>
    {
        inputMap["name"] = name
        inputMap["content"] = content

        // When email fails StringUtil.isEmail, telephone is tried instead. If that also fails, the
        // request goes out with neither contact key.
        if (StringUtil.isEmail(email)) inputMap["email"] = email
        else
        {
            // keep only the part after the first "-" (the whole string if there is none)
            val phone = telephone.substring(telephone.indexOf("-") + 1, telephone.length)

            if (StringUtil.isPhoneNumber(phone)) inputMap["telephone"] = phone
        }
        inputMap["route"] = "Sundry.contactus"
        inputMap["language"] = StringUtil.language()
        inputMap["sign"] = SignUtil.Sign(inputMap)
        return inputMap
    }

    override fun getMethodName() = "route=Sundry.contactus"

    override fun getOutputResponse(json: String?) = JavaCommonResponse()
}
