package feedback;

import android.Manifest;

/**
 * The permissions the feedback screen's camera button needs (the picture sheet,
 * FeedbackPickerListener type 0): the camera, to take the picture to attach.
 */
public final class PermissionConstants {
    /**
     * This is the same CAMERA permission that ChoiceClickListener requests.
     */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    private PermissionConstants() {
    }
}
