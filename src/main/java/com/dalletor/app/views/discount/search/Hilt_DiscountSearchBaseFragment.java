/*
 * Hooks a fragment into Hilt injection. Attaching builds a component-aware context wrapper once,
 * then injects the fragment through the generated component, viewed as SearchFragmentInjector, so
 * the concrete subclass must be a SearchFragment. generatedComponent and inject share one
 * component manager that is created lazily. getContext, the layout inflater and the default
 * ViewModel factory all go through Hilt, and the injected flag limits injection to once per
 * instance.
 */
package com.dalletor.app.views.discount.search;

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

public abstract class Hilt_DiscountSearchBaseFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Created at most once by componentManager; volatile so the unlocked null check sees a fully
   * built manager.
   */
  private volatile FragmentComponentManager component;

  private final Object componentLock = new Object();

  private boolean disableGetContextFix;

  private ContextWrapper componentContext;

  private boolean injected = false;

  Hilt_DiscountSearchBaseFragment() {}

  Hilt_DiscountSearchBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches reuse both.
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
        // Rechecked under the lock so two threads that both saw null still create only one
        // manager.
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
    // The flag is false until the first initialization, so a fragment with no host context returns
    // null here instead of wrapping a null context.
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
      // Set before injecting so a second onAttach does not inject the fields again.
      injected = true;
      ((SearchFragmentInjector) generatedComponent())
              .injectSearchFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here, because the kept wrapper still belongs to
    // the first activity.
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
    // Clones the inflater with a component-aware context so inflated views can reach this
    // fragment's bindings.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
