/*
 * Holds seven read-only, non-null String values as a data class that extends JavaCommonResponse.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class Firstly(
    val add_time: String,
    val alarm_number: String,
    val danger_code: String,
    val dot_id: String,
    val gas: String,
    val slave_num: String,
    val unit: String
):JavaCommonResponse()
