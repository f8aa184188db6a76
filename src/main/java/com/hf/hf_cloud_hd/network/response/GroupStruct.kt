/*
 * Models one group node in a tree, where children nest further groups and may be null.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

/**
 * num is a var, so it can change after parsing, and Serializable allows Java serialization of the
 * whole tree.
 */
data class GroupStruct(
    val company_authorization_group_id: Int,
    val icon: String,
    val name: String,
    val parent_id: Int,
    val status: Int,
    val children: List<GroupStruct>?,
    var num: Int
) : JavaCommonResponse() , Serializable
