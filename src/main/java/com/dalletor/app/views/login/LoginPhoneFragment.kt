/*
 * Collects a phone number and asks the repository to send a code. On success it launches the
 * verify screen for a result, passing the number and any social credential. A RESULT_OK from the
 * verify screen is copied to this activity, which then finishes, so the caller of login sees
 * success; any other result leaves this screen open. A loading overlay covers the request, and the
 * terms and privacy links open web pages built from the API url.
 */
package com.dalletor.app.views.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.FragmentLoginPhoneBinding
import app.ui2.openWebPage
import app.ui2.showMessage
import app.ui2.startShellForResult
import com.dalletor.app.MainApp
import com.dalletor.app.models.others.WebPageType
import com.dalletor.app.utils.applyCountryPrefix
import com.google.firebase.auth.AuthCredential
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * Phone login: asks the server to send a code to the number, then the verify screen signs in with
 * it. With a "credential" (a social sign-in that has no account yet) the phone is linked to it.
 * Ends with RESULT_OK once a session is saved.
 */
class LoginPhoneFragment : Hilt_LoginPhoneFragment() {
  @Inject
  lateinit var app: MainApp

  private lateinit var binding: FragmentLoginPhoneBinding
  /**
   * Lazy, so the arguments are read on first use; the value is null when login was opened without
   * a social credential.
   */
  private val credential by lazy { arguments?.getParcelable<AuthCredential>("credential") }

  /**
   * Registered when the fragment is constructed, because the Activity Result API requires
   * registration before the fragment is started.
   */
  private val verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      requireActivity().setResult(Activity.RESULT_OK)
      requireActivity().finish()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.backButton.setOnClickListener { requireActivity().finish() }
    binding.continueBtn.setOnClickListener { requestCode() }
    binding.termOfService.setOnClickListener { openPage(R.string.terms_of_services, WebPageType.TermCondition) }
    binding.privacyAndPolicy.setOnClickListener { openPage(R.string.privacy_policy, WebPageType.PrivacyPolicy) }
  }

  private fun requestCode() {
    // Empty or whitespace-only input is rejected; otherwise the trimmed number gets the country
    // prefix before it is sent.
    val phone = binding.phoneEdit.text?.toString().orEmpty().trim()
    if (phone.isEmpty()) {
      binding.phoneTil.error = getString(R.string.error_empty_phone_number)
      return
    }
    binding.phoneTil.error = null
    val phoneNumber = phone.applyCountryPrefix()
    binding.loadingOverlay.isVisible = true
    // Tied to the view lifecycle, so the request is cancelled if the view is destroyed and the
    // binding is never touched after that.
    viewLifecycleOwner.lifecycleScope.launch {
      val response = app.repo.requestCode(phoneNumber)
      binding.loadingOverlay.isVisible = false
      if (response.success) {
        // A new code was sent, so the resend countdown starts over.
        app.resendTimer.resetCountdown()
        verifyLauncher.startShellForResult(
          requireContext(),
          R.id.loginPhoneVerifyFragment,
          bundleOf("phoneNumber" to phoneNumber, "credential" to credential)
        )
      } else {
        // Falls back to a generic message when the server sends none.
        showMessage(response.message ?: getString(R.string.common_error_message))
      }
    }
  }

  private fun openPage(title: Int, page: WebPageType) {
    // A stored API url takes precedence over the built-in one. page_html is formatted with the
    // page's value, and the result is appended to that url.
    val url = (app.prefs.apiUrl ?: getString(R.string.api_url)) + getString(R.string.page_html, page.value)
    findNavController().openWebPage(requireContext(), getString(title), url)
  }
}
