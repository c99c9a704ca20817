// Stand-in for Firebase Remote Config, which no registry serves: nothing is fetched, so the
// in-app defaults stay the active values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** With no backend the in-app defaults are the values in force. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        // The resource is not read here, unlike the real call.
        return Tasks.forResult(null);
    }

    /** No backend: nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
