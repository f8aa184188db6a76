/*
 * Wraps a single SlaveData record together with a code and Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class SlaveItemResponse(
    val code: Int,
    val data: SlaveData,
    val msg: Msg
) : JavaCommonResponse()
