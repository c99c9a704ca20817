package callback;

import android.view.View;

import com.rendatra.notepad.model.Note;

/**
 * What a screen listing notes through NotepadPagingAdapter hears from a row: a tap opens the note
 * (or toggles it in selection mode), a long press asks for the note's actions.
 */
public interface NoteListener {
    void onItemClick(View view, Note note);

    void onItemLongClick(View view, Note note);
}
