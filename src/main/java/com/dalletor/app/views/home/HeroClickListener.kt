/*
 * Forwards a tapped hero BannerDto to the fragment's openBanner as a one-argument function.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.BannerDto

internal class HeroClickListener(
  private val fragment: HomeFragment
) : Function1<BannerDto, Unit> {
  override operator fun invoke(banner: BannerDto) {
    fragment.openBanner(banner)
  }
}
