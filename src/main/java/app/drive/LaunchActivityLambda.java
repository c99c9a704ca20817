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
 * Coroutine body that starts the activity from the intent provider's intent, using the owner's
 * context.
 */
public final class LaunchActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriveSyncManager owner;
    public final l4.b_2 intentProvider;

    public LaunchActivityLambda(DriveSyncManager driveSyncManager, l4.b_2 activityLauncher, Continuation continuation) {
        this.owner = driveSyncManager;
        this.intentProvider = activityLauncher;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchActivityLambda(this.owner, this.intentProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created for the given continuation and its body is run once
        // synchronously.
        LaunchActivityLambda launchActivityLambda = (LaunchActivityLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        Context context = this.owner.context;
        Intent intent = this.intentProvider.c_3().h;
        // A copy of the intent is launched, which leaves the provider's own intent unmodified.
        context.startActivity(intent != null ? new Intent(intent) : null);
        return Unit.INSTANCE;
    }
}
