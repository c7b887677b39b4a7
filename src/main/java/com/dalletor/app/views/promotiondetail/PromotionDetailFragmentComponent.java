/*
 * Declares the single injection call the detail fragment base makes on attach.
 */
package com.dalletor.app.views.promotiondetail;

public interface PromotionDetailFragmentComponent {
	void inject(PromotionDetailFragment fragment);
}
