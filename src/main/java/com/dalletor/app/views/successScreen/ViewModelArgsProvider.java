/*
 * Lets NavArgsLazy fetch a fragment's arguments bundle only when it is first needed. The thrown
 * IllegalStateException names the fragment by its string form.
 */
package com.dalletor.app.views.successScreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments; fails when none were set.
public final class ViewModelArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {

	/**
	 * The fragment is kept so its arguments are read when invoke is called, not at construction.
	 */
	final Fragment fragment;

	public ViewModelArgsProvider(Fragment fragment) {
		// Arity 0 matches Function0, since invoke takes no arguments.
		super(0);
		this.fragment = fragment;
	}

	@Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
           throw new IllegalStateException(
              (new StringBuilder(
                 "Fragment "
              ))
                 .append(fragment)
                 .append(" has null arguments")
                 .toString()
           );
        } else {
           return arguments;
        }
     }
}
