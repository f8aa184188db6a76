/*
 * Wraps a reply made of an integer code, a list of chart image entries and a Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartImageDataResponse(
    val code: Int,
    val data: List<ChartImageData>,
    val msg: Msg
) : JavaCommonResponse()
