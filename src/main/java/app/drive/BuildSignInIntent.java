/*
 * Builds the Google sign-in intent and starts it through the owner's stored launcher. The options
 * extend DEFAULT_SIGN_IN with an ID token for the client ID from a string resource, the email and
 * the Drive appdata scope. When the owner has no launcher, the intent is built but nothing is
 * launched. The body never suspends and returns Unit.
 */
package app.drive;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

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
        kotlin.ResultKt.throwOnFailure($result);
        DriveSyncManager driveSyncManager = this.owner;
        Application application = driveSyncManager.application;
        // getString throws Resources.NotFoundException if this resource ID is missing from the
        // app's resources.
        String clientId = application.getString(2131951687);
        // The drive.appdata scope limits Drive access to the app's own hidden application data
        // folder.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .build();
        Intent intent = GoogleSignIn.getClient(application, options).getSignInIntent();
        // This is the launcher LaunchSignIn stores on the owner; if none has been stored yet, the
        // launch is skipped without error.
        ActivityResultLauncher signInLauncher = driveSyncManager.signInLauncher;
        if (signInLauncher != null) {
            signInLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
