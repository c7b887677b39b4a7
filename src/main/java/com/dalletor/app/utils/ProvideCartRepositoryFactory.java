package com.dalletor.app.utils;

import app.api.CartApi;

import app.repo.CartRepo;

import bd.ClassNameUtils;

import cd.ViewModelKeyProvider;

import com.squareup.moshi.Moshi;

/**
 * Static provider for CartRepo. prefs is passed through even though the module ignores it.
 */
public final class ProvideCartRepositoryFactory implements ViewModelKeyProvider {
  public static CartRepo provideCartRepository(
      NetworkModule instance, CartApi cartApi, AppPreferences prefs, Moshi moshi) {
    // A null repository from the module fails here rather than later.
    return ClassNameUtils.checkNotNull(instance.provideCartRepository(cartApi, prefs, moshi));
  }
}
