/*
 * Shows the splash layout and loads the station on a coroutine in lifecycleScope.
 * PanelApi.getRadio runs on the IO dispatcher, and the coroutine then resumes on the main thread.
 * On success, the RadioModel goes to MainActivity as a Parcelable under MainActivity.RADIO_REMOTE.
 * finish() then removes the splash, so back does not return to it. An IOException or a
 * JSONException stops the progress bar and puts the reason on screen.
 */
package com.peldavo.vivaradio.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peldavo.vivaradio.Configuration
import com.peldavo.vivaradio.Remote.PanelApi
import com.peldavo.vivaradio.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch
import org.json.JSONException
import java.io.IOException

/** Launcher: loads the station from the panel and opens MainActivity with it. */
class InitActivity : AppCompatActivity() {

    companion object {
        const val SELECTED_PLAN = "SELECTED_PLAN"
    }

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // lifecycleScope cancels this coroutine if the activity is destroyed while the request is
        // still running.
        lifecycleScope.launch {
            try {
                val radio = PanelApi.getRadio(Configuration.RADIO_URI)
                startActivity(Intent(this@InitActivity, MainActivity::class.java).putExtra(MainActivity.RADIO_REMOTE, radio))
                finish()
            } catch (e: IOException) {
                showError(e)
            } catch (e: JSONException) {
                showError(e)
            }
        }
    }

    /**
     * Runs on the main thread after the suspended call resumes, so it can touch the views
     * directly.
     */
    private fun showError(e: Exception) {
        binding.progressBar1.visibility = View.GONE
        binding.tvLoading.text = "No se pudo cargar la radio: ${e.message}"
    }
}
