/*
 * Wraps one pool's sync and control status and derives from the sync flow letters whether it
 * counts as online and what share of its marks are 'Y'. equals and hashCode cover the same six
 * fields.
 */
package com.hf.hf_cloud_hd.network.response

import android.text.TextUtils
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class DynamicPool(
    val control_continue_fail: Int,
    val control_flow_letter: String,
    val hour_max: String,
    val hour_min: String,
    val sync_continue_fail: Int,
    val sync_flow_letter: String
):JavaCommonResponse(), Serializable {

    /**
     * Online needs at least one non-whitespace sync letter and a sync_continue_fail of at most 3,
     * so a value of 4 reports offline.
     */
    fun isOnline()=!TextUtils.isEmpty(sync_flow_letter)&& sync_flow_letter.trim()!=""&&sync_continue_fail<=3

    // Share of 'Y' marks in the trimmed sync flow letters, as a percentage
    fun getSignalText():String{
        // Blank or whitespace-only letters return 0%, which also keeps the division below from
        // running with a zero length.
        if(!TextUtils.isEmpty(sync_flow_letter)&& sync_flow_letter.trim()!=""){
           // Shadows the field with the trimmed text, so surrounding spaces do not count toward
           // the length.
           val sync_flow_letter=sync_flow_letter.trim();
            var Ynum=0;
            for (i in sync_flow_letter){
                if(i=='Y'){
                    Ynum++;
                }
            }
            // Integer division truncates: "YYN" gives 200/3 = 66%, and "YYNY" gives 300/4 = 75%.
            return  "${ Ynum*100/sync_flow_letter.length}%";
        }
        return "0%";
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicPool) return false
        if (control_continue_fail != other.control_continue_fail) return false
        if (control_flow_letter != other.control_flow_letter) return false
        if (hour_max != other.hour_max) return false
        if (hour_min != other.hour_min) return false
        if (sync_continue_fail != other.sync_continue_fail) return false
        if (sync_flow_letter != other.sync_flow_letter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = control_continue_fail
        result = 31 * result + control_flow_letter.hashCode()
        result = 31 * result + hour_max.hashCode()
        result = 31 * result + hour_min.hashCode()
        result = 31 * result + sync_continue_fail
        result = 31 * result + sync_flow_letter.hashCode()
        return result
    }
}
