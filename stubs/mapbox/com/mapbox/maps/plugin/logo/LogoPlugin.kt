// Stand-in for the Mapbox Maps SDK's logo plugin (the SDK is not served by Maven Central): the map
// draws no logo; its settings are kept.
package com.mapbox.maps.plugin.logo

import android.view.Gravity
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PluginSettings

class LogoPlugin internal constructor() : PluginSettings() {
    /** Where the logo would sit, as Gravity flags. */
    var position: Int = Gravity.BOTTOM or Gravity.START
}

val MapView.logo: LogoPlugin get() = getPlugin(MapView.LOGO_PLUGIN_ID) as LogoPlugin
