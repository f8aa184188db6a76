// Stand-in for the Mapbox Maps SDK's ViewAnnotationOptions (the SDK is not served by Maven Central):
// the coordinate an annotation view is pinned to, and how.
package com.mapbox.maps

import com.mapbox.geojson.Point

class ViewAnnotationOptions private constructor(
    val geometry: Point?,
    val anchor: ViewAnnotationAnchor,
    val allowOverlap: Boolean,
) {
    class Builder {
        private var geometry: Point? = null
        private var anchor = ViewAnnotationAnchor.CENTER
        private var allowOverlap = false

        fun geometry(geometry: Point?) = apply { this.geometry = geometry }
        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun build() = ViewAnnotationOptions(geometry, anchor, allowOverlap)
    }
}
