/*
 * Holds an Int code, a Msg and data typed Any, which callers must cast.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class GasResponse(
    val code: Int,
    val data: Any,
    val msg: Msg,
) :
    JavaCommonResponse()
