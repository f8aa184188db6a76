/*
 * Holds five non-null strings, including address, email and telephone, as a JavaCommonResponse
 * subtype.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class SystemData(
    val address: String,
    val comment: String,
    val email: String,
    val name: String,
    val telephone: String
):JavaCommonResponse()
