/*
 * Picks the view model factory: the lazy owner's default factory when the owner offers defaults,
 * otherwise the fragment's own default factory; the owner is resolved on first use.
 */
package com.dalletor.app.views.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return when (val ownerVal = owner.value) {
            is HasDefaultViewModelProviderFactory -> ownerVal.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }

}
