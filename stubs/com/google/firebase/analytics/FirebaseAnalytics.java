// Stand-in for Firebase Analytics (not served by any registry here): user properties are kept in
// memory for the process.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
  private final Map<String, String> userProperties = new HashMap<>();

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void setUserProperty(String name, String value) {
    userProperties.put(name, value);
  }
}
