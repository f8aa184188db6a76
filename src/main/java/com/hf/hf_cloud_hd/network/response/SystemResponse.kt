/*
 * Pairs an integer code and a Msg with a SystemData payload.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class SystemResponse(
    val code: Int,
    val data: SystemData,
    val msg: Msg
):JavaCommonResponse()
