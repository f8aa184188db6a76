/*
 * Declares just two private, file-level string constants and nothing else.
 */
package com.hf.hf_cloud_hd.dialog.chart

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
