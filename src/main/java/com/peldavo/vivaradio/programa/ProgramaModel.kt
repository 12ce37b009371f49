package com.peldavo.vivaradio.programa

import org.json.JSONObject
import java.util.Calendar

/** A programme of the station; each prog_horario_* is its start on that weekday as "HH:mm", null when it does not air. */
class ProgramaModel(
    var prog_titulo: String? = null,
    var prog_descripcion: String? = null,
    var prog_imagen: String? = null,
    var prog_horario_lu: String? = null,
    var prog_horario_ma: String? = null,
    var prog_horario_mi: String? = null,
    var prog_horario_ju: String? = null,
    var prog_horario_vi: String? = null,
    var prog_horario_sa: String? = null,
    var prog_horario_do: String? = null
) {
    /** The start on weekday [dia], Monday 0 … Sunday 6. */
    fun horario(dia: Int): String? = when (dia) {
        0 -> prog_horario_lu
        1 -> prog_horario_ma
        2 -> prog_horario_mi
        3 -> prog_horario_ju
        4 -> prog_horario_vi
        // Any other index, including -1 or 7, gives Sunday.
        5 -> prog_horario_sa
        else -> prog_horario_do
    }

    companion object {
        /** Today as Monday 0 … Sunday 6. */
        fun hoy(): Int = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7

        /**
         * Each key matches the field of the same name.
         */
        fun fromJson(o: JSONObject) = ProgramaModel(
            o.text("prog_titulo"), o.text("prog_descripcion"), o.text("prog_imagen"),
            o.text("prog_horario_lu"), o.text("prog_horario_ma"), o.text("prog_horario_mi"),
            o.text("prog_horario_ju"), o.text("prog_horario_vi"), o.text("prog_horario_sa"),
            o.text("prog_horario_do")
        )
    }
}

/** A text field of a panel JSON object; missing or JSON null gives null. */
internal fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
