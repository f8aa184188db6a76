/*
 * Describes one alarm record (gas, position, slave name and number, unit, nether_limit and
 * upper_limit, all as Strings); being Serializable, it can be put into an Intent or Bundle.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class Param(
    val add_time: String,
    val alarm_number: String,
    val danger_code: String,
    val dot_id: String,
    val gas: String,
    val nether_limit: String,
    val position: String,
    val slave_name: String,
    val slave_num: String,
    val unit: String,
    val upper_limit: String
): JavaCommonResponse(), Serializable
