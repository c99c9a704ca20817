package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks, at start-up, for the notification permission that the backup and Drive sync workers need
 * to show their progress notifications (Android 13 and later; older versions grant it with the
 * install). Started by the splash screen while its navigation delay runs; a permission already
 * granted is not asked for.
 */
public final class PermissionRequest {
    /**
     * The activity's onRequestPermissionsResult gets the answer under this code and has to match
     * it.
     */
    public static final int REQUEST_CODE = 1001;

    public final void start(Activity activity) {
        // Before API 33 (Android 13) POST_NOTIFICATIONS is not a runtime permission, so there is
        // nothing to ask.
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Returns at once. The answer only arrives later, in the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }

    /** True when notifications may be shown: Android 12 and older, or the permission was granted. */
    public final boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the notification permission and reports the user's answer to the callback (at once
     * with true when it is already granted).
     */
    public final void request(ComponentActivity activity, ActivityResultCallback<Boolean> callback) {
        if (isGranted(activity)) {
            callback.onActivityResult(Boolean.TRUE);
            return;
        }
        // A one-element array lets the result lambda reach the launcher it was registered with.
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry, rather than with registerForActivityResult, also works
        // after the activity has started. It needs the manual unregister below.
        launcher[0] = activity.getActivityResultRegistry().register("notification permission",
                new ActivityResultContracts.RequestPermission(), granted -> {
                    // Unregistering before the callback frees the key for a later request.
                    launcher[0].unregister();
                    callback.onActivityResult(granted);
                });
        launcher[0].launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
