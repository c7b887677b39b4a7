/*
 * Hilt base for CancelOrderSuccessFragment. It creates one FragmentComponentManager on demand,
 * wraps the host context so dependency lookups reach the fragment component, and injects the
 * concrete fragment once while attaching. Each onAttach variant builds the wrapper before calling
 * injectIfNeeded. getContext, the layout inflater and the default view-model factory all use the
 * same component, with componentContext, disableGetContextFix and injected carrying state between
 * calls.
 */
package com.dalletor.app.views.successScreen;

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

abstract public class HiltCancelOrderBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

	/**
	 * Read without the lock on the fast path; volatile makes the manager written under
	 * componentLock visible to every thread.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();

	private boolean disableGetContextFix;

	private void ensureContext() {
		// The body runs once, and nothing here resets the wrapper or the flag captured with it
		// afterwards.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private ContextWrapper componentContext;

	private boolean injected = false;

	/**
	* Default constructor for HiltCancelOrderBaseFragment.
	*/
	HiltCancelOrderBaseFragment() {
		super();
	}

	/**
	* Convenience constructor for setting content view in onCreateView().
	*/
	HiltCancelOrderBaseFragment(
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
		// The flag stays false until ensureContext first runs, so before attach this returns null
		// whenever the host context is null.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		ensureContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	// Injects the fragment through the generated component, only once.
	protected void injectIfNeeded() {
		if (!injected) {
			// The flag is flipped first, so repeated attach calls skip injection.
			injected = true;
			((CancelOrderSuccessInjector) generatedComponent()).injectCancelOrder((CancelOrderSuccessFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper componentContext = this.componentContext;
		// checkState throws only when a wrapper exists and its activity differs from the one
		// passed in.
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
		// The inflater is cloned with a wrapper so the views it inflates see the fragment
		// component's context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

}
