package com.peldavo.vivaradio

import com.peldavo.vivaradio.Remote.RadioModel
import org.json.JSONObject
import panel.PanelServer
import java.io.File
import java.nio.file.Paths

/** The panel stand-in with the sample data, started once per test JVM; the app is pointed at it. */
object TestPanel {
    /**
     * Relative to the working directory, as the server root and the station files are.
     */
    private const val DATA = "stubs/panel/data"

    /**
     * Created on first use and then reused by every test in the JVM; its port is read back with
     * port().
     */
    val server: PanelServer by lazy { PanelServer(Paths.get(DATA).toAbsolutePath().normalize(), 0) }

    fun start(): PanelServer {
        // Reset on every start, since a test may point PANEL_URL elsewhere afterwards.
        Configuration.PANEL_URL = "http://localhost:${server.port()}/api/"
        return server
    }

    /** A sample station as the panel serves it. */
    fun station(uri: String): RadioModel = RadioModel.fromJson(JSONObject(File("$DATA/radio/$uri.json").readText()))
}
