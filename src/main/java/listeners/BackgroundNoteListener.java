package listeners;

import com.rendatra.notepad.model.BackgroundNoteItem;

/**
 * Implemented by the background catalogue screen: a background tapped in one of its pages is shown
 * in the preview dialog.
 */
public interface BackgroundNoteListener {
    void showPreviewDialog(BackgroundNoteItem bgNote);
}
