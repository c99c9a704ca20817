package app.notepad.coroutines;

import android.app.Dialog;
import android.view.View;

import app.notes.ops.NoteViewModel;

import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.ui.activity.CreateNotepadActivity;

/**
 * The confirm button of the editor's delete dialog (NoteOptionsCallback 6): closes the dialog,
 * moves the note to the trash and saves it; the handler (NoteLiveDataHandler 8) then tells the
 * user and closes the editor. The kind is the dialog's place in the options.
 */
public final class NoteDialogClickListener implements View.OnClickListener {
    public final Note note;
    public final CreateNotepadActivity activity;
    public final Dialog dialog;
    public final NoteLiveDataHandler handler;
    /**
     * Not read in onClick.
     */
    public final int kind;

    public NoteDialogClickListener(Note note, CreateNotepadActivity activity, Dialog dialog, NoteLiveDataHandler handler, int kind) {
        this.note = note;
        this.activity = activity;
        this.dialog = dialog;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Closed first, so no dialog is still open when the handler later tells the user and
        // finishes the editor.
        this.dialog.dismiss();
        // The save runs through the view model; the handler, not this listener, reacts once it is
        // done.
        NoteViewModel.trashNote(this.handler, this.note, this.activity.getViewModel());
    }
}
