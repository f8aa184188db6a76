// Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK is not served by Maven Central): keeps the
// camera and the style URI, and works out cameras from coordinates with the Web Mercator projection
// the real map uses. Nothing is fetched: the style is only recorded.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMoveListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan

class MapboxMap internal constructor(private val mapView: MapView) {
    private var state = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    internal val moveListeners = mutableListOf<OnMoveListener>()

    /** The style last asked for, or null. */
    var styleUri: String? = null
        private set

    val cameraState: CameraState get() = state

    fun loadStyleUri(styleUri: String) {
        this.styleUri = styleUri
        mapView.invalidate()
    }

    /** Moves the camera at once; options left null keep their current value. */
    fun setCamera(cameraOptions: CameraOptions) {
        state = CameraState(
            cameraOptions.center ?: state.center,
            cameraOptions.padding ?: state.padding,
            (cameraOptions.zoom ?: state.zoom).coerceIn(MIN_ZOOM, MAX_ZOOM),
            cameraOptions.bearing ?: state.bearing,
            cameraOptions.pitch ?: state.pitch,
        )
        mapView.requestLayout()
        mapView.invalidate()
    }

    /**
     * The camera that shows all the coordinates inside the view less the padding: centred on their
     * bounds, at the highest zoom at which the bounds still fit.
     */
    fun cameraForCoordinates(
        coordinates: List<Point>,
        padding: EdgeInsets,
        bearing: Double?,
        pitch: Double?,
    ): CameraOptions {
        if (coordinates.isEmpty()) {
            return CameraOptions.Builder().center(state.center).zoom(state.zoom).padding(padding)
                .bearing(bearing).pitch(pitch).build()
        }
        val xs = coordinates.map { worldX(it.longitude()) }
        val ys = coordinates.map { worldY(it.latitude()) }
        val minX = xs.min(); val maxX = xs.max(); val minY = ys.min(); val maxY = ys.max()
        val center = Point.fromLngLat(longitudeOf((minX + maxX) / 2), latitudeOf((minY + maxY) / 2))
        val density = mapView.resources.displayMetrics.density.toDouble()
        val width = max(1.0, mapView.width / density - padding.left - padding.right)
        val height = max(1.0, mapView.height / density - padding.top - padding.bottom)
        val spanX = maxX - minX
        val spanY = maxY - minY
        val zoom = when {
            spanX == 0.0 && spanY == 0.0 -> MAX_ZOOM
            spanX == 0.0 -> log2(height / spanY)
            spanY == 0.0 -> log2(width / spanX)
            else -> log2(min(width / spanX, height / spanY))
        }.coerceIn(MIN_ZOOM, MAX_ZOOM)
        return CameraOptions.Builder().center(center).zoom(zoom).padding(padding)
            .bearing(bearing ?: 0.0).pitch(pitch ?: 0.0).build()
    }

    /** Where a coordinate falls on the view, in pixels from its top left corner. */
    fun pixelForCoordinate(point: Point): Pair<Double, Double> {
        val density = mapView.resources.displayMetrics.density.toDouble()
        val scale = 2.0.pow(state.zoom) * density
        val x = mapView.width / 2.0 + (worldX(point.longitude()) - worldX(state.center.longitude())) * scale
        val y = mapView.height / 2.0 + (worldY(point.latitude()) - worldY(state.center.latitude())) * scale
        return x to y
    }

    /** The coordinate under a pixel of the view. */
    fun coordinateForPixel(x: Double, y: Double): Point {
        val density = mapView.resources.displayMetrics.density.toDouble()
        val scale = 2.0.pow(state.zoom) * density
        val wx = worldX(state.center.longitude()) + (x - mapView.width / 2.0) / scale
        val wy = worldY(state.center.latitude()) + (y - mapView.height / 2.0) / scale
        return Point.fromLngLat(longitudeOf(wx), latitudeOf(wy))
    }

    internal companion object {
        const val MIN_ZOOM = 0.0
        const val MAX_ZOOM = 22.0
        private const val TILE = 512.0
        private const val MAX_LAT = 85.051128779807

        // Web Mercator: the world is TILE units square at zoom 0, x to the east, y to the south.
        fun worldX(longitude: Double) = (longitude + 180.0) / 360.0 * TILE

        fun worldY(latitude: Double): Double {
            val lat = latitude.coerceIn(-MAX_LAT, MAX_LAT) * PI / 180.0
            return (1.0 - ln(tan(lat) + 1.0 / kotlin.math.cos(lat)) / PI) / 2.0 * TILE
        }

        fun longitudeOf(x: Double) = x / TILE * 360.0 - 180.0

        fun latitudeOf(y: Double): Double {
            val n = PI * (1.0 - 2.0 * y / TILE)
            return atan(0.5 * (exp(n) - exp(-n))) * 180.0 / PI
        }
    }
}
