package listeners;

import com.rendatra.notepad.model.BackgroundNoteItem;

/** A background picked in a BackgroundFragment grid (told to the screen that shows the pages). */
public interface BackgroundSelectListener {
    void onSelected(BackgroundNoteItem item);
}
