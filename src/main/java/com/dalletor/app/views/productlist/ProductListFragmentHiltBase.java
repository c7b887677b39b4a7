/*
 * Connects the product list fragment to Hilt dependency injection. On attach it wraps the host
 * context through FragmentComponentManager. It then casts the component to
 * ProductListFragmentInjector and injects the ProductListFragment subclass once. getContext and
 * onGetLayoutInflater return wrapped contexts, so code and views in the fragment can reach its
 * component, and the default ViewModel factory goes through Hilt. The shared component manager is
 * created lazily, the first time getComponentManager runs.
 */
package com.dalletor.app.views.productlist;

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

public abstract class ProductListFragmentHiltBase extends Fragment implements GeneratedComponentManager<Object> {
          /**
           * Volatile so the double-checked locking below publishes a fully built manager to other
           * threads.
           */
          private volatile FragmentComponentManager componentManager;
          private final Object componentLock = new Object();
          /**
           * Stops a second injection when onAttach runs again.
           */
          private boolean injected = false;
          /**
           * Null until the first attach or getContext call builds it, then reused.
           */
          private ContextWrapper contextWrapper;
          /**
           * Read from FragmentGetContextFix; when true, getContext returns the wrapper even after
           * the base context is null.
           */
          private boolean disableGetContext;
          public final FragmentComponentManager getComponentManager() {
                if (componentManager == null) {
                  synchronized (componentLock) {
                    // Re-tested under the lock so two threads that both saw null build only one
                    // manager.
                    if (componentManager == null) {
                      componentManager = createComponentManager();
                    }
                  }
                }
                return componentManager;
              }

                /**
                 * Overridable hook; the default manager is bound to this fragment.
                 */
                protected FragmentComponentManager createComponentManager() {
                  return new FragmentComponentManager(this);
                }

            @Override
            public void onAttach(Activity activity) {
                super.onAttach(activity);
                ContextWrapper wrapper = contextWrapper;
                // An existing wrapper must come from the activity now attaching; re-attaching a
                // fragment to a different activity fails this check.
                Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeContext();
                inject();
            }

            @Override
            public void onAttach(Context context) {
                // No activity check in this overload; if both overloads run for one attach, the
                // injected flag and the null test in initializeContext make the second pass do
                // nothing.
                super.onAttach(context);
                initializeContext();
                inject();
            }

            private void initializeContext() {
                if (contextWrapper == null) {
                  // Wraps the raw context from super, not the wrapper returned by this class's
                  // getContext.
                  contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                  disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
              }

              @Override
              public Context getContext() {
                // With no base context and the fix enabled, null is returned; with the fix
                // disabled, the wrapper is returned instead.
                if (super.getContext() == null && !disableGetContext) {
                  return null;
                }
                // Builds the wrapper here if getContext is called before onAttach.
                initializeContext();
                return contextWrapper;
              }

            /**
             * Injects this fragment's dependencies once.
             */
            protected void inject() {
              if (!injected) {
                // Set before the injector call, so a failed injection is not retried on a later
                // attach.
                injected = true;
                ((ProductListFragmentInjector) generatedComponent()).injectFragment((ProductListFragment) UnsafeCasts.unsafeCast(this));
              }
            }

                /**
                 * Package-private constructors limit subclasses to this package.
                 */
                ProductListFragmentHiltBase() {}

                ProductListFragmentHiltBase(
                    @androidx.annotation.LayoutRes
                    int contentLayoutId) {
                  // Fragment inflates this layout resource as the fragment's default view.
                  super(contentLayoutId);
                }

              @Override
                public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
                  LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                  // Cloned onto a wrapper bound to this fragment, so inflated views get a context
                  // tied to its component.
                  return layoutInflater.cloneInContext(
                      FragmentComponentManager.createContextWrapper(layoutInflater, this));
                }

              @Override
                @SuppressWarnings("deprecation")
                public final Object generatedComponent() {
                  // The first call creates both the manager and its component.
                  return getComponentManager().generatedComponent();
                }

                @Override
                public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
                   // Fragment's own factory is passed as the fallback for ViewModels that Hilt
                   // does not supply.
                   return DefaultViewModelFactories.getFragmentFactory(
                       this, super.getDefaultViewModelProviderFactory());
                }
}
