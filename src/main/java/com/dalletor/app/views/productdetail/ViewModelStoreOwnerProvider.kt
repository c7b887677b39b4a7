/*
 * Casts each result of the provider to ViewModelStoreOwner, so a null or non-owner result throws.
 */
package com.dalletor.app.views.productdetail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val provider: ()->Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke() as ViewModelStoreOwner
    }
}
