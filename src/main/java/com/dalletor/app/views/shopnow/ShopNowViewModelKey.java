/*
 * Returns the shop-now view model's class name as a key, failing if that name is null.
 */
package com.dalletor.app.views.shopnow;

import dagger.internal.Preconditions;

public final class ShopNowViewModelKey {

	public static String viewModelKey() {
	  return Preconditions.checkNotNullFromProvides(ShopNowViewModelName.viewModelClassName());
	}
}
