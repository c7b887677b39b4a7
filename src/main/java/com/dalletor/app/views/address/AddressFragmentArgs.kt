/*
 * Address screen arguments, read from a Bundle under keys matching the property names and with the
 * same defaults.
 */
package com.dalletor.app.views.address

import android.os.Bundle
import com.dalletor.app.models.AddressDto
import androidx.navigation.NavArgs

data class AddressFragmentArgs(
  val shouldShowCheckbox: Boolean = false,
  val selectedAddress: AddressDto? = null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      // Lets the Bundle rebuild the stored AddressDto with the app's class loader.
      bundle.classLoader = AddressFragmentArgs::class.java.classLoader
      return AddressFragmentArgs(
        shouldShowCheckbox = bundle.getBoolean("shouldShowCheckbox", false),
        selectedAddress = bundle.get("selectedAddress") as AddressDto?
      )
    }
  }
}
