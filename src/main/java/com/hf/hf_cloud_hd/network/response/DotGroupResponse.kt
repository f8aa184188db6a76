/*
 * Wraps a numeric code, a Msg and a list of DotGroupData entries.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class DotGroupResponse(
    val code: Int,
    val `data`: List<DotGroupData>,
    val msg: Msg
):JavaCommonResponse()
