/*
 * Navigation options that pop the back stack through the home fragment destination, removing that
 * destination too.
 */
package com.dalletor.app.views.home

import androidx.navigation.NavOptionsBuilder
import kh.com.aeonmalllogiplus.app.R

internal object HomeNavOptions : Function1<NavOptionsBuilder, Unit> {
  override operator fun invoke(navOptions: NavOptionsBuilder) {
    navOptions.popUpTo(R.id.homeFragment) { inclusive = true }
  }
}
