/*
 * Holds a time string, a tit string and an integer value, extending JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class QualityData(
    val time: String,
    val tit: String,
    val value: Int

) : JavaCommonResponse()
