/*
 * Rebuilds the navigation arguments from a Bundle. It requires the "floorSelected" key, reads its
 * value as a FloorMapDto, and throws IllegalArgumentException when the key is missing or holds
 * null.
 */
package com.dalletor.app.views.floormap.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalletor.app.models.FloorMapDto
import java.io.Serializable

data class FloorMapSearchFragmentArgs(
  val floorSelected: FloorMapDto
) : NavArgs {

  @Suppress("MemberVisibilityCanBePrivate")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FloorMapSearchFragmentArgs {
      // The app's class loader is set so that a parcelled value can be rebuilt as FloorMapDto.
      bundle.classLoader = FloorMapSearchFragmentArgs::class.java.classLoader
      val __floorSelected : FloorMapDto?
      if (bundle.containsKey("floorSelected")) {
        // Checked at runtime: a FloorMapDto that is neither Parcelable nor Serializable is refused
        // with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FloorMapDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FloorMapDto::class.java)) {
          __floorSelected = bundle.get("floorSelected") as FloorMapDto?
        } else {
          throw UnsupportedOperationException(FloorMapDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__floorSelected == null) {
          throw IllegalArgumentException(
              "Argument \"floorSelected\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"floorSelected\" is missing and does " +
            "not have an android:defaultValue")
      }
      return FloorMapSearchFragmentArgs(__floorSelected)
    }
  }
}
