/*
 * Carries two push-permission flags and a default time zone, each kept as a String.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class NoticeData(
    val allow_danger_push: String,
    val allow_message_push: String,
    val default_timezone: String
) : JavaCommonResponse()
