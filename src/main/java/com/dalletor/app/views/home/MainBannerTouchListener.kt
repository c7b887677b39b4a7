/*
 * Touch listener that switches the fragment's mainBannerTimer on or off from the actions it sees,
 * without intercepting the gesture.
 */
package com.dalletor.app.views.home

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Pauses main banner auto-scroll while the user manually slides it. */
internal class MainBannerTouchListener(
  private val fragment: HomeFragment
) : RecyclerView.OnItemTouchListener {

  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    // The timer is off for DOWN and MOVE and back on for any other action, such as UP or CANCEL.
    fragment.mainBannerTimer.setEnabled(!(e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_MOVE))
    // Returning false lets the RecyclerView handle the drag itself.
    return false
  }

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

  override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
