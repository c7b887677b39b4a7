/*
 * Returns the MainApp that NetworkModule casts from the context, and throws NullPointerException
 * if that gives null.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import android.content.Context;

import com.dalletor.app.MainApp;

public final class ProvideMainAppFactory {
  public static MainApp provideMainApp(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainApp(context));
  }
}
