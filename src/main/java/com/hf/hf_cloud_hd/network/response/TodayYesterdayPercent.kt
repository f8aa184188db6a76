package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

/**
 * symbol is "up" or "down"; value is the change against yesterday in percent.
 */
data class TodayYesterdayPercent(
    val symbol: String,
    val value: String
) : JavaCommonResponse(), Serializable
