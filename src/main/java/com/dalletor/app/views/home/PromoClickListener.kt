/*
 * Forwards a tapped promotion TenantCategoryDto to the fragment's openBrands as a one-argument
 * function.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.TenantCategoryDto

internal class PromoClickListener(
  private val fragment: HomeFragment
) : Function1<TenantCategoryDto, Unit> {
  override operator fun invoke(banner: TenantCategoryDto) {
    fragment.openBrands(banner)
  }
}
