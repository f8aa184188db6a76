// Stand-in for the Mapbox Maps SDK's compass plugin (the SDK is not served by Maven Central): the map
// draws no compass; its setting is kept.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PluginSettings

class CompassPlugin internal constructor() : PluginSettings()

val MapView.compass: CompassPlugin get() = getPlugin(MapView.COMPASS_PLUGIN_ID) as CompassPlugin
