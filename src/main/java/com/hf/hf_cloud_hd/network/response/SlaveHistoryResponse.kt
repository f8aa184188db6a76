/*
 * Wraps a list of SlaveHistoryData samples together with a code and Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class SlaveHistoryResponse(
    val code: Int,
    val data: List<SlaveHistoryData>,
    val msg: Msg
) : JavaCommonResponse()
