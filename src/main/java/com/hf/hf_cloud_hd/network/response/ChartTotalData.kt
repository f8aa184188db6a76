/*
 * Holds three integer counts as a JavaCommonResponse subclass, with no derived logic.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartTotalData(
    val error_res: Int,
    val online_res: Int,
    val total_res: Int
) : JavaCommonResponse()
