/*
 * Holds the optional mall slug navigation argument. fromBundle rebuilds it from a Bundle and
 * leaves mallSlug null when the "mallSlug" key is absent.
 */
package com.dalletor.app.views.counterInfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class CounterInfoFragmentArgs(
    val mallSlug: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounterInfoFragmentArgs {
            // Sets the class loader before any values are read from the bundle.
            bundle.classLoader = CounterInfoFragmentArgs::class.java.classLoader
            val __mallSlug : String? 
            if (bundle.containsKey("mallSlug")) {
                __mallSlug = bundle.getString("mallSlug")
            } else {
                __mallSlug = null
            }
            return CounterInfoFragmentArgs(
                mallSlug = __mallSlug,
            )
        }
    }
}
