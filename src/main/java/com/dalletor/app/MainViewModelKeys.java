/*
 * Returns the MainViewModelNames string after Dagger's not-null check, which fails only if that
 * method returns null.
 */
package com.dalletor.app;

import dagger.internal.Preconditions;

public final class MainViewModelKeys {

	public static String getViewModelKey() {
		return Preconditions.checkNotNullFromProvides(MainViewModelNames.getViewModelName());
	}
}
