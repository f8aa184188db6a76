/*
 * Describes one chart module entry, with its ids, code, status, and both a still and an animated
 * image string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ChartImageData(
    val animate_image: String,
    val charts_modules_id: Int,
    val code: String,
    val goods_id: Int,
    val image: String,
    val name: String,
    val status: Int
) : JavaCommonResponse()
