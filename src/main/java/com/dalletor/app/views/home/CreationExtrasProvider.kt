/*
 * Supplies CreationExtras for view model creation. It tries the given producer first, then the
 * owner's default extras if the owner has a default factory, and otherwise returns
 * CreationExtras.Empty. Reading owner.value resolves the lazy owner.
 */
package com.dalletor.app.views.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val producer: Function0<CreationExtras>?,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    return producer?.invoke() ?: 
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: 
        CreationExtras.Empty 
  }
}
