/*
 * Holds a response whose data field is a GetCustomerLoginResponse, with code and msg.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class GetMineInfo(
    val code: Int,
    val data: GetCustomerLoginResponse,
    val msg: Msg
) : JavaCommonResponse()
