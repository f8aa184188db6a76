/*
 * Pairs a company name with its GroupStruct list; being Serializable, instances can be written
 * with Java object serialization.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class DeviceDataResponse(
    val company_name: String,
    val group_struct: List<GroupStruct>
): JavaCommonResponse(),Serializable
