/*
 * Holds one music track (title, description, stream URL, image) and builds it from a JSON object.
 */
package com.peldavo.vivaradio.tipo_musica.musica

import com.peldavo.vivaradio.programa.text
import org.json.JSONObject

class MusicaModel(
    var musica_titulo: String? = null,
    var musica_desc: String? = null,
    var musica_url: String? = null,
    var musica_imagen: String? = null
) {
    companion object {
        /**
         * All four fields come from the text extension on the same keys, in constructor order:
         * title, description, url, image.
         */
        fun fromJson(o: JSONObject) =
            MusicaModel(o.text("musica_titulo"), o.text("musica_desc"), o.text("musica_url"), o.text("musica_imagen"))
    }
}
