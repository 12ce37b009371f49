package com.peldavo.vivaradio.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.peldavo.vivaradio.databinding.FragmentWebBinding

/** A web page of the station in a WebView, with the progress bar shown while it loads. */
class FragmentWeb : Fragment() {
    private var binding: FragmentWebBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentWebBinding.inflate(inflater, container, false)
        binding = b
        b.webviewMenu.settings.javaScriptEnabled = true
        b.webviewMenu.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // binding is null if a callback arrives after onDestroyView.
                binding?.progressMenu?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding?.progressMenu?.visibility = View.GONE
                // requireArguments throws when no arguments were set; newInstance always sets
                // them.
                if (requireArguments().getBoolean(TITLE)) setTitlePage()
            }
        }
        // A null URL loads nothing.
        requireArguments().getString(URL)?.let { b.webviewMenu.loadUrl(it) }
        return b.root
    }

    /** Puts the loaded page's title in the activity's title; nothing while the page is not shown. */
    fun setTitlePage() {
        // Null or empty before a page has a title; the activity's title is then left as it is.
        val title = binding?.webviewMenu?.title
        if (!title.isNullOrEmpty()) activity?.title = title
    }

    override fun onDestroyView() {
        // The WebView callbacks check binding, so dropping it keeps them off the old view.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val URL = "URL"
        private const val TITLE = "TITLE"

        /** [titlePage]: the page's title becomes the activity's title once it has loaded. */
        fun newInstance(url: String?, titlePage: Boolean) = FragmentWeb().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putBoolean(TITLE, titlePage)
            }
        }
    }
}
