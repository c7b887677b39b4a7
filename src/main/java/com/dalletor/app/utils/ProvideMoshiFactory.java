package com.dalletor.app.utils;

import bd.ClassNameUtils;

import com.squareup.moshi.Moshi;

import cd.ViewModelKeyProvider;

/**
 * Static provider for the Moshi instance with Kotlin reflection support.
 */
public final class ProvideMoshiFactory implements ViewModelKeyProvider {
  public static Moshi provideMoshi(NetworkModule instance) {
    // checkNotNull throws if the module returns null.
    return ClassNameUtils.checkNotNull(instance.provideMoshi());
  }
}
