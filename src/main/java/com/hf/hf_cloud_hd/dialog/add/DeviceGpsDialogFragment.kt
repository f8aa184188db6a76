package com.hf.hf_cloud_hd.dialog.add

/**
 * These key strings match the ones other dialogs use when they build this fragment's arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
