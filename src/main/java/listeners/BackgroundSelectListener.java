package listeners;

import com.rendatra.notepad.model.BackgroundNoteItem;

/**
 * A background picked in a BackgroundFragment grid, told to the screen that shows the pages (the
 * pager adapter hands it to each page): the background catalogue screen shows it in its preview.
 */
public interface BackgroundSelectListener {
    /**
     * Receives the item the user picked in the grid.
     */
    void onSelected(BackgroundNoteItem item);
}
