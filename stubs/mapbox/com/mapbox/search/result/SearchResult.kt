// Stand-in for the Mapbox Search SDK's SearchResult (the SDK is not served by Maven Central): one
// named place at a coordinate.
package com.mapbox.search.result

import com.mapbox.geojson.Point
import com.mapbox.search.QueryType

data class SearchResult(
    val name: String,
    val address: SearchAddress?,
    val coordinate: Point,
    val types: List<QueryType>,
)
