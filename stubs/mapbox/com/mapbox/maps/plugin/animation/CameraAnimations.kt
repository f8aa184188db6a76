// Stand-in for the Mapbox Maps SDK's camera animation extension (the SDK is not served by Maven
// Central): the camera goes to the target at once, without an animation.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

fun MapboxMap.easeTo(cameraOptions: CameraOptions) {
    setCamera(cameraOptions)
}
