/*
 * Carries a coded server reply whose data payload is left untyped as Any.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ItemDotListResponse(
    val code: Int,
    val data: Any,
    val msg: Msg
):JavaCommonResponse()
