// Stand-in for the Mapbox Maps SDK's location component (the SDK is not served by Maven Central).
// While it is enabled it takes the device's last known position from Android's LocationManager
// and tells the listeners; without a position or the permission, it tells nobody.
package com.mapbox.maps.plugin.locationcomponent

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

/**
 * Reports a position only when the component is enabled, its settings are updated or a listener is
 * added, and never again as the device moves, unlike the Mapbox SDK, which keeps following
 * location updates.
 */
class LocationComponentSettings internal constructor() {
    var enabled: Boolean = false
}

class LocationComponentPlugin internal constructor(private val context: Context) {
    private val settings = LocationComponentSettings()
    private val listeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private val handler = Handler(Looper.getMainLooper())

    var enabled: Boolean
        get() = settings.enabled
        set(value) {
            settings.enabled = value
            reportPosition()
        }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
        reportPosition()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
        reportPosition()
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    private fun reportPosition() {
        if (!settings.enabled || listeners.isEmpty()) return
        handler.post {
            if (!settings.enabled) return@post
            val location = lastKnownLocation() ?: return@post
            val point = Point.fromLngLat(location.longitude, location.latitude)
            listeners.toList().forEach { it.onIndicatorPositionChanged(point) }
        }
    }

    private fun lastKnownLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin(MapView.LOCATION_PLUGIN_ID) as LocationComponentPlugin
