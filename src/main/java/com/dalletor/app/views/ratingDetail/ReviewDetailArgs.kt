package com.dalletor.app.views.ratingDetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalletor.app.models.ProductDto

/**
 * Navigation arguments for the rating screen: a review id opens that review to read (My reviews,
 * the review-success screen); a product without one opens the form for a new review (To review).
 */
data class ReviewDetailArgs(
    val product: ProductDto?,
    val reviewId: String?,
    val shouldReturnHome: Boolean
) : NavArgs {

    /**
     * Only reviewId decides the mode; product is not checked here.
     */
    val isExisting: Boolean get() = reviewId != null

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewDetailArgs {
            // The class loader must be set before getParcelable so ProductDto can be unmarshalled.
            bundle.setClassLoader(ReviewDetailArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            return ReviewDetailArgs(
                bundle.getParcelable("product"),
                bundle.getString("reviewId"),
                bundle.getBoolean("shouldReturnHome", false)
            )
        }
    }
}
