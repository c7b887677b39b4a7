/*
 * Forwards a tapped MenuDto to the fragment's openMenuLink as a one-argument function.
 */
package com.dalletor.app.views.home

import com.dalletor.app.models.MenuDto

internal class MenuClickListener(
  private val fragment: HomeFragment
) : Function1<MenuDto, Unit> {
  override operator fun invoke(menu: MenuDto) {
    fragment.openMenuLink(menu)
  }
}
