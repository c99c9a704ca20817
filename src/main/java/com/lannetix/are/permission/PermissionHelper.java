package com.lannetix.are.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for runtime permissions and reports each one's state, in the order asked. Must be made
 * while the activity is created (it registers an activity-result launcher).
 */
public class PermissionHelper {
    public enum STATUS {
        GRANTED,
        DENIED,
        /** Denied with "don't ask again": only the system settings can grant it now. */
        NEVER_ASK
    }

    private final ComponentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * A later request overwrites asked and callback, so a pending result is reported against the
     * newer list.
     */
    private String[] asked;
    private Function1<STATUS[], Unit> callback;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    /** Reports at once when every permission is already granted, otherwise after the system dialog. */
    public void request(String[] permissions, Function1<STATUS[], Unit> callback) {
        this.asked = permissions;
        this.callback = callback;
        boolean all = true;
        for (String permission : permissions) {
            // With an empty array this stays true, so the callback gets an empty array and nothing
            // is launched.
            all &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            STATUS[] statuses = new STATUS[permissions.length];
            java.util.Arrays.fill(statuses, STATUS.GRANTED);
            callback.invoke(statuses);
        } else {
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> results) {
        // Statuses follow the order of asked, not the result map, so index i always matches
        // permission i.
        STATUS[] statuses = new STATUS[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // A permission missing from the map gives null, which counts as not granted.
            if (Boolean.TRUE.equals(results.get(asked[i]))) {
                statuses[i] = STATUS.GRANTED;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, asked[i])) {
                statuses[i] = STATUS.DENIED;
            } else {
                statuses[i] = STATUS.NEVER_ASK;
            }
        }
        if (callback != null) {
            callback.invoke(statuses);
        }
    }
}
