/*
 * Holds one message category entry: its name, alias, content, type and language ids, sort order,
 * status, total count and unread count.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class MsgData(
    val aliase: String,
    val content: String,
    val count: Int,
    val language_id: Int,
    val message_type_id: Int,
    val name: String,
    val remark: String,
    val sort: Int,
    val status: Int,
    val unread_count: Int
): JavaCommonResponse()
