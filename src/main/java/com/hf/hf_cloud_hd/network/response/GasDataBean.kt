/*
 * Pairs a name with a gas value, both mutable non-null Strings.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class GasDataBean(
    var name: String,
    var gas: String,
) :
    JavaCommonResponse()
