/*
 * Attaches a fragment to Hilt injection. The first attach wraps the host context in a
 * ContextWrapper bound to this fragment, a FragmentComponentManager is made lazily under a lock,
 * and its component injects the ServerUrlFragment subclass a single time. The wrapped context then
 * backs getContext and inflated views, and ViewModels come from Hilt's default factory.
 */
package com.dalletor.app.views.server;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltServerUrlFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; if the fix is disabled,
     * getContext returns the cached wrapper even once the fragment is detached.
     */
    private boolean contextChecked;
    /**
     * Volatile so the unlocked read in getComponentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltServerUrlFragment() {}

    HiltServerUrlFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds the wrapper; later calls keep it, which is why onAttach(Activity)
     * checks that the activity has not changed.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // keeps racing threads from creating two.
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
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectIfNecessary() {
        // The flag is set before the injection call, so injection runs at most once even if it
        // throws; the casts fail if the component lacks ServerUrlFragmentInjector or this is not a
        // ServerUrlFragment.
        if (!injected) {
            injected = true;
            ((ServerUrlFragmentInjector) generatedComponent()).injectServerUrlFragment(
                      (ServerUrlFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater jpLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return jpLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(jpLayoutInflater, this));
    }
}
