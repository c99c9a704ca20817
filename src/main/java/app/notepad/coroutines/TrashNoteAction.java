/*
 * Callback taking a Boolean that sends a captured trash-screen note to NoteViewModel.updateNote,
 * choosing the completion listener by actionId. Id 0 completes with TrashNotesClickListener id 1,
 * which reloads the trash list. Any other id uses id 2, which reloads and also shows a message.
 */
package app.notepad.coroutines;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.TrashNotesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.notes.ops.NoteViewModel;

public final class TrashNoteAction implements Function1 {
    public final int actionId;
    public final TrashNotesActivity $activity;
    public final Note $note;

    public TrashNoteAction(TrashNotesActivity trashNotesActivity, Note note, int i) {
        this.actionId = i;
        this.$activity = trashNotesActivity;
        this.$note = note;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit u2 = Unit.INSTANCE;
        Note note = this.$note;
        TrashNotesActivity trashNotesActivity = this.$activity;
        // The argument is cast and unboxed but its value is ignored. A non-Boolean throws
        // ClassCastException, and null throws NullPointerException.
        int i = this.actionId;
        ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                int i2 = TrashNotesActivity.DEFAULT_VALUE;
                NoteViewModel viewModel = trashNotesActivity.getViewModel();
                NoteViewModel.updateNote(new TrashNotesClickListener(trashNotesActivity, 1), note, viewModel);
                return u2;
            default:
                int i3 = TrashNotesActivity.DEFAULT_VALUE;
                NoteViewModel viewModel2 = trashNotesActivity.getViewModel();
                NoteViewModel.updateNote(new TrashNotesClickListener(trashNotesActivity, 2), note, viewModel2);
                return u2;
        }
    }
}
