/*
 * Pairs a place name and address with a Mapbox geojson Point as its location.
 */
package com.hf.hf_cloud_hd.network.response

import com.mapbox.geojson.Point
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse

data class PoiInfoEntity(
    val name: String,
    val address: String,
    val location: Point
): JavaCommonResponse()
