package com.dalletor.app.utils;

import android.content.Context;

import bd.ClassNameUtils;

import cd.ViewModelKeyProvider;

import com.dalletor.app.MainApp;

/**
 * Static provider for MainApp. The cast inside the module throws for a non-MainApp context.
 */
public final class ProvideMainAppFactory implements ViewModelKeyProvider {
  public static MainApp provideMainApp(NetworkModule instance,
      Context context) {
    // checkNotNull throws if the module returns null.
    return ClassNameUtils.checkNotNull(instance.provideMainApp(context));
  }
}
