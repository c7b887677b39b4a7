/*
 * Reads the brand detail screen's one argument, a tenant slug string, out of a navigation Bundle,
 * and rejects a missing key or a null value with IllegalArgumentException.
 */
package com.dalletor.app.views.branddetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrandDetailActivityArgs(
  val tenantSlug: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BrandDetailActivityArgs {
      // The class loader is set before anything is read so that the bundle unparcels with this
      // app's classes.
      bundle.classLoader = BrandDetailActivityArgs::class.java.classLoader
      val __tenantSlug : String?
      if (bundle.containsKey("tenantSlug")) {
        __tenantSlug = bundle.getString("tenantSlug")
        if (__tenantSlug == null) {
          throw IllegalArgumentException("Argument \"tenantSlug\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tenantSlug\" is missing and does not have an android:defaultValue")
      }
      return BrandDetailActivityArgs(__tenantSlug)
    }
  }
}
