package app.drive;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.activity.result.ActivityResultLauncher;
import app.clients.SignInClients;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that builds sign-in options with the app's client id and the Drive appdata scope,
 * then launches the sign-in intent.
 */
public final class BuildSignInIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager owner;

    public BuildSignInIntent(DriveSyncManager driveSyncManager, Continuation continuation) {
        super(2, continuation);
        this.owner = driveSyncManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BuildSignInIntent(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BuildSignInIntent) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M($result);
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
        DriveSyncManager driveSyncManager = this.owner;
        Application application = driveSyncManager.application;
        // The client id comes from an app string resource and must not be empty.
        String clientId = application.getString(2131951687);
        ArgChecks.checkNotEmpty(clientId);
        boolean skipDefaultScope = true;
        // An id already set in the default options must match the resource id, or this throws.
        ArgChecks.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals(clientId));
        hashSet.add(GoogleSignInOptions.C);
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        hashSet.add(scope);
        hashSet.addAll(Arrays.asList(extraScopes));
        // When the F scope is present, the E scope it supersedes is dropped so both are not
        // requested.
        if (hashSet.contains(GoogleSignInOptions.F)) {
            Scope replacedScope = GoogleSignInOptions.E;
            if (hashSet.contains(replacedScope)) {
                hashSet.remove(replacedScope);
            }
        }
        // hashSet always holds at least the appdata scope here, so skipDefaultScope is always
        // false and D is always added.
        if (account == null || !hashSet.isEmpty()) {
            skipDefaultScope = false;
        }
        if (!skipDefaultScope) {
            hashSet.add(GoogleSignInOptions.D);
        }
        Intent intent = SignInClients.create(application,
                new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, googleSignInOptions.v, googleSignInOptions.w, clientId, hostedDomain, extensions, logSessionId)).getSignInIntent();
        ActivityResultLauncher signInLauncher = driveSyncManager.signInLauncher;
        // Without a registered launcher the intent is built but never shown.
        if (signInLauncher != null) {
            signInLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
