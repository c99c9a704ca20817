// Left out of the build: a Kotlin-compiler suspend-lambda class (the block of a coroutine launch,
// compiled as SuspendLambda with minified kotlin-stdlib base classes P5.j_2 / W5.p_2 / N5.d_2).
// Its block (build the note from the editor, save it through the view model) is written back at
// its only call site, NoteTextWatcher.afterTextChanged, as the launched lambda. Kept verbatim.
package app.notepad.coroutines;

import kotlin.ResultKt;
import app.di.NoteSaveCallback;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

/**
 * Coroutine body that builds the note from the editor and saves it through the view model.
 */
public final class LoadNoteCoroutine extends P5.j_2 implements W5.p_2 {
    public final CreateNotepadActivity activity;
    public LoadNoteCoroutine(CreateNotepadActivity activity, N5.d_2 continuation) {
        // Arity 2 matches invoke, which takes a value and a continuation.
        super(2, continuation);
        this.activity = activity;
    }
    @Override
    public final N5.d_2 create(Object obj, N5.d_2 continuation) {
        return new LoadNoteCoroutine(this.activity, continuation);
    }
    @Override
    public final Object invoke(Object value, Object continuation) {
        // A fresh instance runs at once, and its invokeSuspend result is returned as is. Here that
        // result is always K5.k_2.a.
        return ((LoadNoteCoroutine)create((f6.u_2)value, (N5.d_2)continuation)).invokeSuspend(K5.k_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2 suspended = O5.a_2.COROUTINE_SUSPENDED;
        // A failure passed in on resume is thrown before the try below, so the catch never sees
        // it.
        ResultKt.throwOnFailure(obj);

        CreateNotepadActivity activity = this.activity;
        try {
            int flag = CreateNotepadActivity.defaultFlag;
            // activity.note takes the result even when it is null. In that case nothing is saved.
            Note note = activity.buildNote(null, null);
            activity.note = note;
            if (note != null) {
                // The save starts only after activity.note is set, so the stored reference and the
                // saved note match.
                activity.getViewModel().saveNote(note, new NoteSaveCallback(8));
            }
        } catch (Throwable e) {
            // a failure while building or saving the note is only wrapped, not reported
            com.bumptech.glide.d_2.c(e);
        }

        // The body has no suspension point, so it always completes within one call.
        return K5.k_2.a;
    }
}
