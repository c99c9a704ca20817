/*
 * Builds a save coroutine for a note and launches it on the note storage's scope. Its completion
 * handler is a multi-case callback that holds the view model, the note and the caller's dispatch
 * callback. The job returns as soon as the launch is made, without waiting for the save.
 */
package app.notes.ops;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.drive.MultiCaseCallback;
import app.drive.NoteStorage;
import app.drive.SaveNoteCoroutine;

import common.DispatchLambda;

import com.rendatra.notepad.model.Note;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Launches the save of the note on the storage's own scope.
public final class SaveNoteJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((SaveNoteJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The handler is created first because the save task needs it when it is constructed.
        MultiCaseCallback onSaved = new MultiCaseCallback(this.host, this.note, this.callback, 2);
        NoteStorage storage = this.host.repository;
        // The same storage object owns the launch scope and is also the save task's first
        // argument.
        SaveNoteCoroutine saveTask = new SaveNoteCoroutine(storage, this.note, onSaved);
        // EmptyCoroutineContext adds nothing, so the save runs with the storage scope's dispatcher
        // and job. It is a child of that scope, not of the scope running this job, so cancelling
        // this job does not stop it.
        BuildersKt.launch(storage.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> saveTask.invoke(c));
        return Unit.INSTANCE;
    }
}
