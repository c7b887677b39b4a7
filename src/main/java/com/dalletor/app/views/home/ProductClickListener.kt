/*
 * Forwards a tapped ProductDto to the fragment's openProductDetail as a one-argument function.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.ProductDto

internal class ProductClickListener(
  private val fragment: HomeFragment
) : Function1<ProductDto, Unit> {
  override operator fun invoke(product: ProductDto) {
    fragment.openProductDetail(product)
  }
}
