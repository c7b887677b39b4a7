/*
 * Connects MallServicesFragment to Hilt. A lazily built FragmentComponentManager supplies the
 * generated component, which is cast to MallServicesEntryPoint and injects the fragment when it
 * attaches. Attaching also creates a ContextWrapper that getContext and onGetLayoutInflater then
 * hand out. ViewModels are built through Hilt's factory, with the plain Fragment factory as
 * fallback.
 */
package com.dalletor.app.views.mallservices;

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

public abstract class HiltMallServicesFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, on the first attach or getContext call, and kept for the fragment's whole
     * life.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * False until initializeComponentContext reads the library flag, so a fragment without a
     * context returns null from getContext before then.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    HiltMallServicesFragment() {
        super();
        this.injected = false;
    }

    HiltMallServicesFragment(int layoutRes) {
        super(layoutRes);
        this.injected = false;
    }

    private void initializeComponentContext() {
        if(this.componentContext == null) {
            // Both values come from the base Fragment context, not the overridden getContext
            // below, which would call back into this method.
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
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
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
        // With the flag off, a detached fragment yields null; with it on, a wrapper created
        // earlier keeps being returned.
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
            // The flag is set before injecting, so a repeated attach through either onAttach
            // overload injects only once.
            this.injected = true;
            ((MallServicesEntryPoint)this.generatedComponent()).inject((MallServicesFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;

        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one attaching now; otherwise checkState throws IllegalStateException.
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
        // Views inflated by this fragment get a context wrapped for it instead of the inflater's
        // own.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
