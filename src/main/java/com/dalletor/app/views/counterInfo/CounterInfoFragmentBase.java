/*
 * Abstract Fragment base that links a CounterInfoFragment subclass to its Hilt component and
 * injects it on attach. Each onAttach builds a wrapped host context once, then calls inject, which
 * takes the component from a lazily created FragmentComponentManager and injects only the first
 * time. The context, layout inflater and default ViewModel factory all go through Hilt wrappers,
 * so the subclass sees the component-aware versions.
 */
package com.dalletor.app.views.counterInfo;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CounterInfoFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager created by one thread under componentLock is fully visible to other
   * threads that read it without the lock.
   */
  private volatile FragmentComponentManager generatedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private constructors keep subclasses inside this package; the int form passes a layout
   * resource id to Fragment.
   */
  CounterInfoFragmentBase() {
    super();
  }

  CounterInfoFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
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
    // Double-checked: the outer test skips the lock once the manager is set, and the inner test
    // stops two threads from each creating one.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Without a base context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only this overload checks that a repeat attach comes from the same activity the existing
    // wrapper was built on; otherwise checkState fails with the given message.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to getFragmentFactory, and its result replaces the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  
/**
 * The flag is set before the injector call, so later onAttach calls skip injection; the casts
 * assume the component implements CounterInfoFragmentInjector and this instance is a
 * CounterInfoFragment.
 */
protected void inject() {
    if (!injected) {
injected = true;
      ((CounterInfoFragmentInjector) generatedComponent()).injectCounterInfoFragment((CounterInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
