// Stand-in for the Mapbox Maps SDK's MapView (the SDK is not served by Maven Central): a plain
// FrameLayout that keeps the camera, the style URI and the view annotations added to it. It draws a
// plain background with its annotation views (the markers) placed where their coordinates fall, and
// pans the camera when dragged, telling the move listeners.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import kotlin.math.roundToInt

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnSnapshotReady {
        fun onSnapshotReady(bitmap: Bitmap?)
    }

    private val mapboxMap = MapboxMap(this)
    val viewAnnotationManager = ViewAnnotationManager(this)
    private val plugins: Map<String, Any> = mapOf(
        LOGO_PLUGIN_ID to LogoPlugin(),
        ATTRIBUTION_PLUGIN_ID to AttributionPlugin(),
        SCALEBAR_PLUGIN_ID to ScaleBarPlugin(),
        COMPASS_PLUGIN_ID to CompassPlugin(),
        LOCATION_PLUGIN_ID to LocationComponentPlugin(context),
    )
    private val gestures = AndroidGesturesManager(context)

    init {
        setWillNotDraw(false)
        // Only the move gesture is wired. A drag pans, but pinches, rotations and double taps
        // change nothing, unlike the SDK, which also zooms and rotates on them.
        gestures.setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
            override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                mapboxMap.moveListeners.toList().forEach { it.onMoveBegin(detector) }
                return true
            }

            override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                val handled = mapboxMap.moveListeners.toList().any { it.onMove(detector) }
                if (!handled) {
                    val center = mapboxMap.coordinateForPixel(width / 2.0 + distanceX, height / 2.0 + distanceY)
                    mapboxMap.setCamera(CameraOptions.Builder().center(center).build())
                }
                return true
            }

            override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                mapboxMap.moveListeners.toList().forEach { it.onMoveEnd(detector) }
            }
        })
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    /** The plugin registered under an id (the MAPBOX_..._PLUGIN_ID names), or null. */
    fun getPlugin(id: String): Any? = plugins[id]

    /** Hands a picture of the map as drawn now to the callback, or null before it has a size. */
    fun snapshot(callback: OnSnapshotReady) {
        Handler(Looper.getMainLooper()).post {
            if (width <= 0 || height <= 0) {
                callback.onSnapshotReady(null)
            } else {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                draw(Canvas(bitmap))
                callback.onSnapshotReady(bitmap)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for ((view, options) in viewAnnotationManager.annotations) {
            val point = options.geometry ?: continue
            val (x, y) = mapboxMap.pixelForCoordinate(point)
            val w = view.measuredWidth
            val h = view.measuredHeight
            val dx = when (options.anchor) {
                ViewAnnotationAnchor.LEFT, ViewAnnotationAnchor.TOP_LEFT, ViewAnnotationAnchor.BOTTOM_LEFT -> 0
                ViewAnnotationAnchor.RIGHT, ViewAnnotationAnchor.TOP_RIGHT, ViewAnnotationAnchor.BOTTOM_RIGHT -> w
                else -> w / 2
            }
            val dy = when (options.anchor) {
                ViewAnnotationAnchor.TOP, ViewAnnotationAnchor.TOP_LEFT, ViewAnnotationAnchor.TOP_RIGHT -> 0
                ViewAnnotationAnchor.BOTTOM, ViewAnnotationAnchor.BOTTOM_LEFT, ViewAnnotationAnchor.BOTTOM_RIGHT -> h
                else -> h / 2
            }
            val l = x.roundToInt() - dx
            val t = y.roundToInt() - dy
            view.layout(l, t, l + w, t + h)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // No style or tiles are drawn, only this flat colour under the child views. A snapshot
        // therefore shows the colour plus the annotation views, whereas the SDK renders the styled
        // map.
        canvas.drawColor(BACKGROUND)
        super.onDraw(canvas)
    }

    companion object {
        const val LOGO_PLUGIN_ID = "MAPBOX_LOGO_PLUGIN_ID"
        const val ATTRIBUTION_PLUGIN_ID = "MAPBOX_ATTRIBUTION_PLUGIN_ID"
        const val SCALEBAR_PLUGIN_ID = "MAPBOX_SCALEBAR_PLUGIN_ID"
        const val COMPASS_PLUGIN_ID = "MAPBOX_COMPASS_PLUGIN_ID"
        const val LOCATION_PLUGIN_ID = "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"
        private val BACKGROUND = Color.rgb(232, 228, 218)
    }
}
