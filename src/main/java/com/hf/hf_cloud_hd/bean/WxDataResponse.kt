/*
 * Immutable WeChat user profile with nickname, avatar URL, location, sex code and ids, and
 * privilege as an untyped list.
 */
package com.hf.hf_cloud_hd.bean

data class WxDataResponse(
    val city: String,
    val country: String,
    val headimgurl: String,
    val language: String,
    val nickname: String,
    val openid: String,
    val privilege: List<Any>,
    val province: String,
    val sex: Int,
    val unionid: String
)
