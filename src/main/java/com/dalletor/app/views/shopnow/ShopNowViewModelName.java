/*
 * Supplies the fully qualified class name of the shop-now view model.
 */
package com.dalletor.app.views.shopnow;

public final class ShopNowViewModelName {

	public static String viewModelClassName() {
	  return "com.dalletor.app.views.shopnow.ShopNowViewModel";
	}
}
