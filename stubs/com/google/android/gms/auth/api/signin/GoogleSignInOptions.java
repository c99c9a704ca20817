// Stand-in for Google Sign-In / Play services auth (GoogleSignInOptions): signs in a local account when asked; no Play services are asked.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth): what the sign-in asks
 * for (scopes, id token, email). The local sign-in (see GoogleSignIn) grants all of it.
 */
public final class GoogleSignInOptions {
    /**
     * Holds only the "profile" scope, while the real default options also ask for the account id
     * (the "openid" scope).
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.singleton(new Scope("profile")), null, false);

    private final Set<Scope> scopes;
    private final String serverClientId;
    private final boolean emailRequested;

    GoogleSignInOptions(Set<Scope> scopes, String serverClientId, boolean emailRequested) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public List<Scope> getScopes() {
        return new ArrayList<>(scopes);
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isEmailRequested() {
        return emailRequested;
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private String serverClientId;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            this.scopes = new LinkedHashSet<>(options.scopes);
            this.serverClientId = options.serverClientId;
            this.emailRequested = options.emailRequested;
        }

        /**
         * This stub takes any value, empty or null included, and a later call just replaces an
         * earlier one; the real builder rejects an empty server client id.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.emailRequested = true;
            scopes.add(new Scope("email"));
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, serverClientId, emailRequested);
        }
    }
}
