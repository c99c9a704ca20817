package settings;

import app.callbacks.UnlockCallback;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.ui.activity.DetailSettingActivity;

/**
 * Result of the unlock dialog the detail settings screen shows in lock mode: once the current lock
 * has been entered correctly, the screen goes on to set up a new lock (newLock) or to the password
 * dialog.
 */
public final class DetailSettingCallback implements UnlockCallback {
    public final DetailSettingActivity activity;
    public final boolean newLock;

    public DetailSettingCallback(DetailSettingActivity activity, boolean newLock) {
        this.activity = activity;
        this.newLock = newLock;
    }

    // Only the unlock itself matters here; a changed lock needs nothing further.
    @Override
    public void onLockUpdated(Lock lock) {
    }

    @Override
    public void applyLock(Lock lock) {
        if (this.newLock) {
            this.activity.showLockFragment(new Lock(0, null, 0, null, 15, null));
        } else {
            this.activity.showPasswordDialog();
        }
    }
}
