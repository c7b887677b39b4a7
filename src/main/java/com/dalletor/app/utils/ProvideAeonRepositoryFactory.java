/*
 * Gets an AeonRepo by passing api, prefs and moshi to NetworkModule; Preconditions turns a null
 * result into a NullPointerException.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.AeonApi;

import app.repo.AeonRepo;

import com.squareup.moshi.Moshi;

public final class ProvideAeonRepositoryFactory {
  public static AeonRepo provideAeonRepository(
      NetworkModule instance, AeonApi api, AppPreferences prefs, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAeonRepository(api, prefs, moshi));
  }
}
