package app.notepad.coroutines;

import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs on the main thread once the save the back arrow (button 0, NoteLiveDataHandler 3) started has finished: it
 * closes the editor: the back arrow saves and then leaves, with the same result as Back.
 */
public final class NoteRefreshTask extends SuspendLambda implements Function1<Object, Object> {
    public final CreateNotepadActivity activity;

    public NoteRefreshTask(CreateNotepadActivity activity, Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A fresh instance for each start, carrying the same activity, as the coroutine runtime
        // expects.
        return new NoteRefreshTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // There is no suspension point in the body, so this runs to the end before returning.
        return ((NoteRefreshTask) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with an exception, it is thrown here and the editor is not
        // finished.
        ResultKt.throwOnFailure(result);
        // Same call as the Back path, so both ways out of the editor end the same.
        this.activity.setResultAndFinish(null);
        return Unit.INSTANCE;
    }
}
