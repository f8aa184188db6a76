/*
 * Holds an upload response whose data field is a list of strings.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ImageUpload(
    val code: Int,
    val data: List<String>,
    val msg: Msg
) : JavaCommonResponse()
