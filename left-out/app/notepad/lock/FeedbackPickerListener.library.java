// Left out of the build: library code that R8 inlined into app.notepad.lock.FeedbackPickerListener
// (the feedback picture sheet's camera button). Not compiled; the class calls the served libraries'
// public API instead.
// 1. PermissionsDispatcher's PermissionUtils.hasSelfPermissions (its private MIN_SDK_PERMISSIONS map and
//    the checkSelfPermission loop); the class calls PermissionUtils.hasSelfPermissions.
// 2. appcompat's AlertDialog.Builder setters (setPositiveButton, setNegativeButton, setCancelable,
//    setTitle, setMessage), whose bodies write the builder's private AlertParams; the class calls the
//    setters with the same texts and listeners.
import collect.SimpleMap;
import contextcompat.ContextPermissions;
import permissionsdk.PermissionSdkLevels;
import alert.AlertParameters;

// 1.
          SimpleMap sdkLevels = PermissionSdkLevels.minSdkByPermission;
          int length = ss_.length;
          /**
           * With an empty array the loop never runs, so missing stays false.
           */
          boolean missing = false;
          for (int i = 0; i < length; ++i) {
            String string = ss_[i];
            // A permission that is not in the map has no minimum SDK and is always checked.
            Integer minSdk = (Integer) PermissionSdkLevels.minSdkByPermission.getOrDefault(string, null);
            // A permission whose minimum SDK is above the running version is skipped and treated
            // as not needed.
            if (minSdk == null || Build.VERSION.SDK_INT >= minSdk.intValue()) {
              try {
                // A result of 0 counts as granted and moves on to the next permission.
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

// 2.
                AlertParameters alertParams = (AlertParameters) builder.params;
                alertParams.positiveText = string;
                alertParams.positiveListener = listener;
                alertParams.negativeText = string_;
                /**
                 * Both buttons get the same listener object, so it has to tell them apart by what
                 * it is passed.
                 */
                alertParams.negativeListener = listener;
                /**
                 * With cancelable false, back presses and outside touches do not close the dialog;
                 * only the buttons do.
                 */
                alertParams.cancelable = false;
                alertParams.title = activity.getString(2131951848);
                alertParams.message = activity.getString(2131952018);
