/*
 * Lets the user pick English or Khmer. Each button calls chooseLanguage, which stores the code in
 * the injected AppPreferences, passes it to trackLanguageAndActivateConfig and then restarts the
 * app.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ChangeLanguageSheetBinding
import com.dalletor.app.utils.AppPreferences
import com.dalletor.app.utils.restartApp
import com.dalletor.app.utils.trackLanguageAndActivateConfig
import javax.inject.Inject

/**
 * The language sheet of the settings: the chosen code ("en" or "km") is stored and the app
 * restarts in that locale.
 */
class SettingsBottomSheet : Hilt_SettingsBottomSheet() {
  /**
   * Filled by SettingsBottomSheetMembersInjector during injection, so it must stay non-private and
   * may only be read after the sheet has been injected.
   */
  @Inject
  lateinit var appPreferences: AppPreferences

  private lateinit var binding: ChangeLanguageSheetBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = ChangeLanguageSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.backButton.setOnClickListener { dismiss() }
    binding.englishLanguageButton.setOnClickListener { chooseLanguage("en") }
    binding.khmerLanguageButton.setOnClickListener { chooseLanguage("km") }
  }

  private fun chooseLanguage(language: String) {
    // Written before the restart so that the restarted app reads the new code.
    appPreferences.language = language
    trackLanguageAndActivateConfig(requireContext(), language)
    restartApp(requireContext())
  }
}
