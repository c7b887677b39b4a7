/*
 * Suspends for half a second, then removes the non-login view from the layout.
 */
package com.dalletor.app.views.home

import android.view.View
import app.binding.HomeFragmentBinding
import kotlinx.coroutines.delay

internal suspend fun hideNonLoginView(binding: HomeFragmentBinding) {
  delay(500L)
  binding.nonLoginView.visibility = View.GONE
}
