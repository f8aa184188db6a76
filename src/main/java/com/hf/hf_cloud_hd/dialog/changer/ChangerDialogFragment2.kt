package com.hf.hf_cloud_hd.dialog.changer

/**
 * Argument bundle key; being private, it is visible only in this file.
 */
private const val ARG_PARAM1 = "param1"
