// Stand-in for Google Sign-In / Play services auth (GoogleAuthException): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth;

/** Stand-in for play-services-auth-base's GoogleAuthException (see GoogleAuthUtil). */
public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }

    public GoogleAuthException(String message) {
        super(message);
    }
}
