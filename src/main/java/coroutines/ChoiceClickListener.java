package coroutines;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rendatra.notepad.ui.activity.FeedbackActivity;

/**
 * The two choices of the feedback screen's image-source sheet: choice 0 takes a photo with the
 * camera (asking for the camera permission first; a granted request, code 0, is finished by
 * FeedbackActivity.onRequestPermissionsResult), choice 1 picks an image from the gallery. Either
 * way the sheet is dismissed.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;
    public final FeedbackActivity activity;
    public final int choice;

    public ChoiceClickListener(BottomSheetDialog sheet, FeedbackActivity activity, int choice) {
        this.sheet = sheet;
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onClick(View view) {
        FeedbackActivity activity = this.activity;
        if (this.choice == 0) {
            String[] permissions = {Manifest.permission.CAMERA};
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == 0) {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Launched only when some app can handle the capture intent.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    // The photo arrives through the activity's cameraLauncher callback, not here.
                    activity.cameraLauncher.launch(intent);
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
                // The rationale dialog cannot be cancelled: its positive button asks for the
                // permission, the negative one gives up.
                new AlertDialog.Builder(activity)
                        .setTitle(2131951848)
                        .setMessage(2131952018)
                        .setPositiveButton(2131951853, (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, 0))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setCancelable(false)
                        .create().show();
            } else {
                // This covers the first request and the "don't ask again" case. The answer comes
                // back with request code 0.
                ActivityCompat.requestPermissions(activity, permissions, 0);
            }
        } else {
            // Every choice other than 0 opens the gallery picker, limited to images.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            activity.galleryLauncher.launch(intent);
        }
        // The sheet is dismissed in every branch, even while the rationale dialog or the
        // permission request is still open.
        this.sheet.dismiss();
    }
}
