package com.hf.hf_cloud_hd.network.response

/**
 * The WeChat QR page to show and the state that identifies it in the scan confirmation.
 */
data class WxChatUrlResponse(
    val url: String,
    val state: String
)
