/*
 * Prepares a fragment for Hilt injection: a lazily built FragmentComponentManager supplies the
 * component, and the first attach creates a context wrapper and then injects the concrete
 * ShippingAddressFragment once. getContext and the layout inflater return wrappers built for this
 * fragment rather than the raw host context.
 */
package com.dalletor.app.views.address;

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

public abstract class ShippingAddressFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  /**
   * Volatile so that the unlocked check in componentManager sees a fully built instance; creation
   * happens only under componentLock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  ShippingAddressFragmentBase() {
  }

  ShippingAddressFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only the first call, made while no wrapper exists, builds the wrapper and reads the flag; both
   * are then kept for later calls.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  /**
   * Creates a new component manager that may be used by {@link #componentManager()} to retrieve a
   * new component.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // disableGetContext stays false until the wrapper is built, so before the first attach this
    // returns null.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    // try always to return custom context if possible
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the one that DefaultViewModelFactories builds on.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so a failing inject is not retried; the casts throw
   * ClassCastException unless this instance is a ShippingAddressFragment.
   */
  protected void injectFragment() {
    if (!injected) {
      // Inject only once, even though both onAttach overloads may run.
      injected = true;
      ((ShippingAddressFragmentInjector) generatedComponent()).inject((ShippingAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the activity behind the kept wrapper must be the new one, or checkState
    // throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the library's onAttach(Context) has already run onAttach(Activity), these two calls do
    // nothing.
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call builds a fresh wrapper, so views inflated with this inflater get the fragment's
      // wrapped context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/this));
    }
}
