// Stand-in for the on/off setting the Mapbox Maps SDK's plugins share (the SDK is not served by
// Maven Central). Callers write it both as `enabled` and as `isEnabled`.
package com.mapbox.maps.plugin

abstract class PluginSettings {
    var enabled: Boolean = true

    var isEnabled: Boolean
        get() = enabled
        @JvmName("setIsEnabled")
        set(value) {
            enabled = value
        }
}
