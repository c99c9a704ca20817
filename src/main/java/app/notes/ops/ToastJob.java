package app.notes.ops;

import android.widget.Toast;

import app.coroutines.CoroutineSingletons;

import continuations.Continuation;

import core.CollectionsKt;

import functions.ResultCallback;

import lambdas.SuspendLambda;

/**
 * Shows a short toast from a coroutine using the application context.
 */
public final class ToastJob extends SuspendLambda implements ResultCallback {
    public final NoteViewModel host;
    public final String message;

    public ToastJob(NoteViewModel viewModel, String str, Continuation continuation) {
        super(1, continuation);
        this.host = viewModel;
        this.message = str;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ToastJob(this.host, this.message, completion);
    }

    @Override
    public final Object f(Object obj) {
        return ((ToastJob) create((Continuation) obj)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        // The application context keeps the toast independent of any activity lifecycle.
        Toast.makeText(this.host.application, this.message, Toast.LENGTH_SHORT).show();
        return CollectionsKt.a;
    }
}
