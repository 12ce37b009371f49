/*
 * Shows a two-level browser in one RecyclerView: first the station's music types, then the songs
 * of a tapped type. The songs arrive as a new adapter on the same list. The station id comes from
 * the host activity's intent extra. Both loads run in the view lifecycle scope and end in a toast
 * on any failure.
 */
package com.peldavo.vivaradio.tipo_musica

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.PanelApi
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.FragmentListBinding
import com.peldavo.vivaradio.databinding.ItemTipoMusicaBinding
import com.peldavo.vivaradio.tipo_musica.musica.MusicaModel
import kotlinx.coroutines.launch

/** The station's music types; a tap lists that type's music, and a tap on a song plays it in MainActivity. */
class TipoMusicaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = FragmentListBinding.bind(view).recyclerList
        recycler.layoutManager = LinearLayoutManager(view.context)
        // Without the RADIO_REMOTE extra, nothing loads and the list stays empty.
        val radio = requireActivity().intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Requests the station's types; radio_id 7 requests tipos/7.
                val tipos = PanelApi.getList("tipos/${radio.radio_id}").map { TipoMusicaModel.fromJson(it) }
                recycler.adapter = ItemsAdapter(tipos, R.layout.item_tipo_musica) { item, tipo ->
                    val b = ItemTipoMusicaBinding.bind(item)
                    b.textTitItemTipoMusica.text = tipo.tipo_nombre
                    b.textDesItemTipoMusica.text = tipo.tipo_desc
                    Glide.with(item).load(tipo.tipo_imagen).placeholder(R.drawable.img4).into(b.imageItemTipoMusica)
                    // The click captures the recycler, so the songs replace the types in place.
                    item.setOnClickListener { showMusica(recycler, tipo) }
                }
            } catch (e: Exception) {
                Toast.makeText(view.context, "Error al cargar la música", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showMusica(recycler: RecyclerView, tipo: TipoMusicaModel) {
        // Each tap launches its own request, and if two finish, the one that lands last sets the
        // adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Songs are keyed by the type's id, not the station's, so tipo_id 3 requests
                // musica/3.
                val musicas = PanelApi.getList("musica/${tipo.tipo_id}").map { MusicaModel.fromJson(it) }
                recycler.adapter = ItemsAdapter(musicas, R.layout.item_musica) { item, musica ->
                    item.findViewById<TextView>(R.id.textTitItemMusica).text = musica.musica_titulo
                    item.findViewById<TextView>(R.id.textDesItemMusica).text = musica.musica_desc
                    Glide.with(item).load(musica.musica_imagen).placeholder(R.drawable.img4).into(item.findViewById<ImageView>(R.id.imageItemMusica))
                    // Plays only through MainActivity; under another host the tap does nothing.
                    item.setOnClickListener { (activity as? MainActivity)?.playMusica(musica) }
                }
            } catch (e: Exception) {
                // The context comes from the recycler, since this method has no view parameter.
                Toast.makeText(recycler.context, "Error al cargar la música", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
