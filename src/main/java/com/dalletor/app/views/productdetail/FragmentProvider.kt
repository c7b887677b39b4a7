/*
 * Returns the fragment it was constructed with, on every call.
 */
package com.dalletor.app.views.productdetail

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
