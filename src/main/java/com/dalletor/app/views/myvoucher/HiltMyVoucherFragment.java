/*
 * Ties MyVoucherFragment to Hilt. A lazily created FragmentComponentManager gives the generated
 * component, which is cast to MyVoucherFragmentEntryPoint and injects the fragment on attach.
 * Attaching also builds the ContextWrapper later handed out by getContext and onGetLayoutInflater.
 * ViewModels are made through Hilt's factory, with the plain Fragment factory as fallback.
 */
package com.dalletor.app.views.myvoucher;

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

public abstract class HiltMyVoucherFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call, then kept for the fragment's life.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the check made outside the lock in getComponentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Remains false until initializeComponentContext runs, so a fragment without a context returns
     * null from getContext before that.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    HiltMyVoucherFragment() {
        super();
        this.injected = false;
    }

    HiltMyVoucherFragment(int layoutRes) {
        super(layoutRes);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            // Uses the base Fragment context on purpose: calling the overridden getContext here
            // would recurse.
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
                // Second null check under the lock ensures racing first callers share one manager.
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
        // Detached and flag off gives null; with the flag on, an existing wrapper is still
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
            // Set before injecting so both onAttach overloads and any reattach inject at most
            // once.
            this.injected = true;
            ((MyVoucherFragmentEntryPoint)this.generatedComponent()).inject((MyVoucherFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;

        // Accepts a first attach, with no wrapper yet, or the same activity again; another
        // activity makes checkState throw IllegalStateException.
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
        // Views inflated with the cloned inflater get this fragment's wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
