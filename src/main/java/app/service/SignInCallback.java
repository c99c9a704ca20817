/*
 * Receives sign-in, sign-out and revoke outcomes as an IInterface binder callback.
 */
package app.service;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallback extends IInterface {
    /**
     * Only the sign-in result carries an account alongside its status.
     */
    void onSignInResult(GoogleSignInAccount account, Status status);

    void onSignOutResult(Status status);

    void onRevokeResult(Status status);
}
