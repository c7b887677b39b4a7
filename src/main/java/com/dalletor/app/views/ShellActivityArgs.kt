/*
 * Holds the navigation arguments for a shell activity and rebuilds them from a Bundle: fromBundle
 * delegates to parseBundle, which requires the fragment key and gives every other key a default.
 */
package com.dalletor.app.views

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs

data class ShellActivityArgs(
    val fragment: Int, 
    val graph: Int, 
    val bundle: Bundle?, 
    val navigateFromBelow: Boolean
) : NavArgs {

    companion object BundleParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.dalletor.app.views.ShellActivityArgs {
            return com.dalletor.app.views.ShellActivityArgs.BundleParser.parseBundle(bundle)
        }
        fun parseBundle(bundle: Bundle): com.dalletor.app.views.ShellActivityArgs {
            // Setting the class loader before reading lets the nested Bundle value be unparceled
            // with this app's classes.
            bundle.classLoader = com.dalletor.app.views.ShellActivityArgs::class.java.classLoader
            // A missing fragment key throws, because it has no fallback value.
            if (!bundle.containsKey("fragment")) {
                throw IllegalArgumentException(
                        "Required argument \"fragment\" is missing and does not have an android:defaultValue")
            } else {
                val fragment = bundle.getInt("fragment")
                // For example, a Bundle holding only fragment=5 yields graph 0, bundle null and
                // navigateFromBelow false.
                val graph: Int = if (bundle.containsKey("graph")) {
                    bundle.getInt("graph")
                } else {
                    0
                }

                val extraBundle: Bundle?
                if (bundle.containsKey("bundle")) {
                    if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java)
                            && !Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                        throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // The cast accepts a null stored under the key, but a value that is not a
                    // Bundle would throw ClassCastException.
                    extraBundle = bundle.get("bundle") as Bundle?
                } else {
                    extraBundle = null
                }

                val navigateFromBelow: Boolean
                if (bundle.containsKey("navigateFromBelow")) {
                    navigateFromBelow = bundle.getBoolean("navigateFromBelow")
                } else {
                    navigateFromBelow = false
                }

                return com.dalletor.app.views.ShellActivityArgs(fragment, graph, extraBundle, navigateFromBelow)
            }
        }
    }
}
