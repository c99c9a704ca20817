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
 * Saves a note and forwards the result to the callback through a change handler.
 */
public final class NoteUpdateJob extends SuspendLambda implements SuspendFunction2 {
    public final NoteViewModel host;
    public final Note note;
    public final ResultCallback callback;

    public NoteUpdateJob(NoteViewModel viewModel, Note note, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteUpdateJob(this.host, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        // The code 3 selects the change handler's update branch, which differs from the
        // scope-based branch used by the observe job.
        this.host.repository.saveNote(this.note, new NoteChangeHandler(this.host, this.note, this.callback, 3));
        // Returns before the save completes; the callback is called later by the handler.
        return CollectionsKt.a;
    }
}
