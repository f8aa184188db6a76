/*
 * Data class holding client_id, openid and unionid strings on top of JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class QQDataResponse(
    val client_id: String,
    val openid: String,
    val unionid: String,
): JavaCommonResponse()
