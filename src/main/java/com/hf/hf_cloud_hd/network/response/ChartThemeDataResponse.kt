/*
 * Wraps a response code, a Msg and the list of ChartThemeData entries.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartThemeDataResponse(
    val code: Int,
    val data: List<ChartThemeData>,
    val msg: Msg
) : JavaCommonResponse()
