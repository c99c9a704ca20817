package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks, at start-up, for the notification permission that the backup and Drive sync workers need
 * to show their progress notifications (Android 13 and later; older versions grant it with the
 * install). Started by the splash screen while its navigation delay runs; a permission already
 * granted is not asked for.
 */
public final class PermissionRequest {
    public static final int REQUEST_CODE = 1001;

    public final void start(Activity activity) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }
}
