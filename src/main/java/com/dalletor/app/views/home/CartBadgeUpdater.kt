/*
 * Shows or clears the cart button badge for an item count. A positive count builds a badge with
 * the fragment's context, and zero or a negative count removes it.
 */
package com.dalletor.app.views.home

import app.binding.HomeFragmentBinding
import app.ui2.addBadge
import app.ui2.clearBadge
import com.dalletor.app.utils.createCartBadge

internal class CartBadgeUpdater(
  private val binding: HomeFragmentBinding,
  private val fragment: HomeFragment
) : Function1<Int, Unit> {
  override operator fun invoke(count: Int) {
    if (count > 0) {
      binding.cartBtn.addBadge(createCartBadge(fragment.requireContext(), count))
    } else {
      binding.cartBtn.clearBadge()
    }
  }
}
