/*
 * Carries a title and a description as a response payload.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ConfigData(
    val description: String,
    val title: String
):JavaCommonResponse()
