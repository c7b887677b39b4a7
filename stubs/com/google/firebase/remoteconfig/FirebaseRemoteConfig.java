// Stand-in for Firebase Remote Config (not served by any registry): there is no config server, so a fetch activates nothing.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Resolves to whether fetched values were activated: none are, so false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
