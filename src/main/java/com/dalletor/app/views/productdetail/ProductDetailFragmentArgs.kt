/*
 * Holds the product detail screen's two required navigation arguments and rebuilds them from a
 * Bundle. Both slugs are read the same way: an absent key and a present key holding null each
 * throw IllegalArgumentException, because neither argument has a default value.
 */
package com.dalletor.app.views.productdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductDetailFragmentArgs(
    val productSlug: String,
    val tenantSlug: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val productSlug: String = if (bundle.containsKey("productSlug")) {
                bundle.getString("productSlug")
                    ?: throw IllegalArgumentException("Argument \"productSlug\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"productSlug\" is missing and does not have an android:defaultValue")
            }
            // tenantSlug is read only after productSlug succeeds, so a bundle lacking both keys
            // reports productSlug first.
            val tenantSlug: String = if (bundle.containsKey("tenantSlug")) {
                bundle.getString("tenantSlug")
                    ?: throw IllegalArgumentException("Argument \"tenantSlug\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"tenantSlug\" is missing and does not have an android:defaultValue")
            }
            // Both values are guaranteed non-null at this point.
            return ProductDetailFragmentArgs(productSlug, tenantSlug)
        }
    }
}
