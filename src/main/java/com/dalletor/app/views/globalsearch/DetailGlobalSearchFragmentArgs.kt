/*
 * Navigation arguments holding one query string; fromBundle reads it from a Bundle and uses the
 * same literal as the constructor default when the key is absent.
 */
package com.dalletor.app.views.globalsearch

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailGlobalSearchFragmentArgs(
  val query: String = "\"\""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailGlobalSearchFragmentArgs {
      bundle.classLoader = DetailGlobalSearchFragmentArgs::class.java.classLoader
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        // A key that is present but holds null is rejected, not replaced by the default.
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        __query = "\"\""
      }
      return DetailGlobalSearchFragmentArgs(__query)
    }
  }
}
