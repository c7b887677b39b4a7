/*
 * Rebuilds the order detail screen's arguments from a navigation Bundle, where the order number is
 * required and non-null and the return-home flag defaults to false.
 */
package com.dalletor.app.views.orderDetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
  val mallOrderNum: String,
  val shouldReturnHome: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
      // Sets this class's loader on the bundle so its stored values can be unparcelled.
      bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
      val __orderNum : String?
      if (bundle.containsKey("mallOrderNum")) {
        __orderNum = bundle.getString("mallOrderNum")
        if (__orderNum == null) {
          throw IllegalArgumentException("Argument \"mallOrderNum\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mallOrderNum\" is missing and does not have an android:defaultValue")
      }
      val __returnHome : Boolean
      // An absent key gives false rather than an error.
      if (bundle.containsKey("shouldReturnHome")) {
        __returnHome = bundle.getBoolean("shouldReturnHome")
      } else {
        __returnHome = false
      }
      return OrderDetailFragmentArgs(__orderNum, __returnHome)
    }
  }
}
