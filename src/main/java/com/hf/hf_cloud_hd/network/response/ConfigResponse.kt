/*
 * Wraps a ConfigData payload together with an integer code and a Msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ConfigResponse(
        val code: Int,
        val data: ConfigData,
        val msg: Msg
):JavaCommonResponse()
