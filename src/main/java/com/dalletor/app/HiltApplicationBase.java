/*
 * Builds the application-wide component on demand through ApplicationComponentManager. Its
 * supplier creates AppComponent with an ApplicationContextModule that wraps this application. The
 * application's fields are injected once, from onCreate.
 */
package com.dalletor.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Runs only when the manager needs the component, and always passes this application as the
      // context module's source.
      return AppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
          .build();
    }
  });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * Injects the application's members once.
   */
  protected void injectMembers() {
    // Setting the flag first means repeated calls inject at most once per application instance.
    if (!injected) {
      injected = true;
      ((MainAppInjector) generatedComponent()).injectMainApp(((MainApp) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a MainApp that calls super.onCreate first can use
    // its injected fields straight afterwards; injectMembers' cast requires this object to be a
    // MainApp.
    injectMembers();
    super.onCreate();
  }
}
