/*
 * Cross-fades two views: a view-property animation drives the outgoing view's alpha to zero, and a
 * private listener marks that view gone when the animation ends.
 */
package com.dalletor.app.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dalletor.app.utils.ViewAnimationsKt.fadeIn

class ViewFadeUtils {
    companion object FadeCompanion {
        // Fades viewToShow in and viewToHide out, hiding it once the animation ends
        fun crossFade(viewToShow: View, viewToHide: View, duration: Int = 500) {
            // Nothing happens if viewToShow is already visible, so repeated calls don't restart
            // the fade.
            if (!viewToShow.isVisible) {
                viewToHide.isVisible = true
                fadeIn(viewToShow, duration)
                viewToHide.apply {
                    animate().alpha(0f)
                        .setDuration(duration.toLong())
                        .setListener(HideOnEndListener(this))
                }
            }
        }

        private class HideOnEndListener(private val view: View) : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Gone removes the view from layout, and its alpha stays at zero.
                view.isGone = true
            }
        }
    }
}
