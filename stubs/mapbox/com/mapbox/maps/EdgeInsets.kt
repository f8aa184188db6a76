// Stand-in for the Mapbox Maps SDK's EdgeInsets (the SDK is not served by Maven Central): padding in
// pixels around the part of the map a camera fits.
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
