/*
 * Carries one slave's reading fields, all kept as strings except code, as a JavaCommonResponse
 * subclass, and derives the slave number from dot_slave_id.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartSlaveData(
    val code: Int,
    val current: String,
    val dot_id: String,
    val dot_slave_id: String,
    val gas: String,
    val icon: String,
    val is_danger: String,
    val is_online: String,
    val name: String,
    val position: String,
    val remark: String,
    val sync_time: String,
    val unit: String
) : JavaCommonResponse() {
    // Slave number is the part of dot_slave_id after the last '-'
    fun getSlave_num(): String {
        // With no '-' present, lastIndexOf gives -1, so the start index is 0 and the whole id is
        // returned; for "5-12" the start index is 2, giving "12".
        return dot_slave_id.substring(dot_slave_id.lastIndexOf("-") + 1)
    }
}
