/*
 * Picks the CreationExtras for building a view model, preferring the supplied provider over the
 * lazy owner's defaults.
 */
package com.dalletor.app.views.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val extrasProvider: (()-> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : ()-> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null provider, or one that returns null, falls through to the owner, and an owner
        // without default extras yields Empty.
        return extrasProvider?.invoke() ?:
        owner.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                return owner.defaultViewModelCreationExtras
            } else {
                return CreationExtras.Empty
            }
        }
    }
}
