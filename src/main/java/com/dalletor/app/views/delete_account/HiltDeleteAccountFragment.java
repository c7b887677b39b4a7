/*
 * Base dialog fragment that attaches a dependency-injection component to a delete-account dialog.
 * The component manager is built lazily under a double-checked lock. The host context is wrapped
 * once, on attach or on the first getContext call with a live context. Either onAttach overload
 * then injects the fragment a single time by casting itself to DeleteAccountDialog. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through the same component.
 */
package com.dalletor.app.views.delete_account;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dialog.DialogFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDeleteAccountFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager; it
     * stays null until first requested.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Null until ensureComponentContext first runs; after that the same wrapper is reused and
     * never rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the base context at the moment of wrapping; while false, getContext returns null
     * once the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag stops the component from injecting the
     * same fragment twice.
     */
    private boolean injected = false;

    HiltDeleteAccountFragment() {
    }

    // Wraps the base context once, on first use.
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured together with the wrapper, so later context changes do not update it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the component is asked for, so a failing injection is not retried on
     * a later attach; generatedComponent may create the component manager here.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            DialogFragmentInjector injector = (DialogFragmentInjector) generatedComponent();
            DeleteAccountDialog deleteAccountDialog = UnsafeCasts.unsafeCast(this);
            injector.injectFragment(deleteAccountDialog);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads racing past the outer check from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        // Called at most once per fragment because getComponentManager caches the result, so an
        // override also runs only once.
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With the fix active, a detached fragment reports no context instead of the stale
        // wrapper; with it disabled, the wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is handed to DefaultViewModelFactories, so ViewModels
        // created for this fragment are resolved through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // The superclass runs first so super.getContext() is set before ensureComponentContext
        // wraps it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity as the existing wrapper, otherwise checkState fails with the message
        // below.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the context is wrapped before injection reads the
        // component.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context wrapped for this fragment instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
