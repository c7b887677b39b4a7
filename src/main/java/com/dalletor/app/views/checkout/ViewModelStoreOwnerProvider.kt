/*
 * Wraps a supplier of ViewModelStoreOwner and calls it afresh on every invocation, without caching
 * the result.
 */
package com.dalletor.app.views.checkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }

}
