package app.notes.ops;

import app.coroutines.CoroutineSingletons;

import com.rendatra.notepad.model.Note;

import concurrent.CoroutineScope;

import continuations.Continuation;

import core.CollectionsKt;

import functions.ResultCallback;
import functions.SuspendFunction2;

import lambdas.SuspendLambda;

/**
 * Saves a note and hands the result to a handler that also needs the coroutine scope.
 */
public final class NoteObserveJob extends SuspendLambda implements SuspendFunction2 {

    /**
     * Holds the scope given at creation; it is read only inside invokeSuspend.
     */
    public Object scope;

    public final NoteViewModel host;
    public final Note note;
    public final ResultCallback callback;


    public NoteObserveJob(NoteViewModel viewModel, Note note, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteObserveJob observerJob = new NoteObserveJob(this.host, this.note, this.callback, continuation);
        // The scope is stored on the new copy because invokeSuspend takes no scope argument.
        observerJob.scope = obj;
        return observerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteObserveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Only starts the save; the callback is run by the handler, not here.
        host.repository.saveNote(note, new NoteChangeHandler(coroutineScope, host, note, callback));
        return CollectionsKt.a;
    }
}
