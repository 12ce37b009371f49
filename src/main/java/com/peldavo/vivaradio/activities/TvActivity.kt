package com.peldavo.vivaradio.activities

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.peldavo.vivaradio.R
import com.peldavo.vivaradio.Remote.RadioModel
import com.peldavo.vivaradio.databinding.ActivityTvBinding

/** The station's live TV (radio_video) full screen; back returns to the radio. */
class TvActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTvBinding
    private lateinit var player: SimpleExoPlayer
    private var radio: RadioModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvBinding.inflate(layoutInflater)
        setContentView(binding.root)

        radio = intent.getParcelableExtra("RADIO_REM")
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerTv.player = player
        radio?.getRadio_video()?.let {
            player.setMediaItem(MediaItem.fromUri(it))
            player.prepare()
            player.playWhenReady = true
        }
        updatePlayIcon()

        binding.imagePlayTv.setOnClickListener {
            player.playWhenReady = !player.playWhenReady
            updatePlayIcon()
        }
    }

    private fun updatePlayIcon() {
        binding.imagePlayTv.setImageResource(if (player.playWhenReady) R.drawable.pause_round else R.drawable.play_round)
    }

    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio))
        finish()
    }

    override fun onUserLeaveHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
