/*
 * Gets the CartApi from NetworkModule's Retrofit provider and fails at once with a
 * NullPointerException on null.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.CartApi;

import retrofit2.Retrofit;

public final class ProvideCartApiFactory {
  public static CartApi provideCartApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartApi(retrofit));
  }
}
