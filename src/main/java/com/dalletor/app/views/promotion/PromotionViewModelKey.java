package com.dalletor.app.views.promotion;

import keys.ViewModelKeyProvider;

import names.ClassNameUtils;

public final class PromotionViewModelKey implements ViewModelKeyProvider
{
	/**
	 * Key derived from the class name, so renaming the view model changes it.
	 */
	public static String getKey()
	{
		return ClassNameUtils.toKeyName(PromotionViewModelName.getName());
	}
}
