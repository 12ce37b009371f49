/*
 * Opens the page named by the URL extra in a WebView, with the TITLE extra as the toolbar's title.
 * The progress bar stays visible until the WebViewClient reports that the page has finished
 * loading.
 */
package com.peldavo.vivaradio.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.peldavo.vivaradio.databinding.ActivityPrivacyPolicyBinding

/**
 * A web page shown inside the app (Tools.viewNavigator): URL and toolbar title come as extras.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.root.title = intent.getStringExtra(TITLE)
        binding.privacyPolicy.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // !! throws if the activity was started without a URL extra.
        binding.privacyPolicy.loadUrl(intent.getStringExtra(URL)!!)
    }

    companion object {
        const val URL = "URL"
        const val TITLE = "TITLE"
    }
}
