package listener;

import android.view.View;

import callback.NoteListener;

import com.rendatra.notepad.model.Note;

/**
 * Row clicks of the Search screen: the adapter's tap opens the note in the editor (onNoteEdit), its
 * long press is onNoteClick.
 */
public interface NoteActionListener extends NoteListener {
    @Override
    default void onItemClick(View view, Note note) {
        // onNoteEdit's default does nothing, so a screen must override it for a tap to have any
        // effect.
        onNoteEdit(view, note);
    }

    @Override
    default void onItemLongClick(View view, Note note) {
        // A long press is routed to NoteListener's onNoteClick.
        onNoteClick(view, note);
    }

    default void onNoteEdit(View view, Note note) {
    }
}
