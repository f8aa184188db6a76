/*
 * Holds one entry of a DangersData list, with time strings, identifiers, a nested Content and an
 * integer status.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class DangersData(
    val add_time: String,
    val alarm_number: String,
    val content: Content,
    val dot_id: String,
    val recover_time: String,
    val slave_num: String,
    val status: Int
):JavaCommonResponse()
