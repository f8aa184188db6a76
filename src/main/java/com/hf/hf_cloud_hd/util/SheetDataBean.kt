/*
 * Holds one sensor's dosing record as text fields that default to empty strings, and turns the
 * first and second dose amounts into whole numbers.
 */
package com.hf.hf_cloud_hd.util

import android.text.TextUtils

data class SheetDataBean(
    //  传感器id
    var dot_id: String = "",
    var slave_id: String = "",
    var dot_name: String = "",
    var dot_xs: String = "",
    var dot_ph: String = "",

    //  投加模式 可以为浮点
    var dot_mode: String = "",

    //  投加时间
    var dot_time: String = "",

    //  预警值
    var dot_lc: String = "",

    //  第一次投加量
    var dot_one_mode: String = "",

    //  记录第一次投加倍数
    var dot_num: String = "",

    //  记录测量出来的ppm
    var dot_ppm: String = "",

    //  第二次投加量
    var dot_two_mode: String = "",

    //是否是 化药模式
    var is_mode_flag: Boolean = false
) {

    fun dot_one_mode_value(): Int {
        return if(!TextUtils.isEmpty(dot_one_mode)){
            // Parses as Double first so decimal text is accepted, then truncates toward zero, so
            // "12.7" gives 12; text that is not a number throws NumberFormatException.
            dot_one_mode.toDouble().toInt()
        }else{
            0
        }
    }

    fun dot_two_mode_value(): Int {
        // Follows the same rule as dot_one_mode_value: empty text gives 0 and "3.9" gives 3.
        return if(!TextUtils.isEmpty(dot_two_mode)){
            dot_two_mode.toDouble().toInt()
        }else{
            0
        }
    }



}
