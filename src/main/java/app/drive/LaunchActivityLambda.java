/*
 * Starts the recovery activity carried by a UserRecoverableAuthIOException, the Google auth error
 * raised when the user must grant or confirm account access. It takes the context from the owning
 * DriveSyncManager and the intent from the exception; invoke builds a fresh instance, runs it once
 * and returns Unit.
 */
package app.drive;

import android.content.Context;
import android.content.Intent;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager owner;
    public final UserRecoverableAuthIOException intentProvider;

    public LaunchActivityLambda(DriveSyncManager driveSyncManager, UserRecoverableAuthIOException activityLauncher, Continuation continuation) {
        super(2, continuation);
        this.owner = driveSyncManager;
        this.intentProvider = activityLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchActivityLambda(this.owner, this.intentProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchActivityLambda launchActivityLambda = (LaunchActivityLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the failure if the block was resumed with one, before any activity is
        // started.
        ResultKt.throwOnFailure(obj);
        Context context = this.owner.getContext();
        Intent intent = this.intentProvider.getIntent();
        // A copy of the intent is started with FLAG_ACTIVITY_NEW_TASK, which Android needs when
        // startActivity is called from a context that is not an Activity; if the exception has no
        // intent, startActivity receives null.
        context.startActivity(intent != null ? new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : null);
        return Unit.INSTANCE;
    }
}
