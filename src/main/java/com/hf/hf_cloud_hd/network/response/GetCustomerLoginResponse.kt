/*
 * Holds an account profile as read-only fields: mostly Strings and Int ids or flags, plus nested
 * Config and RealauthData objects.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * Equality, hashCode and toString cover all twenty-six constructor fields, so two responses that
 * differ only in token compare unequal.
 */
data class GetCustomerLoginResponse(
    val account: String,
    val birthday: String,
    val company: String,
    val config: Config,
    val credits: Int,
    val customer_address_id: Int,
    val customer_group_id: Int,
    val customer_id: Int,
    val customer_pay_level_id: Int,
    val expires_time: String,
    val industry: String,
    val ios: String,
    val nickname: String,
    val pay_password_exist: Int,
    val pic: String,
    val qq: String,
    val realauth_data: RealauthData,
    val realauth_status: Int,
    val register_time: String,
    val remark: String,
    val sex: Int,
    val status: Int,
    val token: String,
    val trust: Int,
    val type: String,
    val wechat: String,
) :
    JavaCommonResponse()
