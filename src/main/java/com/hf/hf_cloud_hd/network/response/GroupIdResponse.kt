/*
 * Holds a response whose data field is a single integer, with code and msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class GroupIdResponse(
    val code: Int,
    val data: Int,
    val msg: Msg
) : JavaCommonResponse()
