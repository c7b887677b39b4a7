/*
 * Hooks this fragment into Hilt dependency injection. On attach it wraps the host context, builds
 * one component manager on first demand, and injects the fragment through
 * PromotionFragmentComponent at most once. getContext and onGetLayoutInflater then hand out
 * wrappers tied to that component, and ViewModels are created through Hilt's fragment factory. The
 * context wrapper is built once and then kept, so the fragment must not be re-attached to a
 * different activity.
 */
package com.dalletor.app.views.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PromotionFragmentBase extends Fragment implements GeneratedComponentManager {
	/**
	 * Written at most once, under the lock; volatile so another thread never sees a half-built
	 * manager through the unlocked first check.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	private ContextWrapper contextWrapper;
	private boolean disableGetContextFix;
	private boolean injected;

	PromotionFragmentBase() {
		injected = false;
	}

	PromotionFragmentBase(int layoutResId) {
		super(layoutResId);
		injected = false;
	}

	/**
	 * Builds the wrapper only on the first call; later calls keep the wrapper and the flag taken
	 * from the first attached context.
	 */
	private void ensureContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(
				super.getContext(),
				this
			);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final FragmentComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}

		return componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public Context getContext() {
		// Before any attach the flag is still false, so a missing host context yields null rather
		// than a wrapper.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}

		ensureContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	protected void injectIfNeeded() {
		if (!injected) {
			// Set before injecting so a second call, e.g. from the other onAttach overload, does
			// nothing; if inject throws, it is not retried.
			injected = true;
			((PromotionFragmentComponent) generatedComponent()).inject((PromotionFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		Preconditions.checkState(
			(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);
		ensureContext();
		injectIfNeeded();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
