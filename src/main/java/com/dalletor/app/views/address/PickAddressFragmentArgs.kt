/*
 * Holds the optional address argument for the pick-address screen and rebuilds it from a
 * navigation Bundle. When the key is absent, the address falls back to null.
 */
package com.dalletor.app.views.address

import android.os.Bundle
import android.os.Parcelable
import com.dalletor.app.models.AddressDto
import java.io.Serializable
import androidx.navigation.NavArgs

data class PickAddressFragmentArgs(
  val addressInfo: AddressDto? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PickAddressFragmentArgs {
      // Lets the Bundle unmarshal AddressDto with the app's class loader.
      bundle.classLoader = PickAddressFragmentArgs::class.java.classLoader
      return PickAddressFragmentArgs(
        addressInfo = if (bundle.containsKey("addressInfo")) {
          // This check runs only when the key is present. It throws before reading if AddressDto
          // is neither Parcelable nor Serializable.
          if (!Parcelable::class.java.isAssignableFrom(AddressDto::class.java) &&
            !Serializable::class.java.isAssignableFrom(AddressDto::class.java)
          ) {
            throw UnsupportedOperationException(AddressDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          }
          // A key that is present but holds null also gives null.
          bundle.get("addressInfo") as AddressDto?
        } else {
          null
        }
      )
    }
  }
}
