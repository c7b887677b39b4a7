package com.dalletor.app.utils;

import app.api.AeonApi;

import bd.ClassNameUtils;

import cd.ViewModelKeyProvider;

import retrofit2.Retrofit;

/**
 * Static provider for AeonApi. It rejects a null result from NetworkModule.
 */
public final class ProvideAeonApiFactory implements ViewModelKeyProvider {
  public static AeonApi provideAeonApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNull throws if the module returns null.
    return ClassNameUtils.checkNotNull(instance.provideAeonApi(retrofit));
  }
}
