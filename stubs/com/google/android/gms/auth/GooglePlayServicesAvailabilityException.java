// Stand-in for Google Sign-In / Play services auth (GooglePlayServicesAvailabilityException): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth;

import android.content.Intent;

/** Stand-in for play-services-auth-base's GooglePlayServicesAvailabilityException (see GoogleAuthUtil). */
public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
    private final int connectionStatusCode;

    public GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
        super(message, intent);
        this.connectionStatusCode = connectionStatusCode;
    }

    public int getConnectionStatusCode() {
        return connectionStatusCode;
    }
}
