// Stand-in for the Mapbox Search SDK's ReverseGeoOptions (the SDK is not served by Maven Central):
// the coordinate to name, how many results at most and of which kinds.
package com.mapbox.search

import com.mapbox.geojson.Point

data class ReverseGeoOptions(
    val center: Point,
    val limit: Int? = null,
    val types: List<QueryType>? = null,
)
