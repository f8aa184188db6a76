/*
 * Carries a coded server reply whose data payload is a plain string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MateProtocolResponse(
    val code: Int,
    val data: String,
    val msg: Msg
):JavaCommonResponse()
