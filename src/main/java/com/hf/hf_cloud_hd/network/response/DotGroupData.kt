/*
 * Describes one dot group with its ids, image list, name, sort order and status; only remark may
 * be null.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class DotGroupData(
    val customer_dot_group_id: Int,
    val customer_id: Int,
    val images: List<String>,
    val name: String,
    val remark: String?,
    val sort: Int,
    val status: Int
):JavaCommonResponse()
