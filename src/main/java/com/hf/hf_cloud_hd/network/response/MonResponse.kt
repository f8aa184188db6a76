/*
 * Wraps a response with integer code and data plus a nested Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MonResponse(
    val code: Int,
    val data: Int,
    val msg: Msg
): JavaCommonResponse()
