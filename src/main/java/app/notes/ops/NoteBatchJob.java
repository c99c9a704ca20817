/*
 * Moves each note in a list to the trash through the view model, one call per note, and then
 * reports to the callback. Each per-note call gets a callback object that holds a shared counter,
 * the whole list and the caller's callback, so progress across the batch is tracked in one place.
 */
package app.notes.ops;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.drive.MultiCaseCallback;

import com.rendatra.notepad.model.Note;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class NoteBatchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List notes;
    public final Function1 callback;
    public final NoteViewModel host;

    public NoteBatchJob(Continuation continuation, Function1 callback, NoteViewModel viewModel, List list) {
        super(2, continuation);
        this.notes = list;
        this.callback = callback;
        this.host = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteBatchJob(continuation, this.callback, this.host, this.notes);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteBatchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // One counter is shared by the callbacks of all notes in the batch.
        Ref.IntRef counter = new Ref.IntRef();
        Iterator it = this.notes.iterator();
        while (it.hasNext()) {
            Note note = (Note) it.next();
            // trashNote is a static helper that takes the callback, the note and the view model in
            // that order.
            NoteViewModel.trashNote(new MultiCaseCallback(counter, this.notes, this.callback, 3), note, this.host);
        }
        // This runs once the loop has returned, so an empty list makes no trash calls but still
        // reaches this call with false.
        callback.invoke(false);
        return Unit.INSTANCE;
    }
}
