/*
 * Bundles an integer code, a StatisticsData payload and a Msg into one response object.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class StatisticsResponse(
    val code: Int,
    val data: StatisticsData,
    val msg: Msg
):JavaCommonResponse()
