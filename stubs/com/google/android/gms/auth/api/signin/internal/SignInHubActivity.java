// Stand-in for Google Sign-In / Play services auth (SignInHubActivity): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Stand-in for Google Sign-In's sign-in screen (play-services-auth): opened by
 * GoogleSignInClient.getSignInIntent(), it signs in the local account with the requested scopes
 * and returns it the way the real screen does (extras "googleSignInAccount" and
 * "googleSignInStatus"). Needs a manifest entry (not exported).
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_SCOPES = "local.signin.scopes";
    public static final String EXTRA_SERVER_CLIENT_ID = "local.signin.serverClientId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        ArrayList<String> scopes = request.getStringArrayListExtra(EXTRA_SCOPES);
        GoogleSignInAccount account = GoogleSignIn.signInLocal(this,
                scopes != null ? scopes : new ArrayList<>(), request.getStringExtra(EXTRA_SERVER_CLIENT_ID));
        Intent result = new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Always RESULT_OK here; the real screen may return RESULT_CANCELED.
        setResult(RESULT_OK, result);
        finish();
    }
}
