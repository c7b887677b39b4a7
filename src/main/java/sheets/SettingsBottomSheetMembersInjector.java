package sheets;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets SettingsBottomSheet's injected field directly, so the field must not be private.
 */
public final class SettingsBottomSheetMembersInjector {
  /**
   * This is a plain field write. It must happen before a language button is tapped, since that is
   * the only place appPreferences is read.
   */
  public static void injectAppPreferences(SettingsBottomSheet instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
