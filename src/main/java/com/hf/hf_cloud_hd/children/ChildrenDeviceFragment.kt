package com.hf.hf_cloud_hd.children

/**
 * Private to this file, so reusing the names from ChildrenDeviceFragment2 compiles.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
