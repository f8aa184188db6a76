/*
 * Carries five string fields for a dot; count-like values such as repeat_num stay strings and need
 * parsing before arithmetic.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class DotAttr(
    val collect_cycle: String,
    val repeat_num: String,
    val sham_num: String,
    val storage_type: String,
    val wait_reply: String
):JavaCommonResponse()
