/*
 * Returns the detail ViewModel class name, failing if the provider yields null.
 */
package com.dalletor.app.views.promotiondetail;

import dagger.internal.Preconditions;

public final class PromotionDetailViewModelKey
{
	public static String getKey()
	{
		return Preconditions.checkNotNullFromProvides(PromotionDetailViewModelName.getName());
	}
}
