/*
 * Holds one message entry with text, image, link and a nested Param, and is Serializable so the
 * whole object can be passed on.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.Serializable

/**
 * Only status is var, so it alone can change after the entry is built.
 */
data class MessageListData(
    val add_time: String,
    val buylink: String,
    val content: String,
    val customer_id: Int,
    val flag: Int,
    val image: String,
    val language_id: Int,
    val message_id: Int,
    val message_type_id: Int,
    val name: String,
    val param: Param,
    val remark: String,
    val send_time: String,
    val sendby: String,
    val simple_content: String,
    val sort: Int,
    var status: Int
):Serializable,JavaCommonResponse()
