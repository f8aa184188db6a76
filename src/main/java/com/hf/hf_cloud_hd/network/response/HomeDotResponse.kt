/*
 * Holds a response whose data is typed Any, so callers must cast it.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class HomeDotResponse(
    val code: Int,
    val data: Any,
    val msg: Msg
) : JavaCommonResponse()
