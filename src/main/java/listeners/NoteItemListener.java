package listeners;

import android.view.View;

import callback.NoteListener;

import com.rendatra.notepad.model.Note;

/**
 * Row clicks of the Archive and Favourite screens. The adapter's tap opens the note in the editor
 * (openNoteEditor; the Favourite screen names it onNoteEditClicked), its long press shows the
 * note's menu (showNoteMenu; the Favourite screen names it onNoteClicked).
 */
public interface NoteItemListener extends NoteListener {
    @Override
    default void onItemClick(View view, Note note) {
        openNoteEditor(view, note);
    }

    @Override
    default void onItemLongClick(View view, Note note) {
        showNoteMenu(view, note);
    }

    /**
     * A tap reaches onNoteEditClicked through this default, so a screen may override either name.
     * Overriding neither makes the tap do nothing.
     */
    default void openNoteEditor(View view, Note note) {
        onNoteEditClicked(view, note);
    }

    default void onNoteEditClicked(View view, Note note) {
    }

    /**
     * A long press reaches NoteListener's onNoteClicked through this default, so overriding either
     * name handles it.
     */
    default void showNoteMenu(View view, Note note) {
        onNoteClicked(view, note);
    }
}
