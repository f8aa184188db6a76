/*
 * Recentres the fragment's map on the first location indicator position it hears about, asks the
 * fragment to look up that point's address, then detaches itself.
 */
package com.hf.hf_cloud_hd.chart

import android.annotation.SuppressLint
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location

class IndicatorPositionListener(private val fragment: DetailUnitItemFragment) :
    OnIndicatorPositionChangedListener {

    @SuppressLint("MissingPermission")
    override fun onIndicatorPositionChanged(point: Point) {
        fragment._binding.apply {
            val mapboxMap = mapView.getMapboxMap()
            val cameraOptions = CameraOptions.Builder()
                .center(point)
                .zoom(15.0)
                .build()
            mapboxMap.setCamera(cameraOptions)
            fragment.findAddress(point)
            // Unregistering and disabling location make this fire once; later position changes
            // neither move the camera nor start another address lookup.
            mapView.location.removeOnIndicatorPositionChangedListener(
                this@IndicatorPositionListener
            )
            mapView.location.enabled =
                false
        }

    }

}
