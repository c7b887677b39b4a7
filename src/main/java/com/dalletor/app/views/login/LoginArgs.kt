package com.dalletor.app.views.login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the login screen; isRootEntry is true when login is the first screen of
 * its stack (opened from home), and defaults to false.
 */
data class LoginArgs(
  val isRootEntry: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginArgs {
      // The class loader is set so Parcelable values in the bundle can be read. A missing key
      // gives false.
      bundle.classLoader = LoginArgs::class.java.classLoader
      return LoginArgs(bundle.getBoolean("isRootEntry", false))
    }
  }
}
