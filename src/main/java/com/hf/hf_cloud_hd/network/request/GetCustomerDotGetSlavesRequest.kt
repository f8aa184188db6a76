/*
 * Sends dot_id and slave_nums with language, token and the CustomerDot.getSlaves route, signs the
 * map, and parses the reply into a SlaveDataResponse. Unlike the other requests here, it reads the
 * reply through a lenient JsonReader instead of passing the string straight to Gson.
 */
package com.hf.hf_cloud_hd.network.request

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.network.response.SlaveDataResponse
import com.hf.hf_cloud_hd.util.StringUtil
import com.zw.mvpbase.util.SignUtil
import com.zw.mvpbase.util.okhttp.request.JavaCommonRequest
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.StringReader

//route=CustomerDot.getSlaves
class GetCustomerDotGetSlavesRequest:JavaCommonRequest(){
    var dot_id = ""
    var slave_nums = ""
    override fun getInputMap(params: HashMap<String, Any>): HashMap<String, Any> {
        params["dot_id"] = dot_id
        params["slave_nums"] = slave_nums
        params["language"] = StringUtil.language()
        params["token"] = StartApp.application.token
        params["route"] = "CustomerDot.getSlaves"
        params["sign"] = SignUtil.Sign(params)
        return params
    }

    override fun getMethodName(): String {
        return "route=CustomerDot.getSlaves"
    }

    override fun getOutputResponse(json: String): JavaCommonResponse {
            val reader = JsonReader(StringReader(json))
            // Lenient mode lets the reader accept JSON that strict parsing rejects, such as
            // unquoted names or single-quoted strings, so a loosely formatted reply can still be
            // mapped.
            reader.isLenient = true
        return Gson().fromJson(reader, SlaveDataResponse::class.java)
    }
}
