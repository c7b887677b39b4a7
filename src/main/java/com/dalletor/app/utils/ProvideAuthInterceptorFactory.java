/*
 * Supplies the AuthInterceptor that NetworkModule builds from the preferences and Moshi, and
 * rejects a null return with a NullPointerException.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import com.dalletor.app.models.network.AuthInterceptor;

import com.squareup.moshi.Moshi;

public final class ProvideAuthInterceptorFactory {
  public static AuthInterceptor provideAuthInterceptor(
      NetworkModule instance, AppPreferences prefs, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(prefs, moshi));
  }
}
