package com.dalletor.app.views.successScreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import od.a_2;

import pd.o_2;

// Supplies the fragment's arguments; fails when none were set.
public final class ViewModelArgsProvider extends o_2<Bundle> implements a_2<Bundle> {

	final Fragment fragment;

	public ViewModelArgsProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Failing early with the fragment in the message makes missing navigation args easy to
        // spot.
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
