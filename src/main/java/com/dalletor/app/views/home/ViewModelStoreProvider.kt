/*
 * Resolves the lazy owner when first read and returns the ViewModelStore that holds its view
 * models.
 */
package com.dalletor.app.views.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return owner.value.viewModelStore
  }
}
