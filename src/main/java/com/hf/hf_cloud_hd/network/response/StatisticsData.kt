/*
 * Holds three statistic fields (access_time, continue_monitored and no_alarm_time), each kept as a
 * string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class StatisticsData(
    val access_time: String,
    val continue_monitored: String,
    val no_alarm_time: String
) : JavaCommonResponse()
