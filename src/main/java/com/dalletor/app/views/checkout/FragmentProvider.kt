/*
 * Returns the same fragment instance on every call, as a supplier.
 */
package com.dalletor.app.views.checkout

import androidx.fragment.app.Fragment

class FragmentProvider(private val instance: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return instance
    }

}
