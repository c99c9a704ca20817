package app.ui;

import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;

import app.notes.ops.NoteViewModel;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged holder; the kind picks its role. Kind 19: the lock sheet's result for a note locked
 * from a list (NoteViewModel.toggleLock): the lock that was set is stored on the note, which is
 * saved, and the callback gets the save result.
 */
public final class StateHolder implements app.state.StateHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StateHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onLockSet(Lock lock) {
        Note note = (Note) first;
        note.setLock(true);
        note.setLockModel(lock);
        ((NoteViewModel) second).saveNote(note, (Function1) third);
    }
}
