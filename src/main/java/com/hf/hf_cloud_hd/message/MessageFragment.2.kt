package com.hf.hf_cloud_hd.message

/**
 * Keys are file-private, visible only inside this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
