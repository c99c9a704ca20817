package listeners;

import android.view.View;

import callback.NoteListener;

import com.rendatra.notepad.model.Note;

/**
 * Row clicks of the Trash screen: the adapter's tap is onNoteClick (as in NoteListener), its long
 * press shows the note's menu (onNoteMenu).
 */
public interface NoteClickListener extends NoteListener {
    @Override
    default void onItemLongClick(View view, Note note) {
        // onNoteMenu does nothing unless the screen overrides it, so by default a long press has
        // no effect.
        onNoteMenu(view, note);
    }

    default void onNoteMenu(View view, Note note) {
    }
}
