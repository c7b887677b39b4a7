/*
 * Static setters that write each injected dependency straight into a field of ServerUrlFragment,
 * so those fields must be visible from this package.
 */
package com.dalletor.app.views.server;

import com.dalletor.app.utils.AppPreferences;

import com.squareup.moshi.Moshi;

import app.repo.AeonRepo;

/**
 * Assigns injected dependencies to the fields of {@link ServerUrlFragment}.
 */
public final class ServerUrlFragmentFieldInjector {
  public static void injectMoshi(ServerUrlFragment instance, Moshi obj) {
    instance.moshi = obj;
  }

  public static void injectAppUtils(ServerUrlFragment instance, AppPreferences obj) {
    instance.appPreferences = obj;
  }

  public static void injectAeonRepository(ServerUrlFragment instance, AeonRepo obj) {
    instance.aeonRepo = obj;
  }
}
