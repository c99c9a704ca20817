package callback;

import android.view.View;

import com.rendatra.notepad.model.Note;

/**
 * Clicks on a note row of NotepadPagingAdapter, handled by the screen that shows the list. The
 * adapter calls onItemClick and onItemLongClick; the screens name the tap onItemClick, onNoteClick
 * or onNoteClicked and the long press onItemLongClick or onNoteLongClick.
 */
public interface NoteListener {
    /**
     * Each default forwards to the next name, so overriding any one name in the chain catches the
     * tap. If two names are overridden, only the outer one runs.
     */
    default void onItemClick(View view, Note note) {
        onNoteClick(view, note);
    }

    default void onNoteClick(View view, Note note) {
        onNoteClicked(view, note);
    }

    default void onNoteClicked(View view, Note note) {
    }

    default void onItemLongClick(View view, Note note) {
        onNoteLongClick(view, note);
    }

    default void onNoteLongClick(View view, Note note) {
    }
}
