package com.dalletor.app.utils;

import app.api.CartApi;

import bd.ClassNameUtils;

import cd.ViewModelKeyProvider;

import retrofit2.Retrofit;

/**
 * Static provider for CartApi. It rejects a null result from NetworkModule.
 */
public final class ProvideCartApiFactory implements ViewModelKeyProvider {
  public static CartApi provideCartApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNull throws if the module returns null.
    return ClassNameUtils.checkNotNull(instance.provideCartApi(retrofit));
  }
}
