// Stand-in for Google Sign-In / Play services auth (GoogleSignInAccount): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account,
 * here the local account the stand-in sign-in creates (see GoogleSignIn).
 */
public class GoogleSignInAccount implements Parcelable {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;
    private final List<String> scopeUris;

    GoogleSignInAccount(String id, String email, String displayName, String idToken, List<String> scopeUris) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
        this.scopeUris = new ArrayList<>(scopeUris);
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * A "local-id-token:" string here, not the signed token the real account holds.
     */
    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }

    public Set<Scope> getGrantedScopes() {
        Set<Scope> scopes = new HashSet<>();
        for (String uri : scopeUris) {
            scopes.add(new Scope(uri));
        }
        return Collections.unmodifiableSet(scopes);
    }

    List<String> getScopeUris() {
        return scopeUris;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(email);
        out.writeString(displayName);
        out.writeString(idToken);
        out.writeStringList(scopeUris);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            String idToken = in.readString();
            List<String> scopes = new ArrayList<>();
            in.readStringList(scopes);
            return new GoogleSignInAccount(id, email, displayName, idToken, scopes);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
