// Stand-in for Google Sign-In / Play services auth (GoogleAuthUtil): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

/**
 * Stand-in for Google Play services' GoogleAuthUtil (play-services-auth-base): hands out a local
 * OAuth token for the signed-in local account, which the local Drive server (stubs/app/drive/local)
 * accepts. No Play services are asked. Only the members the Drive client's GoogleAccountCredential
 * calls are here.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (scope == null || scope.isEmpty()) {
            throw new GoogleAuthException("No scope");
        }
        return "local-token:" + accountName + ":" + scope;
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        return getToken(context, account != null ? account.name : null, scope);
    }

    /**
     * Nothing is cached here, so nothing is cleared, unlike the real call.
     */
    public static void clearToken(Context context, String token) {
    }
}
