/*
 * Holds one music type (id, name, description, image) and builds it from a JSON object.
 */
package com.peldavo.vivaradio.tipo_musica

import com.peldavo.vivaradio.programa.text
import org.json.JSONObject

class TipoMusicaModel(
    var tipo_id: Int = 0,
    var tipo_nombre: String? = null,
    var tipo_desc: String? = null,
    var tipo_imagen: String? = null
) {
    companion object {
        /**
         * optInt gives 0 when tipo_id is missing or not a number, and each string field is read
         * through the text extension.
         */
        fun fromJson(o: JSONObject) =
            TipoMusicaModel(o.optInt("tipo_id"), o.text("tipo_nombre"), o.text("tipo_desc"), o.text("tipo_imagen"))
    }
}
