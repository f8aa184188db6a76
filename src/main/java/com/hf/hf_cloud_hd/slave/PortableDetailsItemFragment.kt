package com.hf.hf_cloud_hd.slave

/**
 * Bundle argument keys, visible only in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
