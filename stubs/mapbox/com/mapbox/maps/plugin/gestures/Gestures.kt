// Stand-in for the Mapbox Maps SDK's gesture extensions (the SDK is not served by Maven Central):
// the map's MapView tells these listeners about drags.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapboxMap

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    moveListeners.add(listener)
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    moveListeners.remove(listener)
}
