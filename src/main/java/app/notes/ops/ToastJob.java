/*
 * Shows a short toast with the given message, using the view model's application context. It is a
 * one-argument suspend lambda that takes only a continuation and no scope receiver.
 */
package app.notes.ops;

import kotlin.ResultKt;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToastJob extends SuspendLambda implements Function1<Object, Object> {
    public final NoteViewModel host;
    public final String message;

    public ToastJob(NoteViewModel viewModel, String str, Continuation continuation) {
        super(1, continuation);
        this.host = viewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Each start gets a new instance that keeps the view model and the message.
        return new ToastJob(this.host, this.message, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ToastJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this must run on one such as the main
        // thread. The application context lets the toast show without an activity.
        Toast.makeText(this.host.application, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
