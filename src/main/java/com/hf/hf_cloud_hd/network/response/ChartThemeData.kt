/*
 * Describes one chart theme entry as a JavaCommonResponse subclass; ChartThemeDataResponse carries
 * a list of these.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartThemeData(
    val charts_themes_id: Int,
    val code: String,
    val goods_id: Int,
    val image: String,
    val name: String,
    val status: Int
) : JavaCommonResponse()
