/*
 * Wraps a numeric code, a Msg and a list of DangersData entries.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class DangersResponse(
    val code: Int,
    val `data`: List<DangersData>,
    val msg: Msg
):JavaCommonResponse()
