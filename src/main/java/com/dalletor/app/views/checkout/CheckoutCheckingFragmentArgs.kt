/*
 * Rebuilds the required checkout argument from a Bundle given to a navigation destination. It
 * rejects a missing key, a null value, or a CheckoutDto type that a bundle cannot hold.
 */
package com.dalletor.app.views.checkout

import android.os.Bundle
import android.os.Parcelable
import com.dalletor.app.models.CheckoutDto
import java.io.Serializable
import androidx.navigation.NavArgs

data class CheckoutCheckingFragmentArgs(val checkout: CheckoutDto) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutCheckingFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel CheckoutDto, which is
      // one of the app's own classes.
      bundle.classLoader = CheckoutCheckingFragmentArgs::class.java.classLoader
      val __key = "checkout"
      val checkout : CheckoutDto?
      if (bundle.containsKey(__key)) {
        // The check looks at the declared class, not the stored value. So it either passes or
        // fails the same way on every call.
        if (Parcelable::class.java.isAssignableFrom(CheckoutDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CheckoutDto::class.java)) {
          checkout = bundle.get(__key) as CheckoutDto?
        } else {
          throw UnsupportedOperationException(CheckoutDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (checkout == null) {
          throw IllegalArgumentException("Argument \"checkout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkout\" is missing and does not have an android:defaultValue")
      }
      return CheckoutCheckingFragmentArgs(checkout)
    }
  }
}
