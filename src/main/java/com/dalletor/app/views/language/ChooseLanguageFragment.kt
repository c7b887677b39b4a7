package com.dalletor.app.views.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LanguageSelectBinding
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.restartApp
import com.dalletor.app.utils.trackLanguageAndActivateConfig
import javax.inject.Inject

/**
 * The first-run language choice. The chosen code ("en" or "km") is stored, and the app restarts so
 * every activity is built again in that locale (their attachBaseContext reads it).
 */
class ChooseLanguageFragment : Hilt_ChooseLanguageFragment() {
  @Inject
  lateinit var appPreferences: AppPreferences

  private lateinit var binding: LanguageSelectBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = LanguageSelectBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.englishBtn.setOnClickListener { chooseLanguage("en") }
    binding.khmerBtn.setOnClickListener { chooseLanguage("km") }
  }

  private fun chooseLanguage(language: String) {
    // Order matters: the code is stored before the restart, because the restarted activities read
    // it as they are built.
    appPreferences.language = language
    trackLanguageAndActivateConfig(requireContext(), language)
    restartApp(requireContext())
  }
}
