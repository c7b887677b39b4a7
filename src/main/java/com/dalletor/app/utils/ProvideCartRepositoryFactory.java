/*
 * Builds a CartRepo through NetworkModule with the given api, prefs and moshi; Preconditions
 * throws NullPointerException if the module returns null.
 */
package com.dalletor.app.utils;

import dagger.internal.Preconditions;

import app.api.CartApi;

import app.repo.CartRepo;

import com.squareup.moshi.Moshi;

public final class ProvideCartRepositoryFactory {
  public static CartRepo provideCartRepository(
      NetworkModule instance, CartApi cartApi, AppPreferences prefs, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(cartApi, prefs, moshi));
  }
}
