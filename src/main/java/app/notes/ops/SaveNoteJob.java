package app.notes.ops;

import app.coroutines.CoroutineSingletons;
import app.drive.MultiCaseCallback;
import app.drive.NoteStorage;
import app.drive.SaveNoteCoroutine;

import common.DispatchLambda;

import com.rendatra.notepad.model.Note;

import concurrent.CoroutineDispatchers;
import concurrent.CoroutineScope;

import continuations.Continuation;

import core.CollectionsKt;

import functions.SuspendFunction2;

import lambdas.SuspendLambda;

// Launches the save of the note on the storage's own scope.
public final class SaveNoteJob extends SuspendLambda implements SuspendFunction2 {
    /**
     * The view model is read for its repository, which supplies both the storage and its scope.
     */
    public final NoteViewModel host;
    public final Note note;
    public final DispatchLambda callback;

    public SaveNoteJob(NoteViewModel viewModel, Note note, DispatchLambda callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNoteJob(this.host, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation, so one instance can
        // be launched more than once.
        return ((SaveNoteJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(CollectionsKt.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.M(obj);
        MultiCaseCallback onSaved = new MultiCaseCallback(this.host, this.note, this.callback, 2);
        NoteStorage storage = this.host.repository;
        SaveNoteCoroutine saveTask = new SaveNoteCoroutine(storage, this.note, onSaved, null);
        // The save runs on the storage's scope, not this one, so cancelling the caller's scope
        // does not cancel the save.
        CoroutineDispatchers.o(storage.scope, null, 0, saveTask, 3);
        // Returns at once; the result arrives later through the callback.
        return CollectionsKt.a;
    }
}
