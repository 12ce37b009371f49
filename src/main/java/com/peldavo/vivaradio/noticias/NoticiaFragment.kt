/*
 * Loads an RSS feed whose URL comes in the arguments, parses it off the main thread, and shows one
 * row per item in the shared list layout. The load is launched in the view lifecycle scope, so it
 * is cancelled when the view is destroyed. leerRss runs on Dispatchers.IO and returns plain
 * Noticia objects. The row binder maps each one to a title, a date, a description stripped of
 * HTML, and an image. Any network or parse failure ends in the same toast, and a null or empty URL
 * leaves the list empty.
 */
package com.peldavo.vivaradio.noticias

import android.os.Bundle
import android.text.Html
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.FragmentListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import java.net.HttpURLConnection
import java.net.URL

/** The news of the station's RSS feed, one row per item. */
class NoticiaFragment : Fragment() {

    /**
     * The fields are mutable so the parser can fill them as tags arrive. Any field stays null when
     * the item lacks that tag.
     */
    private class Noticia(var titulo: String? = null, var fecha: String? = null, var descripcion: String? = null, var imagen: String? = null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = FragmentListBinding.bind(view).recyclerList
        recycler.layoutManager = LinearLayoutManager(view.context)
        val url = requireArguments().getString(URL_RSS)
        if (!url.isNullOrEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Network and parsing run on the IO dispatcher, and the adapter is set back on
                    // the main thread once withContext returns.
                    val noticias = withContext(Dispatchers.IO) { leerRss(url) }
                    recycler.adapter = ItemsAdapter(noticias, R.layout.item_noticias) { item, noticia ->
                        item.findViewById<TextView>(R.id.textTitItemNot).text = noticia.titulo
                        item.findViewById<TextView>(R.id.text2ItemNot).text = noticia.fecha
                        item.findViewById<TextView>(R.id.text3ItemNot).text =
                            Html.fromHtml(noticia.descripcion ?: "", Html.FROM_HTML_MODE_COMPACT).toString().trim()
                        val imagen = item.findViewById<ImageView>(R.id.imageItemNot)
                        // A row without an image URL hides its image view.
                        imagen.visibility = if (noticia.imagen == null) View.GONE else View.VISIBLE
                        Glide.with(item).load(noticia.imagen).placeholder(R.drawable.img4).into(imagen)
                    }
                } catch (e: Exception) {
                    Toast.makeText(view.context, "Error al cargar las noticias", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Reads the feed's items: title, pubDate, description and the image of enclosure or media:content. */
    private fun leerRss(url: String): List<Noticia> {
        val con = URL(url).openConnection() as HttpURLConnection
        try {
            // Allows 10 s to connect and 15 s between reads. A timeout throws and ends in the
            // toast.
            con.connectTimeout = 10000
            con.readTimeout = 15000
            val parser = Xml.newPullParser()
            // With namespaces off, a prefixed tag keeps its full name, for example media:content,
            // which the when below matches literally.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(con.inputStream, null)
            val noticias = ArrayList<Noticia>()
            var noticia: Noticia? = null
            // Single pass over the events: a start tag item opens a Noticia, its child tags fill
            // it, and the end tag item adds it to the list.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // This is checked before the START_TAG filter, because the continue below would
                // otherwise skip end tags.
                if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") {
                    noticia?.let { noticias.add(it) }
                    noticia = null
                }
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.name == "item") {
                    noticia = Noticia()
                    continue
                }
                // Tags outside any item, such as the channel's own title, are skipped.
                val n = noticia ?: continue
                // nextText reads an element's text and leaves the parser on its end tag. Among the
                // image tags, the first one that yields a url attribute wins.
                when (parser.name) {
                    "title" -> n.titulo = parser.nextText()
                    "pubDate" -> n.fecha = parser.nextText()
                    "description" -> n.descripcion = parser.nextText()
                    "enclosure", "media:content", "media:thumbnail" ->
                        if (n.imagen == null) n.imagen = parser.getAttributeValue(null, "url")
                }
            }
            return noticias
        } finally {
            // The connection is disconnected on success and on any throw from the connection or
            // the parser.
            con.disconnect()
        }
    }

    companion object {
        private const val URL_RSS = "URL_RSS"

        /**
         * A null URL is stored as is, and the fragment then shows nothing.
         */
        fun newInstance(urlRss: String?) = NoticiaFragment().apply {
            arguments = Bundle().apply { putString(URL_RSS, urlRss) }
        }
    }
}
