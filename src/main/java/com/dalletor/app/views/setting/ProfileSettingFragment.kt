/*
 * Builds the settings screen from the stored preferences each time the view is created. The
 * language label reads appPreferences.language, and four views open the same SettingsBottomSheet.
 * Three rows go into settingRowAdapter: two with page URLs built by pageUrl and one with no URL,
 * which the adapter's click handler treats as the server-URL row. Sign out waits for
 * viewModel.fetchAccountFlag before finishWithResult closes the screen.
 */
package com.dalletor.app.views.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ProfileSettingFragmentBinding
import app.ui2.finishWithResult
import app.ui2.navigateToShell
import app.ui2.openWebPage
import com.dalletor.app.MainApp
import com.dalletor.app.models.SettingRowDto
import com.dalletor.app.models.others.WebPageType
import com.dalletor.app.utils.AppPreferences
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch
import sheets.SettingsBottomSheet

/**
 * Settings, opened by the profile tab for a result: the language (its sheet restarts the app in the
 * chosen one), rows opening the web pages and the server-URL screen, and sign out, which returns
 * RESULT_OK so the profile tab rebuilds logged out.
 */
class ProfileSettingFragment : HiltProfileSettingFragment() {
    @Inject
    lateinit var mainApp: MainApp

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var binding: ProfileSettingFragmentBinding
    private val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * Dispatch rests only on url being null, so any row added without a URL also opens the
     * server-URL screen.
     */
    private val settingRowAdapter by lazy {
        SettingRowAdapter { row ->
            if (row.url == null) findNavController().navigateToShell(requireContext(), R.id.serverUrlFragment)
            else findNavController().openWebPage(requireContext(), row.text, row.url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileSettingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { requireActivity().finish() }

        // Only "km" shows Khmer; any other value, including null, shows English.
        binding.generalLanguageTxt.text =
            getString(if (appPreferences.language == "km") R.string.ui_khmer else R.string.ui_english)
        // All four views open the same sheet, tagged with its class's simple name.
        listOf(binding.languageBtn, binding.languageTxt, binding.generalLanguageTxt, binding.goLanguageBtn).forEach {
            it.setOnClickListener { SettingsBottomSheet().show(childFragmentManager, SettingsBottomSheet::class.java.simpleName) }
        }

        binding.settingRow.adapter = settingRowAdapter
        // The rows are rebuilt on each view creation, so the page URLs use the base URL saved at
        // that moment.
        settingRowAdapter.setItems(
            listOf(
                SettingRowDto(null, getString(R.string.privacy_policy), pageUrl(WebPageType.PrivacyPolicy)),
                SettingRowDto(null, getString(R.string.terms_of_services), pageUrl(WebPageType.TermCondition)),
                SettingRowDto(null, getString(R.string.ui_server_url))
            )
        )

        binding.signOutBtn.setOnClickListener {
            // The call runs in the view's lifecycle scope. If the view is destroyed before
            // fetchAccountFlag returns, the coroutine is cancelled and finishWithResult is never
            // reached.
            viewLifecycleOwner.lifecycleScope.launch {
                // The session is cleared whether or not the server call went through.
                viewModel.fetchAccountFlag()
                finishWithResult()
            }
        }
    }

    /**
     * The formatted page path is appended to the base with no separator, so the base must end in
     * "/". ServerUrlFragment adds the trailing "/" before it saves a URL.
     */
    private fun pageUrl(type: WebPageType) =
        (appPreferences.apiUrl ?: getString(R.string.api_url)) + getString(R.string.page_html, type.value)
}
