/*
 * Holds one way entry with dot, slave, icon, name and current value.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class GetWayData(
    val dot_id: String,
    val dot_slave_id: String,
    val dot_slave_way_id: Int,
    val icon: String,
    val name: String,
    val way: Int,
    val current:String
) : JavaCommonResponse(){
    /**
     * Takes the text after the last hyphen, so "a-b-3" gives "3"; an id with no hyphen is returned
     * whole.
     */
    val slave_num: String
        get() =dot_slave_id.substring(dot_slave_id.lastIndexOf("-") + 1)
}
