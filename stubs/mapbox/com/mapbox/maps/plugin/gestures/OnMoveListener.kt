// Stand-in for the Mapbox Maps SDK's OnMoveListener (the SDK is not served by Maven Central): told
// when a drag of the map begins, moves and ends. onMove returning true keeps the map from panning.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}
