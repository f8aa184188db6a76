/*
 * Holds a code, a Msg and a data value typed Any, which callers must cast.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class OnLine(
    val code: Int,
    val `data`: Any,
    val msg: Msg
): JavaCommonResponse()
