// Stand-in for Google Sign-In / Play services auth (UserRecoverableAuthException): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth;

import android.content.Intent;

/** Stand-in for play-services-auth-base's UserRecoverableAuthException (see GoogleAuthUtil). */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
