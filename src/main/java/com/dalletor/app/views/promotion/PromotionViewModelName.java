/*
 * Supplies the fully qualified PromotionViewModel class name as a string.
 */
package com.dalletor.app.views.promotion;

public final class PromotionViewModelName
{
	public static String getName()
	{
		return "com.dalletor.app.views.promotion.PromotionViewModel";
	}
}
