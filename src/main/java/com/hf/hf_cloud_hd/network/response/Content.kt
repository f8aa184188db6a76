/*
 * Describes a gas by its danger code and its limit range with a unit, with every value kept as a
 * string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class Content(
        //危险码
        val danger_code: String,
        //气体名称
        val gas: String,
        //下限
        val nether_limit: String,
        //单位
        val unit: String,
        //上限
        val upper_limit: String)
    :JavaCommonResponse()
