/*
 * Carries one chart's settings, with isAll defaulting to "0" and numStr to 50.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

/**
 * 图表数据属性
 * */
data class ChartAttributeData(var name: String, var code: String, var isAll: String? = "0", var devStr: String? = null, var typeStr: String? = null, var slaveStr: String? = null, var itemStr: String? = null, var numStr: Int = 50) : JavaCommonResponse() {

    fun getSlaveId(): String? {
        // Takes the text after the last hyphen, so "3-7" gives "7"; with no hyphen, the whole
        // string.
        return slaveStr?.substringAfterLast("-")
    }
}
