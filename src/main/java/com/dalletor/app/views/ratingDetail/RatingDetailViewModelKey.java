/*
 * Returns the rating ViewModel class name, failing if the provider yields null.
 */
package com.dalletor.app.views.ratingDetail;

import dagger.internal.Preconditions;

public final class RatingDetailViewModelKey
{
	public static String getKey()
	{
		return Preconditions.checkNotNullFromProvides(RatingDetailViewModelName.getName());
	}
}
