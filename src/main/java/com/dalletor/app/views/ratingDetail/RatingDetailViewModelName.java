/*
 * Supplies the fully qualified RatingDetailViewModel class name as a string.
 */
package com.dalletor.app.views.ratingDetail;

public final class RatingDetailViewModelName
{
	public static String getName()
	{
		return "com.dalletor.app.views.ratingDetail.RatingDetailViewModel";
	}
}
