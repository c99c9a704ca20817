// Left out of the build: a Kotlin-compiler suspend-lambda class, a second copy of
// app.drive.LaunchActivityLambda (start the auth-recovery intent of UserRecoverableAuthIOException,
// under its R8 name l4.b_2) that nothing constructs; the upload paths use LaunchActivityLambda.
// First-commit text, verbatim; not compiled.
package app.drive;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity two that, when run, opens the Intent held by the selection object from
 * the sync manager's context; its body never suspends.
 */
public final class LaunchIntentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager storage;
    public final l4.b_2 selection;

    public LaunchIntentAction(DriveSyncManager driveSyncManager, l4.b_2 activityResultSelection, Continuation continuation) {
        super(2, continuation);
        this.storage = driveSyncManager;
        this.selection = activityResultSelection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance carrying the same manager and selection, so
        // one object is never run twice.
        return new LaunchIntentAction(this.storage, this.selection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit whatever the body yields; the
        // body has no suspension point, so nothing is left pending.
        LaunchIntentAction launchIntentAction = (LaunchIntentAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchIntentAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        DriveSyncManager driveSyncManager = this.storage;
        l4.b_2 activityResultSelection = this.selection;
        Context appContext = driveSyncManager.context;
        Intent intent = activityResultSelection.c_3().h;
        // The Intent is passed as a copy made with the Intent copy constructor; when the field
        // holds null, null is passed on instead.
        appContext.startActivity(intent == null ? null : new Intent(intent));
        return Unit.INSTANCE;
    }
}
