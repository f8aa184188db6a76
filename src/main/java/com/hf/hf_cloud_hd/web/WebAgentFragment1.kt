package com.hf.hf_cloud_hd.web

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
