/*
 * Prepares an activity for Hilt injection: each constructor registers a context-available
 * listener, and that callback asks a lazily built ActivityComponentManager for the component and
 * injects the concrete BrandDetailActivity once. View models default to a factory from
 * DefaultViewModelFactories.
 */
package com.dalletor.app.views.branddetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BrandDetailActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked check in componentManager sees a fully built instance; creation
   * happens only under componentLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BrandDetailActivityBase() {
    this.registerContextListener();
  }

  BrandDetailActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    this.registerContextListener();
  }

  /**
   * Injection waits for this callback instead of running in the constructor, so it takes place
   * once the activity has a context.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  public final ActivityComponentManager componentManager() {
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
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a repeat callback or a failing inject does not inject
   * again; the cast throws ClassCastException unless this is a BrandDetailActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      // Inject only once.
      injected = true;
      ((BrandDetailActivityInjector) generatedComponent()).inject((BrandDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
