/*
 * Saves a note through the repository with a change handler. The handler holds the coroutine scope
 * this job runs in, along with the view model, the note and the caller's callback. The scope
 * reaches the handler through a field filled in when the coroutine instance is created.
 */
package app.notes.ops;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.rendatra.notepad.model.Note;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoteObserveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final NoteViewModel host;
    public final Note note;
    public final Function1 callback;


    public NoteObserveJob(NoteViewModel viewModel, Note note, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NoteObserveJob observerJob = new NoteObserveJob(this.host, this.note, this.callback, continuation);
        // The receiver passed to create is the CoroutineScope. invokeSuspend gets only the resume
        // result, so the scope must be kept here for it to use.
        observerJob.scope = obj;
        return observerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteObserveJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // invoke always goes through create, so scope is set before this cast runs.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        host.repository.saveNote(note, new NoteChangeHandler(coroutineScope, host, note, callback));
        return Unit.INSTANCE;
    }
}
