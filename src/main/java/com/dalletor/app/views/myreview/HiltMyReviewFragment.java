/*
 * Hooks MyReviewFragment into Hilt. A FragmentComponentManager, built on first use, yields the
 * generated component, which is cast to MyReviewEntryPoint and injects the fragment on attach. The
 * same attach creates the ContextWrapper that getContext and onGetLayoutInflater return. ViewModel
 * creation goes through Hilt's factory, falling back to the plain one.
 */
package com.dalletor.app.views.myreview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMyReviewFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by initializeComponentContext and reused afterwards; nothing here clears it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so readers that skip the lock in getComponentManager see a complete manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Holds false until the first initializeComponentContext call, so until then a fragment
     * without a context gets null from getContext.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    HiltMyReviewFragment() {
        super();
        this.injected = false;
    }

    HiltMyReviewFragment(int layoutRes) {
        super(layoutRes);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            // Reads the base Fragment's context directly, since the overridden getContext would
            // loop back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
            synchronized(componentManagerLock) {
                // Repeats the null check inside the lock so concurrent first callers build only
                // one manager.
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when detached with the flag off; otherwise the cached wrapper is
        // returned.
        if(super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if(!this.injected) {
            // Marking first makes later calls from the second onAttach overload, or a reattach,
            // skip injection.
            this.injected = true;
            ((MyReviewEntryPoint)this.generatedComponent()).inject((MyReviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;

        // Passes when no wrapper exists yet or the wrapper's activity is the one attaching; a
        // different activity makes checkState throw IllegalStateException.
        boolean sameActivity = currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity ? true : false;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned inflater carries a context wrapped for this fragment, which the views it inflates
        // receive.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
