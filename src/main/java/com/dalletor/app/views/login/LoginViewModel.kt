package com.dalletor.app.views.login

import androidx.lifecycle.ViewModel
import app.repo.AeonRepo
import com.dalletor.app.utils.AppPreferences

/**
 * Keeps no state of its own. Each call goes straight to the repository or the preferences.
 */
class LoginViewModel(
  private val repo: AeonRepo,
  private val prefs: AppPreferences
) : ViewModel() {

  /** A stored session token means a user is signed in. */
  fun isLoggedIn() = prefs.sessionToken != null

  /** Whether an account exists for this Firebase ID token. */
  suspend fun checkAccount(token: String) = repo.checkExist(token)

  /** Opens a session for this Firebase ID token: the login result and an error message, each nullable. */
  suspend fun session(token: String) = repo.loginWithFirebase(token)

  /** The on-board banners, paged. */
  suspend fun banners() = repo.getBannerOnBoard()
}
