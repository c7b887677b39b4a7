package com.dalletor.app.views.home

import app.binding.HomeFragmentBinding
import com.dalletor.app.utils.createCountBadge
import ui.addBadge
import ui.clearBadge

internal class CartBadgeUpdater(
  private val binding: HomeFragmentBinding,
  private val fragment: HomeFragment
) : Function1<Int, Unit> {
  override operator fun invoke(count: Int) {
    // Zero or a negative count clears the badge instead of showing a number.
    if (count > 0) {
      binding.cartBtn.addBadge(createCountBadge(fragment.requireContext(), count))
    } else {
      binding.cartBtn.clearBadge()
    }
  }
}
