/*
 * Describes a placed chart, with its size, x/y position and a loosely typed param that is turned
 * into chart settings each time it is read.
 */
package com.hf.hf_cloud_hd.network.response

import com.google.gson.Gson
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 展示图标
 * */
data class ChartModulesData(
    val customer_charts_id: Int,
    val customer_charts_modules_id: Int,
    val height: Int,
    val name: String,
    var param: Any,
    val width: Int,
    val x: Int,
    val y: Int
) : JavaCommonResponse() {
    val param_2: ChartAttributeData
        get() {
            val gson = Gson()
            // Gson serialises param and parses the result back, so a generic map becomes
            // ChartAttributeData, rebuilt on every access.
            return gson.fromJson(gson.toJson(param), ChartAttributeData::class.java)
        }
}
