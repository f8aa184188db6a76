// Stand-in for the Mapbox Maps SDK's OnIndicatorPositionChangedListener (the SDK is not served by
// Maven Central): told where the device's location puck is.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}
