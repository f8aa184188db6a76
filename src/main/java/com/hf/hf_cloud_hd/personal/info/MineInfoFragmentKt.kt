/*
 * File-private argument keys holding the same text the info fragment's bundles use.
 */
package com.hf.hf_cloud_hd.personal.info

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
