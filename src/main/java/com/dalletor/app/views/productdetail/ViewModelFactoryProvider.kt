/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it provides
 * one, otherwise the fragment's own default factory.
 */
package com.dalletor.app.views.productdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here forces the lazy owner to be created.
        owner.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                return it.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
