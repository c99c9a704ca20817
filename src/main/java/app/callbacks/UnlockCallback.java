package app.callbacks;

import com.rendatra.notepad.model.Lock;

/**
 * Result of the unlock dialogs (PasswordLockFragment, PatternLockFragment): applyLock gets the lock
 * the user has just entered correctly.
 */
public interface UnlockCallback {
    void applyLock(Lock lock);

    default void onLockUpdated(Lock lock) {
    }
}
