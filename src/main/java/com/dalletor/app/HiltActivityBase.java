/*
 * Ties Hilt injection into the activity lifecycle. The constructor registers a context-available
 * listener that calls injectMembers. injectMembers asks the lazily built ActivityComponentManager
 * for the component and hands this activity to it once. The same manager backs generatedComponent,
 * and the default view model factory is wrapped so Hilt can supply view models.
 */
package com.dalletor.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread seeing a non-null value also sees a fully constructed manager; it is
   * written only inside getComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

   HiltActivityBase() {
    super();
    // Registering in the constructor puts the listener in place before onCreate dispatches the
    // context-available event.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Inject members as soon as a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager, creating it lazily with double-checked locking.
   */
  public final ActivityComponentManager getComponentManager() {
    // The unlocked first check keeps later calls lock-free; the second check under the lock stops
    // two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity's members once.
   */
  protected void injectMembers() {
    if (!injected) {
      // The flag is set before injecting, so any later call returns without injecting a second
      // time.
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
