/*
 * Rebuilds the product list screen's arguments from a Bundle, where the only value is an optional
 * selected category that defaults to null when its key is absent.
 */
package com.dalletor.app.views.productlist

import android.os.Bundle
import android.os.Parcelable
import com.dalletor.app.models.ProductCategoryDto
import java.io.Serializable
import androidx.navigation.NavArgs

data class ProductListFragmentArgs(
    val selectedCategory: ProductCategoryDto? = null,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's category class.
            bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
            val selectedCategory: ProductCategoryDto?
            if (bundle.containsKey("selectedCategory")) {
                // This runtime check throws UnsupportedOperationException if the category type is
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(
                        ProductCategoryDto::class.java
                    ) || Serializable::class.java.isAssignableFrom(
                        ProductCategoryDto::class.java
                    )
                ) {
                    // A key that is present but holds null also gives a null category.
                    selectedCategory = bundle["selectedCategory"] as ProductCategoryDto?
                } else {
                    throw UnsupportedOperationException(
                        ProductCategoryDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                selectedCategory = null
            }
            return ProductListFragmentArgs(selectedCategory)
        }
    }
}
