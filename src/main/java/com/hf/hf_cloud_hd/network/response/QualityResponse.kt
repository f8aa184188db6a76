/*
 * Wraps an integer code, one QualityData object and a Msg, extending JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class QualityResponse(
    val code: Int,
    val `data`: QualityData,
    val msg: Msg
) : JavaCommonResponse()
