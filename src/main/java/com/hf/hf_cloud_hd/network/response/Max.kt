/*
 * Holds the same string fields as Lately, so both records share one shape yet stay separate types.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class Max(
    val add_time: String,
    val alarm_number: String,
    val danger_code: String,
    val dot_id: String,
    val gas: String,
    val slave_num: String,
    val unit: String
):JavaCommonResponse()
