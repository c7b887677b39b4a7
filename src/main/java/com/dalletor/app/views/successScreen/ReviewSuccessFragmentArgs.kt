package com.dalletor.app.views.successScreen

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the review-success screen: the id of the review just posted.
 */
data class ReviewSuccessFragmentArgs(
    val reviewId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewSuccessFragmentArgs {
            bundle.setClassLoader(ReviewSuccessFragmentArgs::class.java.classLoader)
            // A bundle without "reviewId", or with a non-string under that key, gives null instead
            // of throwing.
            return ReviewSuccessFragmentArgs(bundle.getString("reviewId"))
        }
    }
}
