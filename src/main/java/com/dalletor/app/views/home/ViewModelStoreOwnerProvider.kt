/*
 * Invokes the producer and casts the result to ViewModelStoreOwner, which throws
 * ClassCastException if the result is not one.
 */
package com.dalletor.app.views.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
  private val producer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner {
    return producer.invoke() as ViewModelStoreOwner
  }
}
