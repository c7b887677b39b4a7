/*
 * Returns ProfileSettingViewModel's fully qualified class name as its key;
 * checkNotNullFromProvides throws if that name is null.
 */
package com.dalletor.app.views.setting;

import dagger.internal.Preconditions;

/**
 * Provides the key for {@link ProfileSettingViewModel}.
 */
public final class ProfileSettingViewModelKeyProvider {

  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ProfileSettingViewModelClassName.getClassName());
  }
}
