/*
 * Holds one panel podcast. fromJson copies each key of the same name, and a missing or JSON-null
 * key gives null.
 */
package com.peldavo.vivaradio.podcast

import com.peldavo.vivaradio.programa.text
import org.json.JSONObject

class PodcastModel(
    var pod_titulo: String? = null,
    var pod_desc: String? = null,
    var pod_url: String? = null,
    var pod_imagen: String? = null
) {
    companion object {
        fun fromJson(o: JSONObject) =
            PodcastModel(o.text("pod_titulo"), o.text("pod_desc"), o.text("pod_url"), o.text("pod_imagen"))
    }
}
