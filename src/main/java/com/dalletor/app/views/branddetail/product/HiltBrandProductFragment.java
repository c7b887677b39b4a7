/*
 * Prepares BrandProductFragment for Hilt injection. On either onAttach overload it wraps the host
 * context, then injects the fragment once via the component from a FragmentComponentManager. That
 * manager is created on first request under a lock. Afterwards, getContext returns the wrapper,
 * and the inflater is cloned over a wrapper, so lookups and inflated views reach the same
 * component. The wrapper must exist before inject runs, which is why initContext is called first
 * on attach.
 */
package com.dalletor.app.views.branddetail.product;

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

public abstract class HiltBrandProductFragment extends Fragment implements GeneratedComponentManager<Object> {
  private volatile FragmentComponentManager manager;

  private final Object componentLock = new Object();

  private ContextWrapper baseContext;

  private boolean contextChecked;

  private boolean injected = false;

  HiltBrandProductFragment() {
  }

  HiltBrandProductFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Runs its body only while no wrapper exists. contextChecked stores whether the getContext fix
   * flag is disabled, which decides getContext's result once the fragment has detached.
   */
  private void initContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock stops two threads from each creating one.
    if (manager == null) {
      synchronized (componentLock) {
        if (manager == null) {
          manager = createComponentManager();
        }
      }
    }
    return manager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null is returned only when the fragment is detached and the fix flag is enabled. Otherwise
    // it returns the wrapper, building it if needed.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      initContext();
      return baseContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guards against a second injection when both attach callbacks run.
    if (!injected) {
      injected = true;
      ((BrandProductInjector) generatedComponent()).injectBrandProductFragment(UnsafeCasts.<BrandProductFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Throws if a reattach targets a different activity than the one behind the stored wrapper.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
