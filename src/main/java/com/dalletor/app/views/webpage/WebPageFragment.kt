package com.dalletor.app.views.webpage

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import com.dalletor.app.utils.AppPreferences
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R

/**
 * Shows one web page: the "title" argument in the toolbar and the "url" argument in a WebView.
 */
class WebPageFragment : Hilt_WebPageFragment(R.layout.fragment_web_page) {
    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment is opened without
        // arguments.
        val args = requireArguments()
        val toolbar = ViewCompat.requireViewById<MaterialToolbar>(view, R.id.toolbar)
        // A missing "title" leaves the toolbar title blank.
        toolbar.title = args.getString("title")
        // Back closes the shell that hosts the page, as on the other shell screens.
        toolbar.setNavigationOnClickListener { requireActivity().finish() }
        val webView = ViewCompat.requireViewById<WebView>(view, R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Links inside the page open in this WebView rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(args.getString("url").orEmpty())
    }
}
