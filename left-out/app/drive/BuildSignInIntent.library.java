// Left out of the build: Play services internals inlined into app.drive.BuildSignInIntent:
// GoogleSignInOptions.Builder(DEFAULT_SIGN_IN).requestIdToken(..).requestEmail()
// .requestScopes(drive.appdata).build() over the minified option fields, and
// GoogleSignIn.getClient(..) as SignInClients.create. The app's part stays in
// src/main/java/app/drive/BuildSignInIntent.java, which builds the same options through the
// public play-services-auth API.
import app.clients.SignInClients;
        /**
         * Starts from the options held in GoogleSignInOptions.B; its scope collection is copied
         * into a new HashSet, so the scopes added below do not change B's own collection.
         */
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.B;
        new HashSet<>();
        new HashMap<>();
        ArgChecks.checkNotNull(googleSignInOptions);
        HashSet hashSet = new HashSet(googleSignInOptions.p);
        String existingClientId = googleSignInOptions.x;
        Account account = googleSignInOptions.q;
        String hostedDomain = googleSignInOptions.y;
        HashMap extensions = GoogleSignInOptions.m(googleSignInOptions.z);
        String logSessionId = googleSignInOptions.A;
        /**
         * The client id must be non-empty. The next check rejects an id that differs from one
         * already set on the base options; a null existing id always passes.
         */
        ArgChecks.checkNotEmpty(clientId);
        boolean skipDefaultScope = true;
        ArgChecks.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals(clientId));
        hashSet.add(GoogleSignInOptions.C);
        /**
         * Adds the Drive scope that limits access to the app's own data folder. extraScopes is
         * empty, so the addAll after it adds nothing.
         */
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        hashSet.add(scope);
        hashSet.addAll(Arrays.asList(extraScopes));
        /**
         * E is dropped only when F is also present, so the two are never requested together.
         */
        if (hashSet.contains(GoogleSignInOptions.F)) {
            Scope replacedScope = GoogleSignInOptions.E;
            if (hashSet.contains(replacedScope)) {
                hashSet.remove(replacedScope);
            }
        }
        if (account == null || !hashSet.isEmpty()) {
            skipDefaultScope = false;
        }
        if (!skipDefaultScope) {
            hashSet.add(GoogleSignInOptions.D);
        }
        /**
         * Builds a new options object with version 3, the merged scope list and the copied
         * account, domain, extensions and session id, with clientId in place of the old id. The
         * sign-in intent is then taken from the client created for application.
         */
        Intent intent = SignInClients.create(application,
                new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, googleSignInOptions.v, googleSignInOptions.w, clientId, hostedDomain, extensions, logSessionId)).getSignInIntent();
