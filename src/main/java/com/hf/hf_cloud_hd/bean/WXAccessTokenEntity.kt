/*
 * Immutable holder for a WeChat access token, its refresh token, openid and unionid.
 */
package com.hf.hf_cloud_hd.bean

data class WXAccessTokenEntity(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
