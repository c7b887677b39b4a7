/*
 * Rebuilds the checkout confirmation screen's one required argument, a non-null CheckoutDto stored
 * under "checkout", from a navigation Bundle. A missing key, a null value or a type that cannot
 * travel in a Bundle throws instead of returning.
 */
package com.dalletor.app.views.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalletor.app.models.CheckoutDto
import java.io.Serializable

data class CheckoutConfirmFragmentArgs(
  val checkout: CheckoutDto,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutConfirmFragmentArgs {
      // The class loader is set before reading so that custom Parcelable or Serializable classes
      // in the bundle can be unmarshalled.
      bundle.setClassLoader(CheckoutConfirmFragmentArgs::class.java.classLoader)
      val __checkout : CheckoutDto?
      if (bundle.containsKey("checkout")) {
        if (Parcelable::class.java.isAssignableFrom(CheckoutDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CheckoutDto::class.java)) {
          __checkout = bundle.get("checkout") as CheckoutDto?
        } else {
          throw UnsupportedOperationException(CheckoutDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because the field is non-null.
        if (__checkout == null) {
          throw IllegalArgumentException("Argument \"checkout\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkout\" is missing and does not have an android:defaultValue")
      }
      return CheckoutConfirmFragmentArgs(__checkout)
    }
  }
}
