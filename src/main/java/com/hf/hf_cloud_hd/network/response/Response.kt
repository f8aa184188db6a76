/*
 * Declares two top-level Int constants, TYPE_A equal to 0 and TYPE_B equal to 1.
 */
package com.hf.hf_cloud_hd.network.response

const val TYPE_A = 0
const val TYPE_B = 1
