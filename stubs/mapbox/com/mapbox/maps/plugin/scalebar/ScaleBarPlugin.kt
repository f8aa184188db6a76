// Stand-in for the Mapbox Maps SDK's scale bar plugin (the SDK is not served by Maven Central): the
// map draws no scale bar; its setting is kept.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PluginSettings

class ScaleBarPlugin internal constructor() : PluginSettings()

val MapView.scalebar: ScaleBarPlugin get() = getPlugin(MapView.SCALEBAR_PLUGIN_ID) as ScaleBarPlugin
