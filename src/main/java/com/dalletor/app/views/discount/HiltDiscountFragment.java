/*
 * Base fragment that attaches a dependency-injection component to the discount screen. It builds
 * its component manager lazily under a double-checked lock and wraps the host context once. On
 * attach it injects itself a single time as a DiscountFragment through DiscountFragmentInjector.
 * getContext, the layout inflater and the default ViewModel factory all go through the wrapped
 * context or the component, so views and ViewModels resolve dependencies from it.
 */
package com.dalletor.app.views.discount;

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

public abstract class HiltDiscountFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked check in getComponentManager never sees a partly built manager;
     * null until first requested.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before injection starts, so a second onAttach, or a retry after a failure, injects
     * nothing.
     */
    private boolean injected = false;

    HiltDiscountFragment() {
    }

    /**
     * The layout id goes to Fragment, which inflates it in its default onCreateView.
     */
    HiltDiscountFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to the injector interface; if it does not implement it, the
            // cast throws ClassCastException.
            DiscountFragmentInjector injector = (DiscountFragmentInjector) generatedComponent();
            DiscountFragment discountFragment = UnsafeCasts.unsafeCast(this);
            injector.injectFragment(discountFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The outer check avoids locking once a manager exists; the inner check stops two threads
        // both creating one.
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
        // Detached with the fix active returns null; once the fix is read as disabled, the wrapper
        // is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained with the default factory are resolved through this fragment's
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach passes because no wrapper exists; a repeat attach must map to the
        // activity already wrapped, otherwise checkState fails.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first so the base context exists before it is wrapped and
        // injection runs.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    // Wraps the base context once, on first use.
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured at the same time as the wrapper and not re-read afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
