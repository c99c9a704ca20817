/*
 * Handles completion of a task with no result by resetting the sync settings screen on success:
 * two rows are hidden, two labels reset and the stored sign-in and auto-sync flags cleared.
 */
package app.drive;

import androidx.viewbinding.ViewBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.ui.binding.SettingsBinding;
import com.rendatra.notepad.R;
import kotlin.jvm.internal.Intrinsics;
import app.notepad.lock.PremiumFragment;

public final class SignInResultListener implements OnCompleteListener<Void> {
    public final DriveSyncManager storage;

    public SignInResultListener(DriveSyncManager driveSyncManager) {
        this.storage = driveSyncManager;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            PremiumFragment syncFragment = this.storage.fragment;
            // With no fragment attached to the manager, a successful task changes neither the
            // screen nor the preferences.
            if (syncFragment != null) {
                ViewBinding rootProvider = syncFragment.binding;
                // Throws if the fragment's view binding is null.
                Intrinsics.checkNotNull(rootProvider);
                SettingsBinding settingsBinding = (SettingsBinding) rootProvider;
                // 8 is View.GONE, so the rows also stop taking layout space.
                settingsBinding.rowFourth.setVisibility(8);
                settingsBinding.rowSecond.setVisibility(8);
                String string = syncFragment.getString(R.string.secured);
                settingsBinding.labelThree.setText(string);
                String string2 = syncFragment.getString(R.string.sync_with_google_drive);
                settingsBinding.labelOne.setText(string2);
                syncFragment.getPreferences().putBoolean("is sign in", false);
                syncFragment.getPreferences().putBoolean("auto sync mode", false);
            }
        } else if (this.storage.fragment != null) {
            Exception exception = task.getException();
            if (exception != null) {
                exception.toString();
            }
        }
    }
}
