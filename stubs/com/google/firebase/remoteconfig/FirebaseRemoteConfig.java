// Stand-in for Firebase Remote Config (not served by any registry here): there is no config
// server, so a fetch finds no newer config and activates nothing (the Task's result is false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }
}
