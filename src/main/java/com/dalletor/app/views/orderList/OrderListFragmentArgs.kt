/*
 * Carries the order list's single navigation argument, statusType, and rebuilds it from a Bundle,
 * defaulting to "all" when the key is absent.
 */
package com.dalletor.app.views.orderList

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderListFragmentArgs(
    val statusType: String = "all"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderListFragmentArgs {
            bundle.setClassLoader(OrderListFragmentArgs::class.java.classLoader)
            return OrderListFragmentArgs(
                if (bundle.containsKey("statusType")) {
                    // A key that is present but holds null throws here instead of falling back to
                    // "all".
                    bundle.getString("statusType")
                        ?: throw IllegalArgumentException("Argument \"statusType\" is marked as non-null but was passed a null value.")
                } else {
                    "all"
                }
            )
        }
    }
}
