/*
 * Plays the live TV full screen from the "RADIO_REM" extra. Back goes to MainActivity with the
 * same model instead of simply closing. tvPlayer is the shared setup that MainTvNewActivity also
 * uses: it builds an ExoPlayer, attaches it to the view, starts the stream and ties the button to
 * play/pause. The caller owns the returned player and must release it.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.ActivityTvBinding

/** The station's live TV (radio_video) full screen; back returns to the radio. */
class TvActivity : AppCompatActivity() {

    private lateinit var player: SimpleExoPlayer
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        radio = intent.getParcelableExtra("RADIO_REM")
        player = tvPlayer(binding.playerTv, radio?.getRadio_video(), binding.imagePlayTv)
    }

    /**
     * The model is handed back under MainActivity.RADIO_REMOTE so the radio screen can be rebuilt,
     * and finish() keeps this screen out of the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio))
        finish()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}

/** A player for the station's live TV [url], shown in [view]; [button] toggles play/pause and shows which. */
fun tvPlayer(view: PlayerView, url: String?, button: ImageView): SimpleExoPlayer {
    val player = SimpleExoPlayer.Builder(view.context).build()
    view.player = player
    // With a null URL no media is set and playWhenReady stays false, so the button shows play and
    // pressing it plays nothing.
    url?.let {
        player.setMediaItem(MediaItem.fromUri(it))
        player.prepare()
        player.playWhenReady = true
    }
    // The icon follows playWhenReady, the requested state, not actual playback, so it already
    // shows pause while the stream is still buffering.
    fun showState() = button.setImageResource(if (player.playWhenReady) R.drawable.pause_round else R.drawable.play_round)
    showState()
    button.setOnClickListener {
        player.playWhenReady = !player.playWhenReady
        showState()
    }
    return player
}
