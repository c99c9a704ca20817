package app.callbacks;

import com.rendatra.notepad.model.Lock;

/**
 * Result of the unlock dialogs (PasswordLockFragment, PatternLockFragment): applyLock when the
 * user passed the check, onLockUpdated when the lock was changed.
 */
public interface UnlockCallback {
    /**
     * Gets the lock that the user just passed.
     */
    void applyLock(Lock lock);

    void onLockUpdated(Lock lock);
}
