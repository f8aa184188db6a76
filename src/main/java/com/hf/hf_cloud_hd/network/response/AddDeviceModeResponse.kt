/*
 * Holds one device as read from a response: its ids, name, optional Mapbox Point with its address
 * text, and an integer cycle; gps may be null.
 */
package com.hf.hf_cloud_hd.network.response

import com.mapbox.geojson.Point
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

import java.io.Serializable

data class AddDeviceModeResponse(
        val dot_id: String,
        var name: String,
        var gps: Point?,
        var gpsAddress: String,
        var cycle: Int,
        val slave_num: String
) : JavaCommonResponse(), Serializable {
}
