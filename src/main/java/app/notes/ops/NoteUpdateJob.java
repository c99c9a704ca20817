/*
 * Saves a note through the view model's repository with a change handler built from the view
 * model, the note and the caller's callback. The body runs once without suspending and returns
 * Unit, leaving every result of the save to that handler.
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

public final class NoteUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel host;
    public final Note note;
    public final Function1 callback;

    public NoteUpdateJob(NoteViewModel viewModel, Note note, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the view model, note and callback into a new instance tied to the
        // given continuation; the scope argument is not kept.
        return new NoteUpdateJob(this.host, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike the observing job, which passes its coroutine scope to this handler type, this
        // call passes an extra int and no scope.
        this.host.repository.saveNote(this.note, new NoteChangeHandler(this.host, this.note, this.callback, 3));
        return Unit.INSTANCE;
    }
}
