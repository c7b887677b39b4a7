/*
 * Declares the single injection call the fragment base makes on attach.
 */
package com.dalletor.app.views.promotion;

public interface PromotionFragmentComponent {
	void inject(PromotionFragment fragment);
}
