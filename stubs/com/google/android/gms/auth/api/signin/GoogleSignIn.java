// Stand-in for Google Sign-In / Play services auth (GoogleSignIn): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Google Sign-In (play-services-auth): there is no Google account or Play services
 * here. When the user asks to sign in, the sign-in screen (internal.SignInHubActivity) signs in a
 * local account and grants the scopes asked for; the account is kept in the app's preferences
 * until sign-out. Only the members the app calls are here.
 */
public final class GoogleSignIn {
    /** The local account the stand-in signs in. */
    public static final String LOCAL_EMAIL = "local.user@localhost";
    private static final String PREFS = "local_google_sign_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        if (email == null) {
            return null;
        }
        String scopes = prefs.getString("scopes", "");
        List<String> uris = scopes.isEmpty() ? new ArrayList<>() : Arrays.asList(scopes.split(" "));
        return new GoogleSignInAccount(prefs.getString("id", email), email, prefs.getString("name", null),
                prefs.getString("idToken", null), uris);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            return Tasks.forResult(account);
        }
        Status status = data == null ? null : data.getParcelableExtra("googleSignInStatus");
        return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    /** Signs in the local account with the given scopes and keeps it (the sign-in screen's work). */
    public static GoogleSignInAccount signInLocal(Context context, Collection<String> scopeUris, String serverClientId) {
        List<String> scopes = new ArrayList<>(scopeUris);
        GoogleSignInAccount account = new GoogleSignInAccount(LOCAL_EMAIL, LOCAL_EMAIL, "Local user",
                serverClientId != null ? "local-id-token:" + serverClientId : null, scopes);
        prefs(context).edit()
                .putString("id", account.getId())
                .putString("email", account.getEmail())
                .putString("name", account.getDisplayName())
                .putString("idToken", account.getIdToken())
                .putString("scopes", String.join(" ", scopes))
                .apply();
        return account;
    }

    static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
