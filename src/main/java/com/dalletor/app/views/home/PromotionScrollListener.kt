/*
 * Adds each horizontal scroll delta to the fragment's promotionPosition, turns the total into a
 * page index stored in menuPageIndex, and moves the promotion indicator one step toward it.
 */
package com.dalletor.app.views.home

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor

/** Tracks promotion banner page position. */
internal class PromotionScrollListener(
  private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    fragment.promotionPosition += dx
    // With no visible child the method returns here, but the offset has already been added.
    val width = recyclerView.getChildAt(0)?.width ?: return
    // Nearest-page rounding: with width 200 and offset 90, (90 + 100) / 200 floors to 0.
    val pageIndex = floor((fragment.promotionPosition.toFloat() + width.toFloat() / 2f) / width.toFloat()).toInt()
    if (fragment.menuPageIndex != pageIndex) {
      // The indicator moves one step at a time, never jumping straight to the new index.
      val position = if (fragment.menuPageIndex < pageIndex) fragment.menuPageIndex + 1 else fragment.menuPageIndex - 1
      fragment.setBannerIndicatorPosition(position, HomeFragment.BannerSlot.PromotionBanner)
    }
    fragment.menuPageIndex = pageIndex
  }
}
