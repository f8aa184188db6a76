/*
 * Wraps a response code, its TodayDangerData and a Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class TodayDangerResponse(
    val code: Int,
    val data: TodayDangerData,
    val msg: Msg
) : JavaCommonResponse()
