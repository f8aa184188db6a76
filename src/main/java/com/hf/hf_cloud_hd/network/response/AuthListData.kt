/*
 * Holds an auth entry's add_time, name and uuid; it extends no base class.
 */
package com.hf.hf_cloud_hd.network.response

data class AuthListData(
        val add_time: String,
        val name: String,
        val uuid: String
)
