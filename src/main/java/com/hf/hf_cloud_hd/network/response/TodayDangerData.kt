/*
 * Collects summary objects, three integer totals and a top10 value as a JavaCommonResponse
 * subtype.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * Only min, today_yesterday_percent and the totals are non-null, and top10 is typed Any?, so
 * readers must null-check the rest.
 */
data class TodayDangerData(
    val firstly: Firstly?,
    val lately: Lately?,
    val max: Max?,
    val min: Min,
    val mininum_alarm: MininumAlarm?,
    val most_alarm: MostAlarm?,
    val onelevelorlow_total: Int,
    val today_yesterday_percent: TodayYesterdayPercent,
    val top10: Any?,
    val total: Int,
    val twolevelorupp_total: Int
):JavaCommonResponse()
