// Left out of the build: a Kotlin-compiler suspend-lambda class (SuspendLambda / Function1 with
// create/invoke/invokeSuspend) that nothing constructs; its block ran IntentExtras.launchWith
// (activity, NoteOptionsCallback) and no class of that name exists. Kept verbatim.
package app.notepad.coroutines;

import kotlin.ResultKt;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import app.continuation.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.extras.IntentExtras;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One-shot suspend block that launches the note options flow with a NoteOptionsCallback on the
 * editor.
 */
public final class CreateNotepadCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final CreateNotepadActivity $activity;

    public CreateNotepadCoroutine(CreateNotepadActivity createNotepadActivity, Continuation continuation) {
        super(1, continuation);
        this.$activity = createNotepadActivity;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Only the captured activity is carried over, and the given continuation becomes the new
        // instance's completion.
        return new CreateNotepadCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation creates a fresh instance, so it holds no state from earlier runs.
        CreateNotepadCoroutine coroutine = (CreateNotepadCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped and Unit is returned. The body always ends
        // with Unit, so nothing waits on a suspension.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the result before doing any work.
        ResultKt.throwOnFailure(result);
        CreateNotepadActivity activity = this.$activity;
        // The callback and launchWith receive the same activity, so both act on one editor.
        IntentExtras.launchWith(activity, new NoteOptionsCallback(activity));
        return Unit.INSTANCE;
    }
}
