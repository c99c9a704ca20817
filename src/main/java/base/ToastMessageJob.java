/*
 * Coroutine body that ThemedActivity.showMessageAsync passes straight to launch, taking the scope
 * and a continuation. create makes a fresh copy bound to the continuation and invoke runs it.
 * invokeSuspend then shows the message as a toast, using the activity as the context, without ever
 * suspending.
 */
package base;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Coroutine body that shows a toast with the message in the activity.
public final class ToastMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final ThemedActivity activity;

    public ToastMessageJob(String message, ThemedActivity activity, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastMessageJob(this.message, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastMessageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failure; otherwise the toast step
        // runs, and a null message is skipped.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.message;
        if (str != null) {
            Toast.makeText(this.activity, str, 0).show();
        }
        return Unit.INSTANCE;
    }
}
