/*
 * Base fragment that wires DetailGlobalSearchFragment into Dagger Hilt. Attaching wraps the host
 * context, creates a FragmentComponentManager on first demand, and has that component, seen as
 * DetailGlobalSearchFragmentInjector, inject the subclass a single time. The wrapped context is
 * returned from getContext and used to clone the layout inflater. ViewModels come through Hilt's
 * default factory wrapper.
 */
package com.dalletor.app.views.globalsearch;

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

public abstract class GeneratedDetailGlobalSearchFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first attach or getContext. It is reused afterwards and checked in
     * onAttach(Activity) against the activity being attached.
     */
    private ContextWrapper componentContext;
    /**
     * Stays false until initializeComponentContext runs, and only getContext reads it.
     */
    private boolean disableGetContextFallback;
    private final Object componentManagerLock;
    /**
     * Volatile field paired with componentManagerLock, so double-checked creation publishes a
     * complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Keeps injection to one run even when several attach callbacks fire.
     */
    private boolean injected;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs at most once per fragment, inside the lock in getComponentManager. Subclasses may
     * override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment reports null unless the fallback flag is already set, in which case
        // the existing wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build injected ViewModels and passes the framework default through for the
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    GeneratedDetailGlobalSearchFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    GeneratedDetailGlobalSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    protected void inject() {
        if (!this.injected) {
            // Set ahead of the component call, so a nested or repeated call does nothing.
            this.injected = true;
            ((DetailGlobalSearchFragmentInjector) generatedComponent()).inject((DetailGlobalSearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean attachedToSameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check is skipped. Only attaching
        // again to a different activity fails.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // The framework's onAttach(Context) can forward to onAttach(Activity). The injected flag
        // stops the second inject.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapper tied to this fragment, so inflated views see
        // this fragment rather than only the activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
