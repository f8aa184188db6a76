package com.hf.hf_cloud_hd.dialog.add

/**
 * File-private Bundle key, so only code in this file can read or write this argument.
 */
private const val ARG_PARAM1 = "param1"
