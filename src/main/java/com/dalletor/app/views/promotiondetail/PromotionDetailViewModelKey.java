package com.dalletor.app.views.promotiondetail;

import keys.ViewModelKeyProvider;

import names.ClassNameUtils;

public final class PromotionDetailViewModelKey implements ViewModelKeyProvider
{
	/**
	 * Key derived from the name string, so renaming the view model changes this key.
	 */
	public static String getKey()
	{
		return ClassNameUtils.toKeyName(PromotionDetailViewModelName.getName());
	}
}
