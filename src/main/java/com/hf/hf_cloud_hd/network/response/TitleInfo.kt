/*
 * Groups a list of ContentInfo entries under one title string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class TitleInfo(
    val title: String,
    val info: List<ContentInfo>
):JavaCommonResponse()
