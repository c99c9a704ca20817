/*
 * Receives the results of the lock-setup fragment for the note editor. onDone finishes the editor
 * with result FALSE, a lock-model change is only null-checked, and onLockSet rebuilds the note
 * with the new lock and saves it.
 */
package app.notepad.coroutines;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

import app.ads.ResultListener;
import app.state.StateHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLockCallback implements ResultListener, StateHolder {
    public final CreateNotepadActivity activity;

    @Override
    public void onDone() {
        int i = CreateNotepadActivity.defaultFlag;
        this.activity.setResultAndFinish(Boolean.FALSE);
    }

    @Override
    public void onLockModelChanged(Lock lockModel) {
        Intrinsics.checkNotNullParameter(lockModel, "lockModel");
    }

    public NoteLockCallback(CreateNotepadActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onLockSet(Lock lock) {
        int i = CreateNotepadActivity.defaultFlag;
        // Built with TRUE and the new lock. A null build saves nothing; otherwise
        // NoteLiveDataHandler id 6 receives the save outcome.
        Note note = this.activity.buildNote(Boolean.TRUE, lock);
        if (note != null) {
            this.activity.getViewModel().saveNote(note, new NoteLiveDataHandler(this.activity, 6));
        }
    }
}
