/*
 * Describes one customer contact and its channels, and is Serializable so it can be passed as a
 * whole object.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

/**
 * isFlag is the only mutable field and defaults to false when not supplied.
 */
data class ContactData(var isFlag: Boolean = false,val customer_contacts_id: Int, val customer_id: Int,
                       val disable_channel: String, val email: String, val miniprogram: String,
                       val name: String, val status: Int, val telephone: String,
                       val wechat: String):JavaCommonResponse(), Serializable
