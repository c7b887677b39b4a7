/*
 * Checks the one-time code sent to a phone number and, on success, finishes the activity with
 * RESULT_OK. Typing drives the flow: once the field reaches CODE_LENGTH characters, verify runs.
 * It either logs in at once or first signs into Firebase with a passed social credential to get a
 * session token, and both paths end in login calling the repository. The resend countdown is
 * shared state in MainApp.resendTimer. onViewCreated paints its current value before observing and
 * starting it, and resendCode restarts it only after the server accepts a new request.
 */
package com.dalletor.app.views.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.binding.LoginPhoneVerifyBinding
import app.ui2.showMessage
import com.dalletor.app.MainApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import kh.com.aeonmalllogiplus.app.R
import kotlinx.coroutines.launch

/**
 * The code sent to "phoneNumber" signs in; the whole code sends it. The resend countdown lives in
 * MainApp.resendTimer, so it keeps running when this screen is left and opened again.
 */
class LoginPhoneVerifyFragment : Hilt_LoginPhoneVerifyFragment() {
  @Inject
  lateinit var app: MainApp

  private lateinit var binding: LoginPhoneVerifyBinding
  /**
   * requireArguments throws if the fragment was created without arguments; a missing key becomes
   * an empty string, which is then used as the number.
   */
  private val phoneNumber by lazy { requireArguments().getString("phoneNumber").orEmpty() }
  /**
   * Optional; when absent, verify takes the plain phone path with an empty session token.
   */
  private val credential by lazy { arguments?.getParcelable<AuthCredential>("credential") }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = LoginPhoneVerifyBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.verifyCodeText.text = getString(R.string.login_phone_code_sent, phoneNumber)
    binding.backButton.setOnClickListener { requireActivity().finish() }
    binding.resendBtn.setOnClickListener { resendCode() }
    // Fires when the text is exactly six characters long, e.g. on the sixth digit typed; a
    // seven-character paste never matches, and deleting back down to six fires again.
    binding.phoneEdit.doAfterTextChanged { if (it?.length == CODE_LENGTH) verify(it.toString()) }
    // Paints the remaining seconds before the first tick, so the label and button are already
    // right when the screen reopens mid-countdown.
    onTick(app.resendTimer.getRemainingSeconds())
    // Registered on the view's lifecycle rather than the fragment's, so the timer sees this view
    // being created and destroyed.
    viewLifecycleOwner.lifecycle.addObserver(app.resendTimer)
    app.resendTimer.startTimer(::onTick)
  }

  private fun onTick(seconds: Int) {
    binding.codeExpireText.text = getString(R.string.login_phone_resend_in, seconds)
    // Resend is possible only at zero: 3 shows the countdown with the button disabled, while 0
    // enables it.
    binding.resendBtn.isEnabled = seconds == 0
  }

  private fun resendCode() {
    // Disabled before the request so a second tap cannot start another one; a failure re-enables
    // it below, and on success the restarted timer's ticks decide.
    binding.resendBtn.isEnabled = false
    binding.progressBar.isVisible = true
    viewLifecycleOwner.lifecycleScope.launch {
      val response = app.repo.requestCode(phoneNumber)
      binding.progressBar.isVisible = false
      // Only an accepted request resets the countdown; on failure the button is re-enabled at once
      // so the user can retry.
      if (response.success) app.resendTimer.restartTimer(::onTick)
      else {
        binding.resendBtn.isEnabled = true
        showMessage(response.message ?: getString(R.string.common_error_message))
      }
    }
  }

  /**
   * With a social credential, its account's session (opened from its Firebase ID token) is sent
   * along, so the phone is linked to that account; otherwise the phone's own account signs in.
   */
  private fun verify(code: String) {
    binding.phoneTil.error = null
    binding.progressBar.isVisible = true
    // A local copy lets the null check smart-cast, which a lazy-delegated property cannot.
    val credential = credential
    if (credential == null) {
      viewLifecycleOwner.lifecycleScope.launch { login(code, "") }
      return
    }
    // Captured now because the Firebase listeners run later, when reading viewLifecycleOwner may
    // no longer be allowed.
    val owner = viewLifecycleOwner
    // Two chained steps: sign in with the credential, then force-refresh that user's ID token. Its
    // string is exchanged at the repository for a session token, and a missing session becomes an
    // empty string.
    FirebaseAuth.getInstance().signInWithCredential(credential)
      .continueWithTask { it.result.user!!.getIdToken(true) }
      .addOnSuccessListener { result ->
        owner.lifecycleScope.launch {
          login(code, app.repo.loginWithFirebase(result.token!!).first?.sessionToken.orEmpty())
        }
      }.addOnFailureListener {
        // Reached when either chained step fails.
        binding.progressBar.isVisible = false
        showMessage(it.message ?: getString(R.string.common_error_message))
      }
  }

  private suspend fun login(code: String, sessionToken: String) {
    // Both paths meet here: the code, the number and the possibly empty session token go to the
    // repository together.
    val response = app.repo.loginWithPhone(code, phoneNumber, sessionToken)
    binding.progressBar.isVisible = false
    if (response.success) {
      // RESULT_OK lets the calling screen know the sign-in succeeded before this activity closes.
      requireActivity().setResult(Activity.RESULT_OK)
      requireActivity().finish()
    } else {
      // The server's message, e.g. a wrong code.
      binding.phoneTil.error = response.message ?: getString(R.string.common_error_message)
    }
  }

  private companion object {
    const val CODE_LENGTH = 6
  }
}
