package com.hf.hf_cloud_hd.children

/**
 * Private top-level constants are file-scoped, so these names cannot clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
