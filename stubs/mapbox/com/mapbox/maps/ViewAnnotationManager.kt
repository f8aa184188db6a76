// Stand-in for the Mapbox Maps SDK's ViewAnnotationManager (the SDK is not served by Maven Central):
// keeps the views pinned to coordinates; the MapView places them where their coordinates fall.
package com.mapbox.maps

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val views = LinkedHashMap<View, ViewAnnotationOptions>()

    /** The annotation views in the order they were added, with their options. */
    val annotations: Map<View, ViewAnnotationOptions> get() = LinkedHashMap(views)

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        requireNotNull(options.geometry) { "A view annotation needs a geometry" }
        require(!views.containsKey(view)) { "This view is already added as an annotation" }
        views[view] = options
        if (view.layoutParams == null) {
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        mapView.addView(view)
    }

    fun removeViewAnnotation(view: View): Boolean {
        val removed = views.remove(view) != null
        if (removed) mapView.removeView(view)
        return removed
    }

    fun getViewAnnotationOptionsByView(view: View): ViewAnnotationOptions? = views[view]
}
