/*
 * Holds two file-private argument key strings for this package.
 */
package com.hf.hf_cloud_hd.monitor.attribute

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
