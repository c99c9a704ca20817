package app.state;

import com.rendatra.notepad.model.Lock;

/**
 * Receives the result of the lock sheet (LockScreenFragment.stateHolder): the lock that was set,
 * or that setting it failed. Each implementer handles the results it needs.
 */
public interface StateHolder {
    /**
     * Every method has an empty default, so an implementer overrides only the results it uses.
     */
    default void onLockSet(Lock lock) {
    }

    default void onLockModelChanged(Lock lock) {
    }

    default void onLockFailed(Lock lock) {
    }

    default void onDone() {
    }
}
