/*
 * Connects a fragment to Hilt. On attach it creates a component context wrapper a single time,
 * then injects the fragment through the generated component cast to FloorMapFragmentInjector, so
 * the concrete subclass must be a FloorMapFragment. One lazily built FragmentComponentManager
 * serves both generatedComponent and inject. The context, layout inflater and default ViewModel
 * factory that this fragment hands out all go through Hilt, and injection runs once per instance.
 */
package com.dalletor.app.views.floormap;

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

public abstract class Hilt_FloorMapBaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Filled lazily by componentManager; volatile makes the lock-free read on the fast path see a
   * complete object.
   */
  private volatile FragmentComponentManager component;

  private final Object componentLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  Hilt_FloorMapBaseFragment() {}

  Hilt_FloorMapBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and the fix flag are computed on the first attach only and kept
    // afterwards.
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
        // A second check inside the lock keeps racing threads from building two managers.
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
    // The flag stays false until initialization, so without a host context this returns null
    // rather than a wrapper over null.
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
      // Marked first, so repeated attaches leave fields that are already injected alone.
      injected = true;

      ((FloorMapFragmentInjector) generatedComponent())
              .injectFloorMapFragment((FloorMapFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to another activity, because the retained wrapper was built on the first
    // one.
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
    // The cloned inflater carries the component-aware context, which lets inflated views resolve
    // this fragment's bindings.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
