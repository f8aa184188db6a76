/*
 * Holds one record of gas, unit, alarm number, danger code and slave number per dot_id, all kept
 * as strings.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class Lately(
    val add_time: String,
    val alarm_number: String,
    val danger_code: String,
    val dot_id: String,
    val gas: String,
    val slave_num: String,
    val unit: String
):JavaCommonResponse()
