/*
 * Touch listener that switches the fragment's promotionTimer on or off from the actions it sees,
 * without intercepting the gesture.
 */
package com.dalletor.app.views.home

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Pauses promotion banner timer while the user drags it. */
internal class PromotionTouchListener(
  private val fragment: HomeFragment
) : RecyclerView.OnItemTouchListener {

  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    // The timer is off during DOWN and MOVE and back on for any other action, such as UP or
    // CANCEL.
    fragment.promotionTimer.setEnabled(!(e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_MOVE))
    // Returning false leaves scrolling to the RecyclerView.
    return false
  }

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

  override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
