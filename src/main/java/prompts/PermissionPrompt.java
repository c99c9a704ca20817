package prompts;

import androidx.core.app.ActivityCompat;

import com.rendatra.notepad.ui.activity.FeedbackActivity;

import feedback.PermissionConstants;

/**
 * The pending camera-permission request of the feedback screen, shown to the user in the rationale
 * dialog: proceed asks for the permissions (FeedbackActivity.onRequestPermissionsResult, request
 * code 0, then opens the camera); cancel leaves the picture sheet closed.
 */
public final class PermissionPrompt {
    public final FeedbackActivity activity;

    public PermissionPrompt(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void proceed() {
        // The answer arrives in the activity's onRequestPermissionsResult under request code 0,
        // not in this class.
        ActivityCompat.requestPermissions(this.activity, PermissionConstants.REQUIRED_PERMISSIONS, 0);
    }

    /**
     * Declining needs no action, because nothing has been requested yet.
     */
    public void cancel() {
    }
}
