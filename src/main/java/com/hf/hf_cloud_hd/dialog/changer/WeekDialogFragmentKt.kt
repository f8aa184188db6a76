/*
 * Bundle key names matching the keys the week dialog reads.
 */
@file:JvmName("WeekDialogFragmentKt")

package com.hf.hf_cloud_hd.dialog.changer

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
