package news;

import com.dalletor.app.utils.AppPreferences;

/**
 * Sets NotificationNewsFragment's injected field directly, so the field must not be private.
 */
public final class NotificationNewsFragmentMembersInjector {
  /**
   * Must run before the fragment first reads prefs.
   */
  public static void injectAppPreferences(NotificationNewsFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
