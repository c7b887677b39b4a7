/*
 * Returns the ViewModel class name, failing if the provider yields null.
 */
package com.dalletor.app.views.promotion;

import dagger.internal.Preconditions;

public final class PromotionViewModelKey
{
	public static String getKey()
	{
		return Preconditions.checkNotNullFromProvides(PromotionViewModelName.getName());
	}
}
