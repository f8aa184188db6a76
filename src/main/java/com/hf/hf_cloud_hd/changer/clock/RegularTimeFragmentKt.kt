/*
 * Declares two private string constants visible only within this file.
 */
package com.hf.hf_cloud_hd.changer.clock

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
