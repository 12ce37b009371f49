/*
 * Fetches the station's podcasts from the panel and shows them in the shared list layout. The
 * station comes from the host activity's intent extra, not from fragment arguments. The request
 * runs in the view lifecycle scope, and any failure of the request or of the JSON mapping ends in
 * a toast.
 */
package com.peldavo.vivaradio.podcast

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
import com.bumptech.glide.Glide
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.PanelApi
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.FragmentListBinding
import kotlinx.coroutines.launch

/** The station's podcasts from the panel; a tap plays one in MainActivity's player. */
class PodcastFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recycler = FragmentListBinding.bind(view).recyclerList
        recycler.layoutManager = LinearLayoutManager(view.context)
        // Without this extra, no request is made and the list stays empty.
        val radio = requireActivity().intent.getParcelableExtra<RadioModel>(MainActivity.RADIO_REMOTE) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The path is built from the station id, so radio_id 7 gives podcasts/7. Each JSON
                // object is mapped through PodcastModel.fromJson.
                val podcasts = PanelApi.getList("podcasts/${radio.radio_id}").map { PodcastModel.fromJson(it) }
                recycler.adapter = ItemsAdapter(podcasts, R.layout.item_podcast) { item, podcast ->
                    item.findViewById<TextView>(R.id.textTitItemPodcast).text = podcast.pod_titulo
                    item.findViewById<TextView>(R.id.textDesItemPodcast).text = podcast.pod_desc
                    Glide.with(item).load(podcast.pod_imagen).placeholder(R.drawable.img4).into(item.findViewById<ImageView>(R.id.imageItemPodcast))
                    // The tap reaches the player only when the host is MainActivity; otherwise it
                    // does nothing.
                    item.setOnClickListener { (activity as? MainActivity)?.playPodcast(podcast) }
                }
            } catch (e: Exception) {
                Toast.makeText(view.context, "Error al cargar los podcasts", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
