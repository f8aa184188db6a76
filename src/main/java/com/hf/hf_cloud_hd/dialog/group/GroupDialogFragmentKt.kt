/*
 * Declares the argument key names param1 and param2, private to this file.
 */
package com.hf.hf_cloud_hd.dialog.group

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
