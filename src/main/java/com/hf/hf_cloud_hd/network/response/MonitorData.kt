/*
 * Describes a chart entry whose param arrives untyped and is converted on demand into
 * MonitorParamData.
 */
package com.hf.hf_cloud_hd.network.response

import com.google.gson.Gson
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MonitorData(
    val customer_charts_id: Int,
    val customer_id: Int,
    val image: String,
    val name: String,
    var param: Any,
    val status: Int
): JavaCommonResponse(){
    // Re-reads the loosely typed param through JSON as MonitorParamData
    val param_2: MonitorParamData
       get() {
           // Each read serializes param back to JSON and parses it again, so every access repeats
           // the work and returns a new object.
           val gson = Gson()
           return gson.fromJson(
               gson.toJson(this@MonitorData.param),
               MonitorParamData::class.java
           )
       }
}
