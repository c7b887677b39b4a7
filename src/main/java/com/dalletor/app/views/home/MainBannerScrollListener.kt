/*
 * Adds each horizontal scroll delta to the fragment's menuScrollY, turns the total into a page
 * index stored in menuScrollX, and moves the indicator toward that page.
 */
package com.dalletor.app.views.home

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor

/** Updates the current page of the main banner when scrolled. */
internal class MainBannerScrollListener(
  private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    fragment.menuScrollY += dx
    // With no child laid out the page width is unknown, so the method stops here after the offset
    // has already been added.
    val width = recyclerView.getChildAt(0)?.width ?: return
    // Rounds to the nearest page: with width 300 and offset 160, (160 + 150) / 300 floors to 1.
    val pageIndex = floor((fragment.menuScrollY.toFloat() + width.toFloat() / 2f) / width.toFloat()).toInt()
    if (fragment.menuScrollX != pageIndex) {
      // The indicator moves one step per callback, even if the index jumped further.
      val position = if (fragment.menuScrollX < pageIndex) fragment.menuScrollX + 1 else fragment.menuScrollX - 1
      fragment.setBannerIndicatorPosition(position, HomeFragment.BannerSlot.MainBanner)
    }
    fragment.menuScrollX = pageIndex
  }
}
