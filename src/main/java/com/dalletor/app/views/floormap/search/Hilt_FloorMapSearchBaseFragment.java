/*
 * Ties a fragment into Hilt injection. Its first attach wraps the host context for the fragment's
 * component, then injects through the generated component cast to FloorMapSearchFragmentInjector,
 * so the concrete subclass has to be a FloorMapSearchFragment. generatedComponent and inject share
 * one FragmentComponentManager that is built on first use. The context, layout inflater and
 * default ViewModel factory exposed by this fragment all pass through Hilt, and the injected flag
 * limits injection to once per instance.
 */
package com.dalletor.app.views.floormap.search;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FloorMapSearchBaseFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by componentManager; volatile so a reader outside the lock never sees a
     * half-built manager.
     */
    private volatile FragmentComponentManager component;

    private final Object componentLock = new Object();

    private boolean disableGetContextFix;

    private ContextWrapper componentContext;

    private boolean injected = false;

    Hilt_FloorMapSearchBaseFragment() {}

    Hilt_FloorMapSearchBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Runs only while no wrapper exists, so the wrapper and flag from the first attach survive
        // later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that race past the first check still
                // create a single manager.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    /**
     * Creates the component manager. This method can be overridden to return a different component
     * manager than the default.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true the wrapper kept from the first attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {

        if (!injected) {
            // Set before the call, so a later onAttach skips injection.
            injected = true;

            ((FloorMapSearchFragmentInjector) generatedComponent())
                    .injectFloorMapSearchFragment((FloorMapSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach from a different activity fails, because the kept wrapper still refers
        // to the first activity.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a component-aware context so the views it inflates can reach this
        // fragment's bindings.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
