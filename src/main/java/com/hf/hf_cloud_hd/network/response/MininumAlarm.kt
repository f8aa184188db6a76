/*
 * Carries an alarm entry with an integer count nums, alongside dot, slave, gas and unit strings.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MininumAlarm(
    val danger_code: String,
    val dot: String,
    val gas: String,
    val nums: Int,
    val slave: String,
    val unit: String
): JavaCommonResponse()
