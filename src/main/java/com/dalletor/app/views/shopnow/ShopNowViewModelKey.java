package com.dalletor.app.views.shopnow;

import bd.d_2;

public final class ShopNowViewModelKey implements cd.a_2 {

	/**
	 * The key is derived from the class name string above.
	 */
	public static String viewModelKey() {
	  return d_2.d(ShopNowViewModelName.viewModelClassName());
	}
}
