/*
 * Supplies the fully qualified PromotionDetailViewModel class name as a string.
 */
package com.dalletor.app.views.promotiondetail;

public final class PromotionDetailViewModelName
{
	public static String getName()
	{
		return "com.dalletor.app.views.promotiondetail.PromotionDetailViewModel";
	}
}
