package app.notepad.coroutines;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs on the main thread once the save that CreateNotepadActivity.saveNote() started has finished (NoteLiveDataHandler 0): it
 * closes the editor, as saveNote's other branch (the lock flow, NoteLockCallback.onDone) does.
 */
public final class ProgressListener extends SuspendLambda implements Function1<Object, Object> {
    public final CreateNotepadActivity activity;

    public ProgressListener(CreateNotepadActivity activity, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance for each start, carrying the same activity, as the coroutine runtime
        // expects.
        return new ProgressListener(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // There is no suspension point in the body, so this runs to the end before returning.
        return ((ProgressListener) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with an exception, it is thrown here and the editor stays open.
        ResultKt.throwOnFailure(result);
        // The same finish as the lock flow's, so both save paths leave the editor alike.
        this.activity.setResultAndFinish(null);
        return Unit.INSTANCE;
    }
}
