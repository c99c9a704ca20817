/*
 * Stores the given launcher on the owner and launches the owner's sign-in intent with it.
 * BuildSignInIntent launches through the same signInLauncher field, so it can only launch once a
 * launcher has been stored here. The body never suspends and returns Unit.
 */
package app.drive;

import kotlin.ResultKt;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchSignIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager owner;
    /**
     * Despite its name, this is an ActivityResultLauncher, used both to launch here and to be
     * stored on the owner.
     */
    public final ActivityResultLauncher resultCallback;

    public LaunchSignIn(DriveSyncManager driveSyncManager, ActivityResultLauncher activityResultLauncher, Continuation continuation) {
        super(2, continuation);
        this.owner = driveSyncManager;
        this.resultCallback = activityResultLauncher;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LaunchSignIn(this.owner, this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchSignIn) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DriveSyncManager driveSyncManager = this.owner;
        ActivityResultLauncher resultCallback = this.resultCallback;
        // Stored before the null check below, so passing null clears any launcher the owner
        // already held.
        driveSyncManager.signInLauncher = resultCallback;
        GoogleSignInClient signInClient = driveSyncManager.signInClient;
        // With no client, the intent stays null, and it is still passed to launch when a launcher
        // is present.
        Intent intent = signInClient != null ? signInClient.getSignInIntent() : null;
        if (resultCallback != null) {
            resultCallback.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
