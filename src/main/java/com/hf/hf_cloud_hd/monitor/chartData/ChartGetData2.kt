/*
 * Sets up a Mapbox MapView and places one MapPopView annotation for each point, given as a map
 * with gpsStr and dotId entries. The init block moves the logo to the start and hides the
 * attribution, scale bar and compass. It also turns off the location component and loads a style
 * chosen by device language and mode. addAnnotationView must run before refreshSelectDev, since it
 * creates mapPopArray. Each popup gets this object as its delegate, and refreshSelectDev marks the
 * matching dotId as selected, clears the rest, redraws every popup and reports the selection to
 * the registered BasicMapDelegate.
 */
package com.hf.hf_cloud_hd.monitor.chartData

import android.content.Context
import android.view.Gravity
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.zw.mvpbase.util.ToastUtils
import java.util.Locale

class ChartGetData2(context: Context, mMapView: MapView,mode:Int) :
    OverMapPaopaoDelegate {

    private val context: Context = context
    private val mMapView: MapView = mMapView
    private var delegate: BasicMapDelegate? = null
    /**
     * Created by addAnnotationView; calling refreshSelectDev first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapPopArray: MutableList<MapPopView>

    /**
     * Receives the dotId and coordinate of the point chosen in refreshSelectDev.
     */
    interface BasicMapDelegate {

        fun selectDev(dotId: String, myCoordinate: Point)
    }

    override fun refreshSelectDev(devModel: String) {
        mapPopArray.forEach { v ->
            var pointModel = (v.gpsDic as Map<String, Any>).toMutableMap()
            var dotStr = pointModel["dotId"]
            if (dotStr == devModel) {
                var gpsStr = pointModel["gpsStr"]
                // gpsStr is read as longitude then latitude: "120.1,30.2" gives 120.1, 30.2, and a
                // single value "5" is used for both. A missing gpsStr gives 0.0, 0.0, and a
                // non-numeric part throws NumberFormatException.
                var locaArray = gpsStr?.toString()?.split(",")
                var myCoordinate = Point.fromLngLat(
                    locaArray?.firstOrNull()?.toDouble() ?: 0.0,
                    locaArray?.lastOrNull()?.toDouble() ?: 0.0,
                )
                pointModel["isSelect"] = true
                // With no listener registered, the popups are still redrawn but nothing is
                // reported.
                delegate?.selectDev(dotStr.toString(), myCoordinate)
            } else {
                pointModel["isSelect"] = false
            }
            v.initPopView(pointModel)
        }
    }

    fun setsOnItemClickListener(listener: BasicMapDelegate) {
        this.delegate = listener
    }

    fun addAnnotationView(gpsArray: List<Map<*, *>>) {
        // Each call starts a new list. Annotations from earlier calls are not removed here, and
        // refreshSelectDev no longer reaches them.
        mapPopArray = mutableListOf<MapPopView>()
        gpsArray.forEach { gpsDic ->
            // 使用自定义的 View 创建地图标注
            val annotationView = MapPopView(context)
            annotationView.initPopView(gpsDic)
            annotationView.delegate = this
            // A missing key becomes the text "null", which splits into one part and is skipped by
            // the size check.
            val gpsStr = gpsDic["gpsStr"].toString()
            val locaArray = gpsStr.split(",")
            // Only points with exactly two comma-separated parts are placed and tracked.
            if (locaArray.size == 2) {
                val myCoordinate = Point.fromLngLat(
                    locaArray.firstOrNull()?.toDouble() ?: 0.0,
                    locaArray.lastOrNull()?.toDouble() ?: 0.0
                )

                // 基于坐标创建视图注释选项
                val circleOptions = ViewAnnotationOptions.Builder()
                    .allowOverlap(true)   //允许地图标注重叠
                    .anchor(ViewAnnotationAnchor.CENTER)
                    .geometry(myCoordinate)
                    .build()

                // 将视图注释添加到地图中
                try {
                    mMapView.viewAnnotationManager.addViewAnnotation(annotationView, circleOptions)
                } catch (e: java.lang.Exception) {
                    // A failed add only shows a warning, and the view is still added to
                    // mapPopArray below.
                    ToastUtils.showWarningTips("Error adding annotation: ${e.message}")
                }
                mapPopArray.add(annotationView)
            }
        }
    }

    init {
        val logoUtils = mMapView.getPlugin("MAPBOX_LOGO_PLUGIN_ID") as LogoPlugin?
        if (logoUtils != null) {
            logoUtils.position = Gravity.START
        }
        //  关闭归属、比例尺和指南针显示
        val appointmentAttr =
            mMapView.getPlugin("MAPBOX_ATTRIBUTION_PLUGIN_ID") as AttributionPlugin?
        if (appointmentAttr != null) {
            appointmentAttr.isEnabled = false
        }
        val scale = mMapView.getPlugin("MAPBOX_SCALEBAR_PLUGIN_ID") as ScaleBarPlugin?
        if (scale != null) {
            scale.isEnabled = false
        }
        val compass = mMapView.getPlugin("MAPBOX_COMPASS_PLUGIN_ID") as CompassPlugin?
        if (compass != null) {
            compass.isEnabled = false
        }
        // Default style, kept when the language is neither en nor zh, whatever the mode.
        var customStyleFilePath = "mapbox://styles/example-user/clqokbx2i00ip01p5gwp428tn"
        // 获取手机当前语言
        val currentLanguage = Locale.getDefault().language
        // For each language, mode 2 picks its own style and any other mode uses the other one.
        if (currentLanguage == "en") {
            customStyleFilePath = if (mode == 2) "mapbox://styles/example-user/clqon7tpt00ie01pde1imcxmz"
            else "mapbox://styles/example-user/clqon34km00j301nt4gmj3qpd"
        } else if (currentLanguage == "zh") {
            customStyleFilePath = if (mode == 2) "mapbox://styles/example-user/clqojvbbh00j701qucm8i5hdi"
            else "mapbox://styles/example-user/clqokbx2i00ip01p5gwp428tn"
        }
        mMapView.getMapboxMap().loadStyleUri(customStyleFilePath)
        val loto = mMapView.location
        // Disabling the location component keeps the device position from being drawn on the map.
        loto.enabled = false
    }
}
