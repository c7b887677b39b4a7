/*
 * Resolves CreationExtras for view model creation: a non-null producer result is returned first;
 * otherwise the lazy owner is resolved and gives its default extras if it has defaults, else
 * CreationExtras.Empty.
 */
package com.dalletor.app.views.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return when (val o = owner.value) {
            is HasDefaultViewModelProviderFactory -> o.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }

}
