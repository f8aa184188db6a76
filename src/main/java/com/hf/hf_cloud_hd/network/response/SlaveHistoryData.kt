/*
 * One history sample: a dot_id and sync_slave_num with a time string and numeric value.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class SlaveHistoryData(
    val dot_id: String,
    val sync_slave_num: String,
    val time: String,
    val value: Double
) : JavaCommonResponse()
