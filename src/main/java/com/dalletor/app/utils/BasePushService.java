/*
 * Base class that connects Hilt to the push service. The component manager is built lazily, and
 * the members are injected once in onCreate, before the messaging service's own onCreate runs.
 */
package com.dalletor.app.utils;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BasePushService extends FirebaseMessagingService implements GeneratedComponentManager {

  private final Object componentLock = new Object();

  /**
   * volatile lets the double-checked lock in getComponentManager hand the manager to other threads
   * without them seeing a half-built object.
   */
  private volatile ServiceComponentManager hiltComponentManager;

  private boolean injected = false;

  BasePushService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager getComponentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        if (hiltComponentManager == null) {
          hiltComponentManager = createComponentManager();
        }
      }
    }
    return hiltComponentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    // The flag turns any later call into a no-op, so members are injected only once.
    if (!injected) {
      injected = true;
      ((PushServiceInjector) generatedComponent()).injectMembers(
          UnsafeCasts.<PushService>unsafeCast(this));
    }
  }
}
