/*
 * Base fragment that wires a ShopNowFragment into Hilt. It builds one FragmentComponentManager
 * only when first needed, wraps the host context so lookups reach the fragment component, and
 * injects the subclass once during attach. Each onAttach variant creates the wrapped context
 * before injectIfNeeded runs. getContext, onGetLayoutInflater and the default view-model factory
 * all go through that same component, and componentContext, disableGetContextFix and injected
 * carry state between these calls.
 */
package com.dalletor.app.views.shopnow;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class HiltShopNowFragment extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so the double-checked lazy setup in componentManager hands other threads a fully
	 * built manager.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean disableGetContextFix;

	private void ensureContext() {
		// The body runs only once, so a later call, including a second onAttach, keeps the first
		// wrapper and the flag read with it.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private ContextWrapper componentContext;

	private boolean injected = false;

	/**
	* Default constructor for HiltShopNowFragment.
	*/
	HiltShopNowFragment() {
		super();
	}

	/**
	* Convenience constructor for setting content view in onCreateView().
	*/
	HiltShopNowFragment(
			int layoutId) {
		super(layoutId);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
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
		// Until ensureContext first runs, the flag is still false, so a fragment with no host
		// context returns null here instead of a wrapper.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the fragment's own default factory so Hilt view models can be created through it.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Injects the fragment through the generated component, only once.
	protected void injectIfNeeded() {
		if (!injected) {
			// The flag is set before injecting, so a second attach callback does not inject again.
			injected = true;
			((ShopNowFragmentInjector) generatedComponent()).injectShopNow((ShopNowFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// This fails only when a wrapper already exists and belongs to another activity; a first
		// attach, or a repeat attach to the same activity, passes.
		if (componentContext == null || FragmentComponentManager.findActivity(componentContext) != activity) {
			Preconditions.checkState(componentContext == null,
			"onAttach called multiple times with different Context! "
			+ "Hilt Fragments should not be retained.");
		}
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
