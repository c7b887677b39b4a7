/*
 * Rebuilds the brands screen's navigation arguments from a Bundle, with only an optional starting
 * category. When the key is missing the category is null. When the key is present but the category
 * type is neither Parcelable nor Serializable, an UnsupportedOperationException is thrown.
 */
package com.dalletor.app.views.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalletor.app.models.TenantCategoryDto
import java.io.Serializable

data class BrandsFragmentArgs(val initialCategory: TenantCategoryDto? = null) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandsFragmentArgs {
            // Sets the bundle's class loader to the app's own, so the bundle can read the category
            // class stored under the key.
            bundle.classLoader = BrandsFragmentArgs::class.java.classLoader

            val __initialCategory : TenantCategoryDto?
            if (bundle.containsKey("initialCategory")) {
                if (Parcelable::class.java.isAssignableFrom(TenantCategoryDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(TenantCategoryDto::class.java)) {
                    // A null stored under the key also gives a null category.
                    __initialCategory =
                        bundle.get("initialCategory") as TenantCategoryDto?
                } else {
                    throw UnsupportedOperationException("${TenantCategoryDto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __initialCategory = null
            }

            return BrandsFragmentArgs(__initialCategory)
        }
    }
}
