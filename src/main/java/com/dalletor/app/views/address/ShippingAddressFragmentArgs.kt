/*
 * Holds the arguments for the shipping-address screen, an optional address and a shouldReturn
 * flag, and rebuilds them from a navigation Bundle. Each key is read on its own, so a missing key
 * falls back to the constructor default of null or false.
 */
package com.dalletor.app.views.address

import android.os.Bundle
import android.os.Parcelable
import com.dalletor.app.models.AddressDto
import java.io.Serializable
import androidx.navigation.NavArgs

data class ShippingAddressFragmentArgs(
  val addressInfo: AddressDto? = null,
  val shouldReturn: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShippingAddressFragmentArgs {
      // Lets the Bundle unmarshal AddressDto with the app's class loader.
      bundle.classLoader = ShippingAddressFragmentArgs::class.java.classLoader
      return ShippingAddressFragmentArgs(
        addressInfo = if (bundle.containsKey("addressInfo")) {
          // This check runs only when "addressInfo" is present. It throws if AddressDto is neither
          // Parcelable nor Serializable.
          if (!Parcelable::class.java.isAssignableFrom(AddressDto::class.java) &&
            !Serializable::class.java.isAssignableFrom(AddressDto::class.java)
          ) {
            throw UnsupportedOperationException(AddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          }
          bundle.get("addressInfo") as AddressDto?
        } else {
          null
        },
        shouldReturn = if (bundle.containsKey("shouldReturn")) {
          // Reached only when the key exists, so the stored boolean is used as is.
          bundle.getBoolean("shouldReturn")
        } else {
          false
        }
      )
    }
  }
}
