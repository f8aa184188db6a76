/*
 * Holds one alarm entry from a response; every field, including max, upper_limit, nether_limit and
 * alarm_number, is a String, so numeric comparisons need parsing first.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class AlarmData(
        val alarm_number: String,
        val color: String,
        val danger_type: String,
        val dot_id: String,
        val dot_slave_id: String,
        val gas: String,
        val icon: String,
        val max: String,
        val name: String,
        val nether_limit: String,
        val unit: String,
        val upper_limit: String
) : JavaCommonResponse()
