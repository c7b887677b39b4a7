/*
 * Chooses the factory for view model creation. It uses the owner's default factory when the lazily
 * resolved owner provides one, and otherwise falls back to the fragment's own default factory.
 * Reading owner.value resolves the lazy owner.
 */
package com.dalletor.app.views.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
     
  }
}
