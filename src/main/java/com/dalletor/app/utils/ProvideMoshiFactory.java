/*
 * Returns NetworkModule's Moshi and raises NullPointerException if the module returns null.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

public final class ProvideMoshiFactory {
  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
