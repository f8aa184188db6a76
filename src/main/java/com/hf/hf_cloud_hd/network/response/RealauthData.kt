package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class RealauthData(
    val address: String,
    val expres_date: String,
    val id_card: String,
    val id_card_back_pic: String,
    val id_card_front_pic: String,
    val id_type: String,
    val job_type: String,
    val name: String,
    val sex: Int,
    val sign_date: String
): JavaCommonResponse(){
    /**
     * Reads expres_date as epoch seconds, as the auth screen sends it, and formats it as yyyy-MM-dd
     * in the device's default time zone. Text that is not a whole number gives null.
     */
    fun getFormattedExpresDate(): String? {
        val expresTimestamp = expres_date.toLongOrNull()
        if (expresTimestamp != null) {
            val date = Date(expresTimestamp * 1000)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(date)
        }
        return null
    }
    /**
     * Same conversion for sign_date. For example, 86400 gives 1970-01-02 when the zone is UTC.
     */
    fun getFormattedSignDate(): String? {
        val signTimestamp = sign_date.toLongOrNull()
        if (signTimestamp != null) {
            val date = Date(signTimestamp * 1000)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(date)
        }
        return null
    }
}
