/*
 * Forwards a tapped TenantCategoryDto to the fragment's openBrands, so it can be passed where a
 * function type is expected.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.TenantCategoryDto

internal class BannerCategoryClickListener(
  private val fragment: HomeFragment
) : Function1<TenantCategoryDto, Unit> {
  override operator fun invoke(banner: TenantCategoryDto) {
    fragment.openBrands(banner)
  }
}
