/*
 * Returns a constant string naming the MainViewModel class of this package.
 */
package com.dalletor.app;

public final class MainViewModelNames {

	public static String getViewModelName() {
		return "com.dalletor.app.MainViewModel";
	}
}
