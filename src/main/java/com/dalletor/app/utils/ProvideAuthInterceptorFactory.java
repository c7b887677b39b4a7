package com.dalletor.app.utils;

import bd.ClassNameUtils;

import cd.ViewModelKeyProvider;

import com.dalletor.app.models.network.AuthInterceptor;

import com.squareup.moshi.Moshi;

/**
 * Static provider for AuthInterceptor. It is built from prefs and Moshi, and a null result is
 * rejected.
 */
public final class ProvideAuthInterceptorFactory implements ViewModelKeyProvider {
  public static AuthInterceptor provideAuthInterceptor(
      NetworkModule instance, AppPreferences prefs, Moshi moshi) {
    // checkNotNull throws if the module returns null.
    return ClassNameUtils.checkNotNull(instance.provideAuthInterceptor(prefs, moshi));
  }
}
