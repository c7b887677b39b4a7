/*
 * HiltShopNowFragment casts its generated component to this to inject the fragment.
 */
package com.dalletor.app.views.shopnow;

public interface ShopNowFragmentInjector {
	void injectShopNow(ShopNowFragment shopNow);
}
