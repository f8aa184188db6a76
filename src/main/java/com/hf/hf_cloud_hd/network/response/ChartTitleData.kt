/*
 * Plain holder of a name and a mutable flag that defaults to true.
 */
package com.hf.hf_cloud_hd.network.response

data class ChartTitleData(
    var isFlag:Boolean = true,
    var name:String
)
