package com.peldavo.vivaradio

/**
 * App settings. The panel address and the start station can be set with the system properties
 * "panel.url" and "radio.uri", so a run on this machine points at its own panel server.
 */
object Configuration {
    /**
     * PanelApi appends paths such as "radio/x" directly to this, so the URL must end with a slash.
     */
    var PANEL_URL: String = System.getProperty("panel.url") ?: "http://localhost:8090/api/"
    var RADIO_URI: String = System.getProperty("radio.uri") ?: "vivaradio"
    const val PRIVACY_URL = "https://radio-host.example/privacy-policy/"
    const val OFICIAL_URL = "https://radio-host.example/"
}
