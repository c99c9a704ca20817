/*
 * Saves a note through the repository and passes a multi-step callback, built from the caller's
 * dispatch callback and the view model, as the handler. The coroutine itself never suspends, and
 * anything that follows the save is left to that handler.
 */
package app.notes.ops;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.drive.MultiStepCallback;

import common.DispatchLambda;

import com.rendatra.notepad.model.Note;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoteReplaceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteViewModel host;
    public final Note note;
    public final DispatchLambda callback;

    public NoteReplaceJob(NoteViewModel viewModel, Note note, DispatchLambda callback, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.note = note;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the view model, note and callback into a new instance tied to the
        // given continuation.
        return new NoteReplaceJob(this.host, this.note, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteReplaceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model serves twice here: the repository is taken from it, and it is also handed
        // to the callback.
        this.host.repository.saveNote(this.note, new MultiStepCallback(7, this.callback, this.host));
        return Unit.INSTANCE;
    }
}
