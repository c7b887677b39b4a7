package com.dalletor.app.views.setting;

/**
 * Fully qualified class name of ProfileSettingViewModel.
 */
public final class ProfileSettingViewModelClassName {
  /**
   * Must match the ViewModel's fully qualified name exactly, because it serves as the ViewModel's
   * key.
   */
  public static String getClassName() {
    return "com.dalletor.app.views.setting.ProfileSettingViewModel";
  }
}
