// Stand-in for the Mapbox Maps SDK's attribution plugin (the SDK is not served by Maven Central): the
// map draws no attribution; its setting is kept.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PluginSettings

class AttributionPlugin internal constructor() : PluginSettings()

val MapView.attribution: AttributionPlugin get() = getPlugin(MapView.ATTRIBUTION_PLUGIN_ID) as AttributionPlugin
