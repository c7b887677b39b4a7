package com.dalletor.app.views.ratingDetail;

import keys.ViewModelKeyProvider;

import names.ClassNameUtils;

public final class RatingDetailViewModelKey implements ViewModelKeyProvider
{
	/**
	 * Key derived from the name string, so renaming the view model changes this key.
	 */
	public static String getKey()
	{
		return ClassNameUtils.toKeyName(RatingDetailViewModelName.getName());
	}
}
