package com.peldavo.vivaradio.services.metadata

/**
 * Now-playing data of a stream: artist and song from its ICY StreamTitle.
 */
data class Metadata(val artist: String?, val song: String?) {

    companion object {
        /**
         * "Artist - Song" gives both (split at the first " - "); a title without " - " is the song
         * with an empty artist; an empty or missing title gives nulls.
         */
        fun fromTitle(title: String?): Metadata {
            val t = title?.trim()
            if (t.isNullOrEmpty()) return Metadata(null, null)
            val i = t.indexOf(" - ")
            // Only the first " - " splits: "A - B - C" gives artist "A" and song "B - C".
            return if (i < 0) Metadata("", t) else Metadata(t.substring(0, i).trim(), t.substring(i + 3).trim())
        }
    }
}
