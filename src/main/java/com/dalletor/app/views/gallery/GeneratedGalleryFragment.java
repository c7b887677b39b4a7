/*
 * Base fragment that connects GalleryFragment to Dagger Hilt. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager, and asks that component, cast to
 * GalleryFragmentInjector, to inject the subclass once. getContext and onGetLayoutInflater hand
 * out the wrapped context, and ViewModel creation is routed through Hilt's default factories.
 */
package com.dalletor.app.views.gallery;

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

public abstract class GeneratedGalleryFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or context request and then kept. onAttach(Activity) compares its
     * activity against the new host to catch a reattach elsewhere.
     */
    private ContextWrapper componentContext;
    /**
     * Read by getContext, and stays false until initializeComponentContext first runs.
     */
    private boolean disableGetContextFallback;
    private final Object componentManagerLock;
    /**
     * Volatile, so the double-checked lazy creation in getComponentManager hands other threads a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so that repeated attach callbacks fill the fields only once.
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
     * Overridable hook, called at most once per fragment under the lock in getComponentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context this returns null, unless an earlier initialization set the
        // fallback flag; in that case the cached wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so Hilt can construct injected ViewModels such as
        // GalleryViewModel. The wrapped default serves the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    GeneratedGalleryFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    GeneratedGalleryFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the component call, so any re-entrant or later call returns
            // at once.
            this.injected = true;
            ((GalleryFragmentInjector) generatedComponent()).inject((GalleryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean attachedToSameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Only a reattach is checked: on the first attach componentContext is still null, so the
        // check passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // super.onAttach(Context) can itself reach onAttach(Activity). The injected flag keeps
        // that pair to a single injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
        // carry a context tied to this fragment rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
