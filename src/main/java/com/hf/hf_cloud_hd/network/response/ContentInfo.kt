/*
 * Wraps a single description string as a response object.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class ContentInfo(
        //描述
        val description: String):JavaCommonResponse()
