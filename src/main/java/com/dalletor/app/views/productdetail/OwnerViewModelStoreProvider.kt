/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first use rather than at
 * construction.
 */
package com.dalletor.app.views.productdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
