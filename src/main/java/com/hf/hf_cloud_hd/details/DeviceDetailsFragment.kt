package com.hf.hf_cloud_hd.details

/**
 * These are private to this file, so only code here can read them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
