package c2;

import com.rendatra.notepad.model.BackgroundNoteItem;

/**
 * Implemented by the note editor: receives the background the user picks for the note.
 */
public interface BackgroundListener {
    /**
     * Called with the entry the user tapped in the background picker.
     */
    void onBackgroundSelected(BackgroundNoteItem bgNote);
}
