// Stand-in for the Mapbox Maps SDK's ViewAnnotationAnchor (the SDK is not served by Maven Central):
// which point of an annotation view sits on its coordinate.
package com.mapbox.maps

enum class ViewAnnotationAnchor { CENTER, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
