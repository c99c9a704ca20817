package app.notepad.lock;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.rendatra.notepad.ui.activity.FeedbackActivity;

import activitycompat.ActivityPermissions;
import alert.AlertParameters;
import collect.SimpleMap;
import contextcompat.ContextPermissions;
import dialogs.AlertBuilder;
import feedback.PermissionConstants;
import feedback.RationaleClickListener;
import intrinsics.Checks;
import permissionsdk.PermissionSdkLevels;
import prompts.PermissionPrompt;

import java.util.Arrays;

/**
 * One click listener class for the three feedback sheet buttons: type 0 is the camera, 1 is the
 * gallery, and any other value only closes the sheet.
 */
public final class FeedbackPickerListener implements View.OnClickListener {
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
          Checks.throwUninitializedPropertyAccessException("listener");
          throw null;
        } else {
          String[] ss = PermissionConstants.REQUIRED_PERMISSIONS;
          // copyOf(ss, 1) keeps only the first required permission for the check, but the request
          // at the end asks for the whole array.
          String[] ss_ = Arrays.copyOf(ss, 1);
          SimpleMap sdkLevels = PermissionSdkLevels.minSdkByPermission;
          int length = ss_.length;
          boolean missing = false;
          for (int i = 0; i < length; ++i) {
            String string = ss_[i];
            Integer minSdk = (Integer) PermissionSdkLevels.minSdkByPermission.getOrDefault(string, null);
            // A permission whose minimum SDK is above the running version is skipped and treated
            // as not needed.
            if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
              try {
                if (ContextPermissions.checkSelfPermission(activity, string) == 0) {
                  continue;
                }
              } catch (RuntimeException err) {
                // a failed check counts as not granted
              }
              // The loop stops at the first permission that is not granted.
              missing = true;
              break;
            }
          }
          if (!missing) {
            Intent intent_ = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera intent is launched only when some app can handle it; otherwise the click
            // just closes the sheet.
            if (intent_.resolveActivity(activity.getPackageManager()) != null) {
              activity.cameraLauncher.launch(intent_);
            }
          } else {
            String[] ss__ = Arrays.copyOf(ss, 1);
            for (String permission : ss__) {
              // The rationale dialog is shown for the first permission that needs it, and the
              // method returns early so no system request is made in the same click.
              if (ActivityPermissions.shouldShowRationale(activity, permission)) {
                PermissionPrompt dialog = new PermissionPrompt(activity);
                AlertBuilder builder = new AlertBuilder(activity);
                String string = activity.getString(2131951853);
                RationaleClickListener listener = new RationaleClickListener(dialog, 0);
                AlertParameters alertParams = (AlertParameters) builder.params;
                alertParams.positiveText = string;
                alertParams.positiveListener = listener;
                String string_ = activity.getString(android.R.string.cancel);
                listener = new RationaleClickListener(dialog, 1);
                alertParams.negativeText = string_;
                alertParams.negativeListener = listener;
                // The dialog cannot be cancelled, so the user has to choose one of its two
                // buttons.
                alertParams.cancelable = false;
                alertParams.title = activity.getString(2131951848);
                alertParams.message = activity.getString(2131952018);
                builder.create().show();
                owner.dismiss();
                return;
              }
            }
            // This is reached only when no rationale is needed; request code 0 is used.
            ActivityPermissions.requestPermissions(activity, ss, 0);
          }
        }
        owner.dismiss();
        return;
      }
      case 1: {
        FeedbackActivity activity = owner.activity;
        if (activity == null) {
          Checks.throwUninitializedPropertyAccessException("listener");
          throw null;
        } else {
          Intent intent_ = new Intent("android.intent.action.PICK");
          intent_.setType("image/*");
          activity.galleryLauncher.launch(intent_);
          owner.dismiss();
          return;
        }
      }
      default:
        owner.dismiss();
        return;
    }
  }
}
