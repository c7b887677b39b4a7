/*
 * Reads the cart items passed to the checkout screen from a navigation Bundle under "cartItems"
 * and wraps them in a data class. A missing key or a null array throws IllegalArgumentException.
 */
package com.dalletor.app.views.checkout

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalletor.app.models.CartItemDto

data class CheckoutFragmentArgs(
  val cartItems: Array<CartItemDto>,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      bundle.setClassLoader(CheckoutFragmentArgs::class.java.classLoader)
      val __cartItems : Array<CartItemDto>?
      if (bundle.containsKey("cartItems")) {
        val __cartItemsParcelable = bundle.getParcelableArray("cartItems")
        if (__cartItemsParcelable != null) {
          // getParcelableArray returns Parcelable[], so each element is cast into a new typed
          // array. An element of another type throws ClassCastException, and an empty array yields
          // empty cartItems.
          __cartItems = Array(__cartItemsParcelable.size) {
            __cartItemsParcelable[it] as CartItemDto
          }
        } else {
          __cartItems = null
        }
        if (__cartItems == null) {
          throw IllegalArgumentException("Argument \"cartItems\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartItems\" is missing and does not have an android:defaultValue")
      }
      return CheckoutFragmentArgs(__cartItems)
    }
  }
}
