/*
 * Holds one help entry with its title, description, group, language, sort order, status and
 * creation time.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class HelpData(
    val createtime: String,
    val description: String,
    val help_group_id: Int,
    val help_id: Int,
    val language_id: Int,
    val sort: Int,
    val status: Int,
    val title: String
) : JavaCommonResponse()
