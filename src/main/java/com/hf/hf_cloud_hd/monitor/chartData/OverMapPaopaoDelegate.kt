/*
 * Callback that a map marker uses to report its tapped dot id.
 */
package com.hf.hf_cloud_hd.monitor.chartData

interface OverMapPaopaoDelegate {
    fun refreshSelectDev(devModel: String)
}
