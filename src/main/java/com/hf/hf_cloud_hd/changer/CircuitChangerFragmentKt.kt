/*
 * Holds two private argument-key constants under the CircuitChangerFragmentKt JVM name.
 */
@file:JvmName("CircuitChangerFragmentKt")

package com.hf.hf_cloud_hd.changer

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
