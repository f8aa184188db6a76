/*
 * Typed form of MonitorData.param, holding alarm border, alarm sound and theme codes plus info
 * text.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MonitorParamData(
    val alarmBorderCode: String,
    val alarmSoundCode: String,
    val infoStr: String,
    val themeCode: String
): JavaCommonResponse()
