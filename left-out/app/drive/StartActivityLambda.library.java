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
 * Coroutine body that opens the activity held by the intent provider, using the owner's context.
 */
public final class StartActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager owner;
    public final l4.b_2 intentProvider;

    public StartActivityLambda(DriveSyncManager owner, l4.b_2 intentProvider, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.intentProvider = intentProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartActivityLambda(this.owner, this.intentProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation, then runs the body
        // once.
        StartActivityLambda startActivityLambda = (StartActivityLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        startActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        Context context = this.owner.context;
        Intent intent = this.intentProvider.c_3().h;
        // The intent is copied before launch, so changes made by the activity system do not reach
        // the provider's stored intent.
        context.startActivity(intent != null ? new Intent(intent) : null);
        return Unit.INSTANCE;
    }
}
