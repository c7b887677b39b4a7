/*
 * Hands the AeonApi from NetworkModule to the injector and fails with a NullPointerException if
 * the module returns null.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.AeonApi;

import retrofit2.Retrofit;

public final class ProvideAeonApiFactory {
  public static AeonApi provideAeonApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAeonApi(retrofit));
  }
}
