package com.dalletor.app.views.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentServerUrlBinding
import app.repo.AeonRepo
import com.dalletor.app.MainApp
import com.dalletor.app.MainAppInjector
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.restartApp
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The backend's base URL: shows the current one (the setting, else R.string.api_url), Save stores
 * the typed URL in the setting NetworkModule reads (prefs.apiUrl), Reset clears it.
 */
class ServerUrlFragment : HiltServerUrlFragment() {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var aeonRepo: AeonRepo

    @Inject
    lateinit var moshi: Moshi

    private lateinit var binding: FragmentServerUrlBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServerUrlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored setting takes precedence over the built-in default.
        binding.serverUrlEdit.setText(appPreferences.apiUrl ?: getString(R.string.api_url))
        binding.saveButton.setOnClickListener { onSaveClick() }
        // Reset stores null, so the built-in R.string.api_url is used again after the restart.
        binding.resetButton.setOnClickListener { saveApiUrl(null) }
    }

    private fun onSaveClick() {
        // Retrofit takes only an http(s) base URL that ends in "/".
        val url = binding.serverUrlEdit.text.toString().trim().let { if (it.endsWith("/")) it else "$it/" }
        if (url.toHttpUrlOrNull() == null) binding.serverUrlEdit.error = getString(R.string.server_url_invalid)
        else saveApiUrl(url)
    }

    // The network stack reads the setting when it is built: the app's own repo is made again, as at
    // the app's start, and the app starts over to use it.
    private fun saveApiUrl(url: String?) {
        // The setting is written first, so the re-injection and restart that follow read the new
        // value.
        appPreferences.apiUrl = url
        (requireActivity().application as MainApp).let { (it.generatedComponent() as MainAppInjector).injectMainApp(it) }
        restartApp(requireContext())
    }
}
