/*
 * Shows a station's videos. The activity reads the RadioModel passed under RADIO_REMOTE and
 * fetches the list from the panel path built from the station's radio_id. The fetch runs in a
 * coroutine tied to the activity's lifecycle. Each JSON row is bound through ItemsAdapter into the
 * item_videos layout. A tap on a row cues that video in the embedded YouTube player, and Back
 * starts MainActivity again with the same station.
 */
package com.peldavo.vivaradio.videos

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.PanelApi
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.activities.MainActivity
import com.peldavo.vivaradio.adapters.ItemsAdapter
import com.peldavo.vivaradio.databinding.ActivityVideosBinding
import com.peldavo.vivaradio.databinding.FragmentVideosBinding
import com.peldavo.vivaradio.databinding.ItemVideosBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** The station's videos from the panel (video_id is a YouTube id); a tap cues it in the player. */
class VideosActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key under which the RadioModel arrives.
         */
        const val RADIO_REMOTE = "RADIO_REMOTE"
    }

    /**
     * Kept as a field so onBackPressed can hand the same station back to MainActivity.
     */
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val videos = FragmentVideosBinding.inflate(layoutInflater, binding.containerVideos, true)

        // Stays null when the extra is missing; the title and the request path below read it
        // through safe calls.
        radio = intent.getParcelableExtra(RADIO_REMOTE)
        binding.toolbarVideo.title = radio?.getRadio_name()
        // Registering the player view as a lifecycle observer lets it follow the activity's
        // lifecycle events.
        lifecycle.addObserver(videos.youtubeVideos)
        videos.recyclerVideos.layoutManager = LinearLayoutManager(this)

        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so the adapter is set on the UI thread or not at all.
        lifecycleScope.launch {
            try {
                val items = PanelApi.getList("videos/${radio?.radio_id}")
                videos.recyclerVideos.adapter = ItemsAdapter(items, R.layout.item_videos) { view, video: JSONObject ->
                    val item = ItemVideosBinding.bind(view)
                    item.textTitleVideos.text = video.optString("video_titulo")
                    item.textAutorVideos.text = video.optString("video_autor")
                    Glide.with(view).load(video.optString("video_imagen")).placeholder(R.drawable.img4).into(item.imageItemVideo)
                    view.setOnClickListener {
                        // The callback runs once the player has initialised, so a tap made before
                        // it has loaded is still carried out.
                        videos.youtubeVideos.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                // cueVideo loads the video without starting playback, positioned
                                // at second 0.
                                youTubePlayer.cueVideo(video.getString("video_id"), 0f)
                            }
                        })
                    }
                }
            } catch (e: IOException) {
                // A failed read (IOException) or a malformed reply (JSONException) only shows this
                // toast, and the list stays without an adapter.
                Toast.makeText(this@VideosActivity, "Error al cargar los videos", Toast.LENGTH_SHORT).show()
            } catch (e: JSONException) {
                Toast.makeText(this@VideosActivity, "Error al cargar los videos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts a new MainActivity that carries the station instead of popping back to an earlier
     * one, then closes this screen.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio))
        finish()
    }
}
