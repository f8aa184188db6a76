/*
 * Wraps a list of SlaveData records with a code and Msg, and is serializable.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class SlaveDataResponse(
    val code: Int,
    val data: List<SlaveData>,
    val msg: Msg
) : JavaCommonResponse(), Serializable
