/*
 * Holds one monitor, fixed at construction. Nothing is forwarded until an instance is passed to a
 * Lifecycle's addObserver, and the private annotated methods are reached only through that
 * lifecycle dispatch, never called directly.
 */
package com.dalletor.app.connectivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import network.ConnectivityMonitor;

/**
 * Forwards lifecycle pause and resume events to the connectivity monitor.
 */
public final class ConnectivityObserver implements LifecycleObserver {
  private final ConnectivityMonitor connectivityMonitor;

  public ConnectivityObserver(ConnectivityMonitor connectivityMonitor) {
    this.connectivityMonitor = connectivityMonitor;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private final void onPause() {
  	connectivityMonitor.pause();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private final void onResume() {
  	connectivityMonitor.resume();
  }
}
