// Stand-in for Firebase Cloud Messaging (not served by any registry here): the members the app
// calls. The registration token is a random token made once per process; push arrives only when a
// run hands a RemoteMessage to the app's own FirebaseMessagingService.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  private final String token = UUID.randomUUID().toString();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /**
   * Never fails, unlike Firebase's, which fails when no token can be fetched.
   */
  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
