/*
 * Holds the two argument key names, matching the strings EditDialogFragment.onCreate reads.
 */
package com.hf.hf_cloud_hd.dialog.edit

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
