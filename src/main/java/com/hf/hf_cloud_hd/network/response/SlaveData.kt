/*
 * Holds one slave device record from a response, with helpers that derive values from its raw
 * fields: a display name, the number after the last dash of dot_slave_id, and a typed Attr built
 * from the loosely typed attr.
 */
package com.hf.hf_cloud_hd.network.response

import android.text.TextUtils
import com.alibaba.fastjson2.JSON
import com.google.gson.internal.LinkedTreeMap
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class SlaveData(
    var isFlag: Boolean = false,
    val attr: Any?,
    val code: Int,
    val current: String, //代表值
    val danger_lock: Int,
    val dot_id: String, //从机id
    val dot_slave_id: String, //从机地址
    val dynamic_pool: DynamicPool,
    val icon: String,
    val is_danger: String,
    var name: String,
    val position: String, //描述位置
    val slave_name: String //从机名称
) : JavaCommonResponse(), Serializable {


    /**
     * Returns name when it is non-empty. Otherwise it builds a name from Attr.gas plus a fixed
     * suffix, but only if attr is a LinkedTreeMap; if not, it returns an empty string.
     */
    fun getNameStr(): String {
        var nameStr = ""
        if (TextUtils.isEmpty(name)) {
            if (attr is LinkedTreeMap<*, *>) {
                // Round-trips the map through JSON text so fastjson2 can bind it to Attr.
                val attrStr = JSON.toJSONString(attr)
                val attr1 = JSON.parseObject(attrStr, Attr::class.java)
                nameStr = "${attr1.gas}气体检测仪"
            }
        } else {
            nameStr = name
        }
        return nameStr
    }

    fun getSlave_num(): String {
        // For "a-b-7" this yields "7". With no dash, lastIndexOf gives -1, so the whole id is
        // returned.
        return dot_slave_id.substring(dot_slave_id.lastIndexOf("-") + 1)
    }

    /**
     * Gives null unless attr arrived as a LinkedTreeMap.
     */
    fun getAttribute(): Attr? {
        var attr1: Attr? = null
        if (attr is LinkedTreeMap<*, *>) {
            val attrStr = JSON.toJSONString(attr)
            attr1 = JSON.parseObject(attrStr, Attr::class.java)
        }
        return attr1
    }
}
