/*
 * Carries one customer address from a response: customer_address_id and customer_id are integers,
 * is_default stays a string, alongside recipient, contact and postcode fields; it is Serializable.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.Serializable

data class AddressListData(
        val address: String,
        val customer_address_id: Int,
        val customer_id: Int,
        val email: String,
        val is_default: String,
        val postcode: String,
        val recipients: String,
        val remark: String,
        val telephone: String
) : JavaCommonResponse(), Serializable
