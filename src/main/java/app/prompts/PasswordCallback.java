package app.prompts;

/**
 * Told what the user did in a lock screen's PIN/password prompt (ResultHolder plays it for
 * LockScreenFragment, as EmptyStateView 18 does for the PIN field).
 */
public interface PasswordCallback {
    /** The user finished typing a password. */
    void onPasswordEntered(String password);

    /** The field was cleared; what it holds now is checked again. */
    void onPasswordCleared();
}
