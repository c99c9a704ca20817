/*
 * Handles the feedback sheet's buttons by type. Type 0 opens the camera through the host
 * activity's cameraLauncher once the permission is held, and type 1 opens an image picker through
 * galleryLauncher. Any other value only closes the sheet. When the permission is missing, it
 * either shows a rationale dialog or asks the system for the permissions. Every path that does not
 * throw dismisses the owning sheet before returning.
 */
package app.notepad.lock;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.rendatra.notepad.ui.activity.FeedbackActivity;

import androidx.core.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;
import androidx.appcompat.app.AlertDialog;
import feedback.PermissionConstants;
import feedback.RationaleClickListener;
import kotlin.jvm.internal.Intrinsics;
import prompts.PermissionPrompt;

import java.util.Arrays;

public final class FeedbackPickerListener implements View.OnClickListener {
  /**
   * Set once by the sheet when it wires each button, and never changed.
   */
  public final int type;
  public final FeedbackDialogFragment owner;

  public FeedbackPickerListener(FeedbackDialogFragment owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    FeedbackDialogFragment owner = this.owner;
    switch (type) {
      case 0: {
        FeedbackActivity activity = owner.activity;
        if (activity == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        } else {
          String[] ss = PermissionConstants.REQUIRED_PERMISSIONS;
          // Only the first entry of REQUIRED_PERMISSIONS goes into this check, while the request
          // further down passes the whole array.
          String[] ss_ = Arrays.copyOf(ss, 1);
          // PermissionsDispatcher's check (the library's own body, inlined here by R8, is in
          // left-out/app/notepad/lock/FeedbackPickerListener.library.java).
          boolean missing = !PermissionUtils.hasSelfPermissions(activity, ss_);
          if (!missing) {
            Intent intent_ = new Intent("android.media.action.IMAGE_CAPTURE");
            // resolveActivity returns null when no installed app handles image capture; then
            // nothing is launched, but the sheet is still dismissed below.
            if (intent_.resolveActivity(activity.getPackageManager()) != null) {
              activity.cameraLauncher.launch(intent_);
            }
          } else {
            String[] ss__ = Arrays.copyOf(ss, 1);
            // The loop stops at the first permission for which the platform says a rationale
            // should be shown, and shows the dialog only for that one.
            for (String permission : ss__) {
              if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Both buttons of the rationale dialog go to a RationaleClickListener built on the
                // same PermissionPrompt, with code 0 for the positive button and 1 for cancel.
                PermissionPrompt dialog = new PermissionPrompt(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String string = activity.getString(2131951853);
                RationaleClickListener listener = new RationaleClickListener(dialog, 0);
                builder.setPositiveButton(string, listener);
                String string_ = activity.getString(android.R.string.cancel);
                listener = new RationaleClickListener(dialog, 1);
                builder.setNegativeButton(string_, listener);
                // Not cancelable, so back or an outside tap cannot close it without one of the two
                // buttons.
                builder.setCancelable(false);
                builder.setTitle(activity.getString(2131951848));
                builder.setMessage(activity.getString(2131952018));
                builder.create().show();
                // The early return keeps the permission request below from being made while the
                // rationale is on screen.
                owner.dismiss();
                return;
              }
            }
            // Reached only when no permission needs a rationale; request code 0 comes back to the
            // activity's permission-result callback.
            ActivityCompat.requestPermissions(activity, ss, 0);
          }
        }
        owner.dismiss();
        return;
      }
      case 1: {
        FeedbackActivity activity = owner.activity;
        if (activity == null) {
          Intrinsics.throwUninitializedPropertyAccessException("listener");
          throw null;
        } else {
          Intent intent_ = new Intent("android.intent.action.PICK");
          intent_.setType("image/*");
          activity.galleryLauncher.launch(intent_);
          owner.dismiss();
          return;
        }
      }
      // Type 2 (cancel) and any other value just close the sheet.
      default:
        owner.dismiss();
        return;
    }
  }
}
