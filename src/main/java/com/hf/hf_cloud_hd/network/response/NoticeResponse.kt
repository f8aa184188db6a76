/*
 * Pairs a result code and a Msg with one NoticeData payload.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class NoticeResponse(
    val code: Int,
    val `data`: NoticeData,
    val msg: Msg
) : JavaCommonResponse()
