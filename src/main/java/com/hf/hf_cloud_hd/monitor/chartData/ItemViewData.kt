/*
 * Serializable record of an item view's position, size and an arbitrary tag.
 */
package com.hf.hf_cloud_hd.monitor.chartData

import java.io.Serializable

data class ItemViewData(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
    val tag: Any
):Serializable
