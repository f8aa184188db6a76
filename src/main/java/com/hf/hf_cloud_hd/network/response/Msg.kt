/*
 * Holds two message strings and is nested as the msg field of MonResponse.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class Msg(
    val trans_msg: String,
    val uniqid_msg: String
): JavaCommonResponse()
