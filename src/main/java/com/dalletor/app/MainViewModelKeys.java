package com.dalletor.app;

import bd.d_2;

public final class MainViewModelKeys implements cd.a_2 {

	/**
	 * Key derived from the fully qualified view model name.
	 */
	public static String getViewModelKey() {
		return d_2.d(MainViewModelNames.getViewModelName());
	}
}
